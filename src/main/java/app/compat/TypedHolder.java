/*
 * Keeps one object in a mutable value field and, according to the integer kind, serves as one of
 * many unrelated callbacks or wrappers: content info accessor, consent dismiss listener, app check
 * token listener, fragment result callback, font matcher, swipe handler and others. Most methods
 * cast value to the type their kind expects, so a method called on a holder of another kind fails
 * with ClassCastException. Constructors fix kind and fill value with a default or a given object;
 * kind 27 opens a per-key preferences file.
 */
package app.compat;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivityInternals;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManagerInternals;
import androidx.fragment.app.FragmentInternals;
import androidx.viewpager2.widget.ViewPager2;

import behavior.SwipeDismissBehavior;

import app.accessibility.NodeProviderLegacy;
import app.accessibility.NodeProviderModern;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.accessibility.ViewCommand;
import app.ads.AdLoadErrorLogger;
import app.check.Assertions;
import app.collect.ProviderFactory;
import app.collect.Source;
import app.collect.SourceProvider;
import app.collect.Sources;
import app.connection.RealtimeConnection;
import app.database.Repository;
import app.database.TokenListener;
import app.events.EventSink;
import app.fonts.FontMatcher;
import kotlin.jvm.internal.Intrinsics;
import app.pager.PageAccessibility;
import androidx.core.content.res.FontResourcesParserCompat;
import app.snackbar.BarController;
import app.pack.user.StoredFile;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.gms.common.internal.Preconditions;
import app.view.ContentInfoWrapper;
import androidx.core.view.ViewCompat;
import app.widget.PresenterListener;
import app.widget.WidgetListener;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;

