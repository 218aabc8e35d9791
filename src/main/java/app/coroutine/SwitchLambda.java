/*
 * One Function1 class whose behaviour is picked by caseId, which is fixed at construction along
 * with a single captured object. invoke switches on caseId and casts both param and captured to
 * the types that case expects, so a caseId paired with the wrong captured type fails with
 * ClassCastException. Several ids share helpers: 8 and 9 go to reduceState, 10 to 12 go to
 * onIdSelected, 0, 19 and 21 go to onError, and 22 and the default case go to formatItem. Those
 * helpers switch on caseId again to choose their own branch.
 */
package app.coroutine;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.belmemex.truthordare.data.game.Games;
import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.data.pack.user.UserIxdaTix;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPack;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;
import com.belmemex.truthordare.ui.game.GameArgs;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileFragment;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileViewModel;
import com.belmemex.truthordare.ui.pack.create.title.picker.ImagePickerBottomSheet;
import com.belmemex.truthordare.util.ui.model.CardModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import ui.NavigationExtensions;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * The one captured value. Its real type depends on caseId, and each branch casts it before
     * use.
     */
    public final Object captured;
    /**
     * Chooses the branch in invoke and in every helper. It never changes after construction.
     */
    public final int caseId;

    public SwitchLambda(int caseId, Object captured) {
        // Arity one matches the single parameter of invoke.
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Case 8 puts the captured lightning mode into the state. Every other id treats captured as Games.
     */
    public final app.menu.MenuState reduceState(app.menu.MenuState state) {
        boolean has;
        switch (caseId) {
            case 8:
                Intrinsics.checkNotNullParameter(state, "state");
                return app.menu.MenuState.copy(state, (settings.LightningMode) captured, null, false, 6);
            default:
                Intrinsics.checkNotNullParameter(state, "state");
                Games games = (Games) captured;
                // has is false only when the captured list is empty. An empty list still produces
                // an empty sorted list.
                has = !games.getGames().isEmpty();
                // sortedWith returns a new list ordered by GameCreationTimeComparator built with
                // 4, so the captured Games list is left in its original order.
                return app.menu.MenuState.copy(
                        state,
                        null,
                        CollectionsKt.sortedWith(games.getGames(), new app.menu.GameCreationTimeComparator(4)),
                        has,
                        1);
        }
    }

    /**
     * Builds "<element name>: <serial name of its descriptor>" for position idx. An idx outside the
     * arrays throws.
     */
    public final String formatItem(int idx) {
        switch (caseId) {
            case 22: {
                serialization.SerialDescriptorInternals items = (serialization.SerialDescriptorInternals) captured;
                // Case 22 reads the element arrays directly. The default case goes through the
                // descriptor's accessor methods.
                return items.elementNames[idx] + ": " + items.elementDescriptors[idx].getSerialName();
            }
            default: {
                kotlinx.serialization.internal.PluginGeneratedSerialDescriptor items = (kotlinx.serialization.internal.PluginGeneratedSerialDescriptor) captured;
                return items.getElementName(idx) + ": " + items.getElementDescriptor(idx).getSerialName();
            }
        }
    }

    /**
     * Case 10 logs CONTINUE and then opens a game with id as its argument. Case 11 and any other
     * id dispatch a DeleteQuestionUpdater for id to a create-pack view model, with 2 or 3 as the
     * second argument.
     */
    public final void onIdSelected(String id) {
        switch (caseId) {
            case 10:
                Intrinsics.checkNotNullParameter(id, "id");
                ChooseProfileFragment fragment = (ChooseProfileFragment) captured;
                ChooseProfileViewModel viewModel = (ChooseProfileViewModel) fragment.viewModelLazy.getValue();
                events.MenuAction action = events.MenuAction.CONTINUE;
                // The action is logged before navigation, so it is recorded even if navigation
                // does not happen.
                viewModel.analytics.log(action);
                NavController navController = NavHostFragment.findNavController(fragment);
                GameArgs args = new GameArgs(id);
                NavigationExtensions.navigateSafely(navController, new app.navigation.ChooseProfileToGameAction(args));
                return;
            case 11:
                Intrinsics.checkNotNullParameter(id, "id");
                ((app.createpack.CreateIxdaTixFragment) captured).getViewModel().dispatch(new app.pack.create.DeleteQuestionUpdater(id, 2));
                return;
            default:
                Intrinsics.checkNotNullParameter(id, "id");
                ((ixdatix.CreateIxdaTixFragment) captured).getViewModel().dispatch(new app.pack.create.DeleteQuestionUpdater(id, 3));
                return;
        }
    }

    /**
     * Case 0 removes this file's absolute path from the shared map SingleProcessStore.activeFiles
     * whether or not error is null. A non-null error is first passed on, wrapped in StoreFinal.
     */
    public final void onError(Throwable error) {
        switch (caseId) {
            case 0:
                if (error != null) {
                    ((SingleProcessStore) captured).downstreamFlow.setValue(new StoreFinal(error));
                    Object lock = SingleProcessStore.activeFilesLock;
                    SingleProcessStore dataStore = (SingleProcessStore) captured;
                    // activeFiles is a static map, so removals happen only while holding activeFilesLock.
                    synchronized (lock) {
                        SingleProcessStore.activeFiles.remove(dataStore.getFile().getAbsolutePath());
                    }
                    return;
                }
                // A null error only removes the file entry and leaves downstreamFlow unchanged.
                Object lock2 = SingleProcessStore.activeFilesLock;
                SingleProcessStore dataStore2 = (SingleProcessStore) captured;
                synchronized (lock2) {
                    SingleProcessStore.activeFiles.remove(dataStore2.getFile().getAbsolutePath());
                }
                return;
            case 19:
                ((kotlinx.coroutines.CancellableContinuationImpl) captured).resumeWith(Unit.INSTANCE);
                return;
            default:
                ((app.coroutines.internal.CompletionHandle) captured).run();
                return;
        }
    }

    /**
     * Dispatches on caseId. Cases that only cause a side effect return Unit.INSTANCE. Any id not listed
     * falls to the last case and is formatted through PluginGeneratedSerialDescriptor.
     */
    @Override
    public final Object invoke(Object param) {
        Object element;
        Object current;
        switch (caseId) {
            // Case 0 never returns the value of onError. Callers always get Unit.
            case 0:
                onError((Throwable) param);
                return Unit.INSTANCE;
            case 1:
                // Case 1 keeps a map entry when the transition name of its View appears in the
                // captured collection. A view with no transition name matches only if the
                // collection holds null.
                Map.Entry entry = (Map.Entry) param;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Collection collection = (Collection) captured;
                View view = (View) entry.getValue();
                return CollectionsKt.contains(collection, ViewCompat.getTransitionName(view));
            case 2:
                // Case 2 returns true only when key is found in none of three places: the
                // back-stack ids, the entry ids of every saved back-stack state, and ownerIds. For
                // example, with backStackIds [b], one saved state holding [c] and ownerIds [a],
                // key a gives false and key d gives true.
                String key = (String) param;
                Intrinsics.checkNotNullParameter(key, "key");
                app.navigation.internal.NavigatorInternals controller = (app.navigation.internal.NavigatorInternals) captured;
                ArrayList ownerIds = controller.ownerIds;
                ArrayList savedIds = new ArrayList();
                Object savedStates = controller.savedStates.getValue();
                Iterator states = ((Map) savedStates).values().iterator();
                while (states.hasNext()) {
                    CollectionsKt.addAll(savedIds, ((app.navigation.internal.BackStackState) states.next()).entryIds);
                }
                List inUse = CollectionsKt.plus(savedIds, ownerIds);
                // The lists are joined into one new list and searched in order, so the cost grows
                // with their combined length.
                List remaining = CollectionsKt.plus((List) controller.backStackIds.getValue(), inUse);
                return !remaining.contains(key);
            case 3:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) param;
                Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                // Each back-stack entry gets its own new observer bound to the captured
                // FragmentNavigator.
                return new app.navigation.internal.FragmentViewObserver((androidx.navigation.fragment.FragmentNavigator) captured, backStackEntry);
            case 4:
                // Case 4 returns false as soon as any pack in captured has the same display title
                // as remotePack, and true otherwise. With packs titled A and B, a remote pack
                // titled B gives false and one titled C gives true.
                UserPackDisplay remotePack = (UserPackDisplay) param;
                Intrinsics.checkNotNullParameter(remotePack, "remotePack");
                List packs = ((OtherUserPacks) captured).getPacks();
                // A List is always a Collection, so this test reduces to a non-empty check. An
                // empty list returns true without looping.
                if (!(packs instanceof Collection) || !packs.isEmpty()) {
                    Iterator it = packs.iterator();
                    while (it.hasNext()) {
                        OtherUserPack otherUserPack = (OtherUserPack) it.next();
                        if (Intrinsics.areEqual(otherUserPack.getDisplay().getTitle(), remotePack.getTitle())) {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            case 5:
                UserPackDisplay display = (UserPackDisplay) param;
                Intrinsics.checkNotNullParameter(display, "display");
                // Case 5 opens the download-pack screen with the chosen display as its argument.
                NavigationExtensions.navigateSafely(NavHostFragment.findNavController((app.usercards.UserCardsFragment) captured), new app.cards.CardsToDownloadPackDirections(display));
                return Unit.INSTANCE;
            case 6:
                // Case 6 looks for the first card pack whose enum name equals the name of the
                // captured PackType.
                morecards.StandardMoreCardsState moreCardsState = (morecards.StandardMoreCardsState) param;
                Intrinsics.checkNotNullParameter(moreCardsState, "state");
                app.pack.PackType packType = (app.pack.PackType) captured;
                List cards = moreCardsState.cards;
                Iterator iterator = cards.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        element = iterator.next();
                        if (Intrinsics.areEqual(((app.cards.standard.StandardCardsPack) element).pack.name(), packType.name()))
                            break;
                    } else {
                        element = null;
                        break;
                    }
                }
                app.cards.standard.StandardCardsPack pack = (app.cards.standard.StandardCardsPack) element;
                if (pack != null) {
                    // minus removes a single occurrence of the found pack, and the result is
                    // placed in a new ArrayList. When nothing matches, the same state object is
                    // returned unchanged.
                    return morecards.StandardMoreCardsState.copy(
                            moreCardsState,
                            new ArrayList(CollectionsKt.minus(cards, pack)),
                            null,
                            2);
                }
                return moreCardsState;
            case 7:
                // Case 7 keeps only user cards and unlocked other-user packs whose display title
                // differs from the captured pack's title. Unlike case 6, it removes every match
                // and keeps the rest in their original order.
                app.game.task.UserMoreCardsState userMoreCardsState = (app.game.task.UserMoreCardsState) param;
                Intrinsics.checkNotNullParameter(userMoreCardsState, "state");
                UserPack userPack = (UserPack) captured;
                ArrayList userCards = new ArrayList();
                Iterator userCardsIterator = userMoreCardsState.userCards.iterator();
                while (userCardsIterator.hasNext()) {
                    current = userCardsIterator.next();
                    app.usercards.UserCardsPack userCard = (app.usercards.UserCardsPack) current;
                    if (!Intrinsics.areEqual(userCard.pack.getDisplay().getTitle(), userPack.getDisplay().getTitle())) {
                        userCards.add(current);
                    }
                }
                ArrayList unlockedCards = new ArrayList();
                Iterator unlockedIterator = userMoreCardsState.unlockedOtherUsersCards.iterator();
                while (unlockedIterator.hasNext()) {
                    element = unlockedIterator.next();
                    UserPack unlocked = (UserPack) element;
                    if (!Intrinsics.areEqual(unlocked.getDisplay().getTitle(), userPack.getDisplay().getTitle())) {
                        unlockedCards.add(element);
                    }
                }
                // The filtered lists replace both old ones in the copy, and false is passed for
                // the boolean argument.
                return app.game.task.UserMoreCardsState.copy(
                        userMoreCardsState,
                        userCards,
                        false,
                        unlockedCards,
                        null,
                        null,
                        58);
            case 8:
                return reduceState((app.menu.MenuState) param);
            case 9:
                return reduceState((app.menu.MenuState) param);
            case 10:
                onIdSelected((String) param);
                return Unit.INSTANCE;
            case 11:
                onIdSelected((String) param);
                return Unit.INSTANCE;
            case 12:
                onIdSelected((String) param);
                return Unit.INSTANCE;
            case 13:
                // Case 13 checks the boxed index for null before unboxing it, then dispatches
                // ProfileIndexFunction with that index and 1.
                Integer index = (Integer) param;
                app.createpack.title.CreatePackTitleFragment createPackTitleFragment = (app.createpack.title.CreatePackTitleFragment) captured;
                com.belmemex.truthordare.ui.pack.create.CreatePackViewModel viewModel = createPackTitleFragment.getViewModel();
                Intrinsics.checkNotNull(index);
                viewModel.dispatch(new app.navigation.ProfileIndexFunction(index.intValue(), 1));
                return Unit.INSTANCE;
            case 14:
                // Case 14 passes the picked image back to an earlier screen and then closes the
                // picker sheet.
                int pickedImage = ((Number) param).intValue();
                ImagePickerBottomSheet imagePickerBottomSheet = (ImagePickerBottomSheet) captured;
                NavController navController = NavHostFragment.findNavController(imagePickerBottomSheet);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // Skip the current entry and hand the result to the nearest earlier non-graph entry
                Iterator reversedEntries = CollectionsKt.reversed(navController.getCurrentBackStack().getValue()).iterator();
                // This guard keeps an empty back stack from throwing. With only one entry, the
                // search below then finds nothing.
                if (reversedEntries.hasNext()) {
                    reversedEntries.next();
                }
                current = null;
                // Entries are walked from the top down. For a stack of graph, list, graph2 and
                // picker, the picker is skipped, graph2 is passed over because it is a NavGraph,
                // and list receives the value.
                Iterator entries = SequencesKt.asSequence(reversedEntries).iterator();
                while (entries.hasNext()) {
                    Object candidate = entries.next();
                    if (!(((NavBackStackEntry) candidate).getDestination() instanceof NavGraph)) {
                        current = candidate;
                        break;
                    }
                }
                NavBackStackEntry previousEntry = (NavBackStackEntry) current;
                // When no earlier entry is found, the value is dropped but the sheet is still
                // popped.
                if (previousEntry != null) {
                    SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.set("PICKED_IMAGE", pickedImage);
                    }
                }
                // The value is written before popping, so it is already in the earlier entry's
                // handle when that entry returns to the top.
                NavHostFragment.findNavController(imagePickerBottomSheet).popBackStack();
                return Unit.INSTANCE;
            case 15:
                downloadpack.DownloadPackState state = (downloadpack.DownloadPackState) param;
                Intrinsics.checkNotNullParameter(state, "state");
                // Case 15 copies the download state with the captured UserIxdaTix and false for
                // both boolean arguments.
                return downloadpack.DownloadPackState.copy$default(
                        state,
                        false,
                        (UserIxdaTix) captured,
                        false,
                        false,
                        26);
            case 16:
                boolean checked = ((Boolean) param).booleanValue();
                ((CardModel) captured).onSwitch.invoke(checked);
                return Unit.INSTANCE;
            case 17:
                // Case 17 turns one element into text. The comparison is by reference, so only the
                // collection itself becomes the placeholder, and an equal but separate collection
                // is printed normally.
                return param == (kotlin.collections.AbstractCollection) captured
                        ? "(this Collection)"
                        : String.valueOf(param);
            case 18:
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) param;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence subSequence = (CharSequence) captured;
                Intrinsics.checkNotNullParameter(subSequence, "<this>");
                // The range's last index is included, hence the +1 for the exclusive end. For
                // example, "abcdef" with 1..3 gives subSequence(1, 4) = "bcd", and last = first - 1 gives
                // an empty string.
                return subSequence.subSequence(
                        range.getFirst(),
                        range.getLast() + 1)
                        .toString();
            case 19:
                onError((Throwable) param);
                return Unit.INSTANCE;
            case 20:
                // Case 20 builds a copy of the exception with the captured function. The copy is
                // kept only if its message equals the original's message or the original's
                // toString(). For example, for an original with message x, a copy with message x
                // is returned and a copy with message y gives null.
                Throwable exception = (Throwable) param;
                Function1 copyException = (Function1) captured;
                try {
                    Throwable copy = (Throwable) copyException.invoke(exception);
                    // areEqual treats two null messages as equal, so a copy without a message is
                    // kept when the original has none too.
                    if (Intrinsics.areEqual(exception.getMessage(), copy.getMessage()) ||
                            Intrinsics.areEqual(copy.getMessage(), exception.toString())) {
                        element = copy;
                    } else {
                        element = null;
                    }
                } catch (Throwable failure) {
                    element = ResultKt.createFailure(failure);
                }
                // Any throw from the call is caught. A failure maps to null, and any other
                // value is returned as the Throwable.
                return (Throwable) (element instanceof kotlin.Result.Failure ? null : element);
            case 21:
                // Case 21 reaches the default branch of onError and runs the captured
                // CompletionHandle.
                onError((Throwable) param);
                return Unit.INSTANCE;
            case 22:
                // Case 22 and the default case pass the same index to formatItem, which then picks
                // the array form or the accessor form.
                return formatItem(((Number) param).intValue());
            case 23:
                // Case 23 runs inside buildSerialDescriptor and sets up the descriptor being
                // built.
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) param;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                List annotations = ((serialization.ObjectSerializerInternals) captured).annotations;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                // The descriptor takes the serializer's class annotations.
                builder.setAnnotations(annotations);
                return Unit.INSTANCE;
            default:
                return formatItem(((Number) param).intValue());
        }
    }
}
