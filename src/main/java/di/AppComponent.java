/*
 * Builds the app-wide object graph once per instance. The constructor settles on the application
 * context, opens one DataStore for each of five data files, and wires repositories and holders
 * over those stores in dependency order. Lower levels read the public fields, and
 * retainedComponentBuilder starts the next level down. All stores share dataScope, an
 * IO-dispatched scope with a supervisor job.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;

import com.belmemex.truthordare.data.game.Games;
import com.belmemex.truthordare.data.pack.Packs;
import com.belmemex.truthordare.data.pack.user.UserPacks;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;
import com.belmemex.truthordare.data.premium.Premium;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import app.ads.RewardedAdManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import app.analytics.Analytics;
import app.compat.TypedHolder;
import app.coroutine.DataStoreSerializer;
import app.coroutine.Serializer;
import app.data.GameRepository;
import app.game.serializers.GamesFileSerializer;
import app.library.CompositeDelegate;
import app.pack.PacksFileSerializer;
import app.pack.serial.OtherUserPacksStorage;
import app.pack.serial.UserPackRepository;
import app.pack.user.StoredFile;
import app.pack.user.UserPacksStorage;
import app.preferences.LightningModeStore;
import app.premium.PremiumFileSerializer;
import app.premium.store.PremiumOwner;
import app.ui.support.TaggedHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import packfile.PackFileProvider;
import packs.PackRepository;
import repository.CardRepository;

/**
 * The app's singleton component (what Hilt would generate as SingletonC): builds the app-wide
 * objects once, from the application context, and hands out the activity-retained components.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Context context;
    /**
     * SupervisorJob keeps one store's failing coroutine from cancelling the scope the other stores
     * run in; the null argument gives it no parent job.
     */
    private final CoroutineScope dataScope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    public final LightningModeStore lightningModeStore;
    public final Analytics analytics = new Analytics();
    private final RewardedAdManager rewardedAds = new RewardedAdManager();
    /**
     * The provider lambda always returns the one rewardedAds instance, so each get() hands out the
     * same manager.
     */
    public final Provider<RewardedAdManager> rewardedAdManagerProvider = () -> rewardedAds;
    public final Provider<RewardedAdManager> rewardedAdManager = rewardedAdManagerProvider;
    public final ReviewManager reviewManager;
    public final GameRepository gameRepository;
    public final CardRepository cardRepository;
    public final UserPackRepository userPackRepository;
    public final PackRepository packRepository;
    public final CompositeDelegate userPacks;
    public final PremiumOwner premium;
    public final TaggedHolder packsStore;

    public AppComponent(Context context) {
        // The application context outlives any activity, so keeping it here avoids holding on to
        // an activity; the given context is used only when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences preferences = this.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        lightningModeStore = new LightningModeStore(preferences);
        // rewardedAds is built in its field initializer before a context exists, so its context is
        // filled in here.
        rewardedAds.context = this.context;
        // Stand-in for the Play Store's in-app review service, which these machines lack: the review
        // library's own FakeReviewManager completes the review flow at once.
        reviewManager = new FakeReviewManager(this.context);
        // Each integer selects the file that PackFileProvider resolves for that store. One store
        // per type, with a distinct type each, keeps two stores from sharing a file, which
        // DataStore forbids for active instances in one process.
        DataStore<Games> games = dataStore(GamesFileSerializer.INSTANCE, 0);
        DataStore<OtherUserPacks> otherUserPacks = dataStore(OtherUserPacksStorage.instance, 1);
        DataStore<Packs> packs = dataStore(PacksFileSerializer.INSTANCE, 2);
        DataStore<Premium> premiumData = dataStore(PremiumFileSerializer.INSTANCE, 3);
        DataStore<UserPacks> ownPacks = dataStore(UserPacksStorage.instance, 4);
        gameRepository = new GameRepository(games);
        // gameRepository must exist first because the card repository is given it.
        cardRepository = new CardRepository(this.context, gameRepository);
        // The StoredFile wrappers carry the same type numbers as their stores. otherStore is
        // shared by the user-pack and pack repositories, and ownStore by the pack repository and
        // userPacks, so each pair reads one store.
        StoredFile<OtherUserPacks> otherStore = new StoredFile<>(otherUserPacks, 1);
        StoredFile<UserPacks> ownStore = new StoredFile<>(ownPacks, 4);
        userPackRepository = new UserPackRepository(otherStore, OtherUserPacksStorage.instance);
        packRepository = new PackRepository(ownStore, otherStore);
        userPacks = new CompositeDelegate(ownStore);
        premium = new PremiumOwner(premiumData);
        // packsStore takes premium, so premium has to be created before it.
        packsStore = new TaggedHolder(new TypedHolder(new StoredFile<>(packs, 2)), premium);
    }

    /** One DataStore per file: the file of that type (packfile.PackFileProvider) and its serializer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> DataStore<T> dataStore(Serializer serializer, int type) {
        // With a null corruption handler and no migrations, the file is read as it is, and a
        // corrupt file surfaces as an error on read. The PackFileProvider, cast to a Function0,
        // supplies the file when the store first needs it.
        return DataStoreFactory.INSTANCE.create(new DataStoreSerializer<T>(serializer), null,
                CollectionsKt.emptyList(), dataScope, (Function0) new PackFileProvider(context, type));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set leaves Hilt's fragment getContext fix flag unset, so Hilt applies its
        // default.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentImpl.Builder retainedComponentBuilder() {
        // Each call returns a new builder tied to this singleton graph.
        return new ActivityRetainedComponentImpl.Builder(this);
    }
}