public class TypedHolder implements WidgetListener, PresenterListener, FontMatcher, ContentInfoWrapper,
        ActivityResultCallback, ViewCommand, ConsentForm.OnConsentFormDismissedListener, ProviderFactory, EventSink, TokenListener {
    // kind decides what value holds and which of the methods below apply
    public final int kind;
    /**
     * Not final: releaseMediaPlayer sets it to null, and it is public, so other code can assign it
     * after construction.
     */
    public Object value;

    /**
     * Kind 7 gets an accessibility node provider built on this holder, the modern class from API
     * 26 on and the legacy one below; kind 11 gets an empty HashMap, kind 28 a Handler on the main
     * looper, and every other kind an empty ArrayDeque.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 11) {
                if (kind != 28) {
                    this.value = new ArrayDeque();
                    return;
                } else {
                    this.value = new Handler(Looper.getMainLooper());
                    return;
                }
            }
            this.value = new HashMap();
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.value = new NodeProviderModern(this);
        } else {
            this.value = new NodeProviderLegacy(this);
        }
    }

    /**
     * GET_META_DATA is needed for metaData to be filled. Returns null when the package
     * is not found, has no meta-data, or lacks the key.
     */
    public static String readLocalTestingDir(Context context) {
        BaseBundle bundle;
        try {
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
        if (bundle == null) {
            return null;
        }
        return bundle.getString("local_testing_dir");
    }

    /**
     * Stores value unchecked, so a kind that needs a particular object depends on the caller
     * passing one.
     */
    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Each persistenceKey gets its own preferences file; "abc" opens
     * "com.google.firebase.appcheck.debug.store.abc".
     */
    public TypedHolder(Context context, String persistenceKey) {
        this.kind = 27;
        // Both checks throw before getSharedPreferences runs, so a null context or an empty key
        // never opens a file.
        Preconditions.checkNotNull(context);
        Preconditions.checkNotEmpty(persistenceKey);
        this.value = context.getSharedPreferences(String.format("com.google.firebase.appcheck.debug.store.%s", persistenceKey), Context.MODE_PRIVATE);
    }

    @Override
    public final ClipData getClip() {
        // getClip, getFlags, getSource and getContentInfo all treat value as the platform
        // ContentInfo set by the kind 6 constructor.
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        ((AdLoadErrorLogger) this.value).onDismissed(error);
    }

    @Override
    public final Object createProvider() {
        // Ignores value and builds a new SourceProvider on each call, always around
        // Sources.DEFAULT.
        Source source = Sources.DEFAULT;
        com.google.firebase.components.Preconditions.checkNotNull(source);
        return new SourceProvider(source);
    }

    @Override
    public final void onAppCheckTokenChanged(String token) {
        ((Repository) this.value).logger.log("App check token changed, triggering app check token refresh", null);
        RealtimeConnection connection = ((Repository) this.value).connection;
        connection.logger.debug("App check token refreshed.", null, new Object[0]);
        // The token is stored before anything is sent, so sendAppCheckToken reads the new one and,
        // for a null token, the assertion that the field is null holds; while disconnected only
        // the field changes.
        connection.appCheckToken = token;
        if (connection.isConnected()) {
            if (token != null) {
                connection.sendAppCheckToken(false);
            } else {
                Assertions.verify(connection.isConnected(), "Must be connected to send unauth.");
                Assertions.verify(connection.appCheckToken == null, "App check token must not be set.");
                // A null token on a live connection withdraws the previous one with an unappcheck
                // action carrying an empty map.
                connection.sendAction("unappcheck", false, Collections.emptyMap(), null);
            }
        }
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    /**
     * Returns null for every virtual view id, as does findStateForKey below.
     */
    public AccessibilityNodeInfoCompat findStateForIndex(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findStateForKey(int virtualViewId) {
        return null;
    }

    @Override
    public final void onActivityResult(Object output) {
        ActivityResult result = (ActivityResult) output;
        FragmentManagerInternals manager = (FragmentManagerInternals) this.value;
        // Results are paired with launches first in, first out, so each result goes to the oldest
        // fragment that started an IntentSender.
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) manager.launchedFragments.pollFirst();
        // An empty queue or a fragment no longer found by its who id is only logged, and the
        // result is dropped.
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        FragmentInternals fragment = manager.fragmentStore.findByWho(info.who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + info.who);
            return;
        }
        // The fragment gets the request code it launched with, plus the result code and data
        // intent from the ActivityResult.
        fragment.onActivityResult(info.requestCode, result.getResultCode(), result.getData());
    }

    public final void commitPending() {
        ((FragmentActivityInternals) this.value).fragmentManager.execPendingActions();
    }

    public final void hideView(View view) {
        // Only a view that still has a parent is set to GONE; the bar controller is dismissed with
        // 0 either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((BarController) this.value).dismiss(0);
    }

    @Override
    public final boolean isItalic(Object font) {
        // Reads the style from the font entry passed in, not from value; getWeight works the same
        // way.
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).isItalic();
    }

    public boolean handleResult(int requestCode, int resultCode, Bundle extras) {
        // Reports every result as unhandled.
        return false;
    }

    public final void releaseMediaPlayer() {
        // Value is re-read and null-checked before reset and again before release; clearing it at
        // the end makes a second call do nothing.
        MediaPlayer mediaPlayer = (MediaPlayer) this.value;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        MediaPlayer mediaPlayer2 = (MediaPlayer) this.value;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        this.value = null;
    }

    @Override
    public final int getWeight(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).getWeight();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                // Only kind 6 prints the wrapped ContentInfo; every other kind uses the Object
                // default.
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    public TypedHolder(ContentInfo contentInfo) {
        this.kind = 6;
        // Calling getClass throws NullPointerException on a null argument, so it fails here rather
        // than in a later accessor.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public TypedHolder(StoredFile store) {
        this.kind = 15;
        // A null store throws NullPointerException naming packDataStore before value is set.
        Intrinsics.checkNotNullExpressionValue(store, "packDataStore");
        this.value = store;
    }

    /**
     * Sets only kind; value stays null until assigned.
     */
    public TypedHolder(int kind, int unused) {
        this.kind = kind;
    }

    @Override
    public final boolean onSwipeDismiss(View view) {
        // Kind 12 treats value as PageAccessibility; every other kind treats it as a
        // SwipeDismissBehavior.
        int kind = this.kind;
        boolean handled = true;
        switch (kind) {
            case 12:
                PageAccessibility pageAccessibility = (PageAccessibility) this.value;
                // Kind 12 asks to move one page back, e.g. from index 3 to 2, with smooth scroll,
                // only when the pager takes user input; the swipe counts as handled either way.
                int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
                // The new index comes from the view passed in, but the move is applied to the
                // pager kept in pageAccessibility.
                ViewPager2 viewPager2 = pageAccessibility.viewPager;
                if (viewPager2.isUserInputEnabled()) {
                    viewPager2.setCurrentItem(currentItem, true);
                }
                return true;
            default:
                // When canSwipeDismissView rejects the view, nothing moves and false is returned.
                if (((SwipeDismissBehavior) this.value).canSwipeDismissView(view)) {
                    // Direction 1 is RTL. When swipeDirection is 0 under RTL or 1 under LTR the view slides
                    // left by its width, e.g. 300 px to -300, otherwise right; alpha 0 then hides
                    // it.
                    boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
                    int swipeDirection = ((SwipeDismissBehavior) this.value).swipeDirection;
                    if ((swipeDirection != 0 || !isRtl) && (swipeDirection != 1 || isRtl)) {
                        view.offsetLeftAndRight(view.getWidth());
                    } else {
                        view.offsetLeftAndRight(-view.getWidth());
                    }
                    view.setAlpha(0.0f);
                    // The behavior's listener is another holder whose hideView receives the
                    // dismissed view; with no listener only offset and alpha change.
                    TypedHolder listener = ((SwipeDismissBehavior) this.value).listener;
                    if (listener != null) {
                        listener.hideView(view);
                    }
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
