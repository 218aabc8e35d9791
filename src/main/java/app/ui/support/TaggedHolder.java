/*
 * Holds, in one class, many small unrelated roles: each constructor sets kind and fills the
 * generic primary and secondary slots with the objects its role needs, and each method casts those
 * slots back to the types it expects. A method therefore only works on a holder built by the
 * matching constructor; called on any other, its casts fail with ClassCastException. The roles
 * include gradient color stops, a fragment lifecycle dispatcher that notifies parent managers
 * before its own list, a work-state publisher feeding a LiveData and a future, a SQL query with
 * bind arguments, and a cache of Play services availability results. Others include failing
 * pending task sources, sizing an extended floating action button, card shadow padding, emoji
 * editing support, font result delivery, string lookup by name and preference updates. Only
 * toString reads kind, and it gives its own text for three roles.
 */
package app.ui.support;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belmemex.truthordare.R;
import com.google.android.gms.common.api.Status;
import fab.ExtendedFloatingActionButton;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import appcompat.Styleable;
import settings.LightningMode;
import binder.BaseProxy;
import binder.Logger;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.core.provider.FontsContractCompat;
import cardview.CardFrame;
import com.google.android.gms.common.internal.Preconditions;
import compat.CompatCallback;
import connection.ConnectionCallbacks;
import connection.FailureListener;
import kotlin.coroutines.Continuation;
import androidx.datastore.core.DataStore;
import app.compat.TypedHolder;
import db.Query;
import emoji.EmojiEditTextHelper;
import androidx.arch.core.executor.ArchTaskExecutor;
import fab.SizeSpec;
import kotlinx.coroutines.flow.StateFlowKt;
import fonts.CallbackRunnable;
import fonts.FailureCallbackRunnable;
import fonts.FontResult;
import futures.SettableFuture;
import hooks.Hook;
import androidx.core.graphics.Insets;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.playservices.StatusException;
import app.premium.store.PremiumOwner;
import prefs.Preferences;
import prefs.PreferencesUpdate;
import ranges.Bound;
import remote.RemoteService;
import remote.RemoteServiceProxy;
import repository.PreferencesRepository;
import sql.Program;
import state.StateHolder;
import states.State;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import textinput.EmojiHelperImpl;
import actions.Action;
import widgets.WidgetController;
import work.FailureState;
import work.Operation;
import work.SuccessState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements several callback interfaces at once, but each override reads only the slots filled by
 * one constructor, so an interface method is usable only on the matching kind.
 */
public final class TaggedHolder implements Query, CompatCallback, Operation, ConnectionCallbacks, FailureListener, OnCompleteListener, Hook, SizeSpec {
    /**
     * First slot; its type depends on the constructor, for example the SparseIntArray cache,
     * Resources, the lifecycle callback list, the SQL string or the gradient color array.
     */
    public Object primary;
    // Selects which role this holder plays; only toString switches on it.
    public int kind;
    /**
     * Second slot, paired with primary: for example the gradient positions, the SQL bind
     * arguments, the fragment manager or the card frame.
     */
    public Object secondary;
    // Kind 13 (the lightning mode store): the preferences and the mode flow, under the callers' names.
    public Object preferences;
    /**
     * state and flow refer to the same MutableStateFlow object as secondary, so an update made
     * through any one of them is seen through all three.
     */
    public Object state;
    public Object flow;
    // The standard-packs store (kind 15): the premium flags that make every pack available.
    public PremiumOwner tag;

    /**
     * Stores the three values as given; the SQL constructor delegates here with kind 9 and null
     * arguments, which bindAllArgs treats as no parameters.
     */
    public TaggedHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same slots as the other three-argument constructor, with secondary taken first; only the
     * argument order differs.
     */
    public TaggedHolder(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The availability cache starts empty, so the first query for each version hits
     * GoogleApiAvailabilityLight.
     */
    public TaggedHolder() {
        // Kind 25: primary becomes the version-to-result cache and secondary the availability
        // checker that getClientAvailability consults on a cache miss.
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        this.kind = 25;
        this.primary = new SparseIntArray();
        this.secondary = availability;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 19 leaves both slots null, kind 21 gets two weak-keyed synchronized maps for
        // failPending, and kind 26 gets two empty Rects. Any other kind gets a LiveData and a
        // SettableFuture and immediately publishes IN_PROGRESS through setState, so observers have
        // a state before any result arrives.
        if (kind != 19) {
            if (kind != 21) {
                if (kind != 26) {
                    this.primary = new androidx.lifecycle.PostingLiveData();
                    this.secondary = new SettableFuture();
                    setState(Operation.IN_PROGRESS);
                    return;
                }
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            }
            // Weak keys let an entry drop out once nothing else references its key, and the
            // synchronized wrappers supply the monitors that failPending locks while copying.
            this.primary = Collections.synchronizedMap(new WeakHashMap<>());
            this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
            return;
        }
    }

    /**
     * Kind 3: primary holds colors and secondary their positions, index for index; with two colors
     * the positions are 0 and 1.
     */
    public TaggedHolder(int startColor, int endColor) {
        this.kind = 3;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * The center color sits halfway, giving {start, center, end} at {0, 0.5, 1}.
     */
    public TaggedHolder(int startColor, int centerColor, int endColor) {
        this.kind = 3;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 14: makes one binder transaction to the remote service, passing code 1, and keeps the
     * String read from the reply in primary, which toString returns. On RemoteException the error
     * is logged and primary stays null, so toString then returns null.
     */
    public TaggedHolder(RemoteService service) {
        this.kind = 14;
        this.secondary = service;
        String value;
        try {
            BaseProxy proxy = (RemoteServiceProxy) service;
            // The string is read before the reply is recycled; reading after recycle would use a
            // parcel already handed back.
            Parcel reply = proxy.transact(proxy.obtainData(), 1);
            value = reply.readString();
            reply.recycle();
        } catch (RemoteException e) {
            Logger.error("", e);
            value = null;
        }
        this.primary = value;
    }

    /**
     * Kind 6 has two shapes: an Animator in secondary with primary null, or an Animation in
     * primary with secondary null, so the non-null slot tells them apart.
     */
    public TaggedHolder(Animator animator) {
        this.kind = 6;
        this.primary = null;
        this.secondary = animator;
    }

    /**
     * Kind 24: keeps the app Resources and the package name that owns a known string resource,
     * which getStringByName uses as the lookup package.
     */
    public TaggedHolder(Context context) {
        this.kind = 24;
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * The standard-packs store: primary holds the Packs file (TypedHolder kind 15), tag the
     * premium flags.
     */
    public TaggedHolder(TypedHolder packs, PremiumOwner premium) {
        this.kind = 15;
        this.primary = packs;
        this.tag = premium;
    }

    /**
     * Kind 13: the saved LIGHTNING_MODE name, defaulting to SYSTEM, seeds a MutableStateFlow that
     * becomes the current mode.
     */
    public TaggedHolder(SharedPreferences preferences) {
        this.kind = 13;
        this.primary = preferences;
        String string = preferences.getString("LIGHTNING_MODE", "SYSTEM");
        // The null check keeps valueOf from receiving null; a stored name matching no
        // LightningMode constant still makes valueOf throw IllegalArgumentException.
        this.secondary = StateFlowKt.MutableStateFlow(LightningMode.valueOf(string != null ? string : "SYSTEM"));
        // The callers' names for the two parts of this store.
        this.preferences = preferences;
        this.state = this.secondary;
        this.flow = this.secondary;
    }

    /**
     * Kind 5: converts both platform bounds to compat Insets, lower into primary and upper into
     * secondary, the order toString prints them in.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 5;
        this.primary = Insets.toCompatInsets(bounds.getLowerBound());
        this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    public TaggedHolder(Animation animation) {
        this.kind = 6;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Kind 0: the EditText and the emoji helper built for it; loadFromAttributes,
     * onCreateInputConnection and getKeyListener all go through that helper.
     */
    public TaggedHolder(EditText editText) {
        this.kind = 0;
        this.primary = editText;
        this.secondary = new EmojiEditTextHelper(editText);
    }

    /**
     * Kind 1: the getClass call makes a null TextView fail here with NullPointerException rather
     * than later.
     */
    public TaggedHolder(TextView textView) {
        this.kind = 1;
        textView.getClass();
        this.primary = textView;
    }

    /**
     * Kind 7: a copy-on-write list of lifecycle callback holders. The dispatch loops iterate a
     * snapshot of it, so dispatchViewCreated can remove an entry mid-loop without a
     * ConcurrentModificationException.
     */
    public TaggedHolder(androidx.fragment.app.FragmentManagerInternals manager) {
        this.kind = 7;
        this.primary = new CopyOnWriteArrayList<>();
        this.secondary = manager;
    }

    /**
     * Kind 12: updatePreferences writes through the repository's DataStore held in primary.
     */
    public TaggedHolder(PreferencesRepository repository, StateHolder holder) {
        this.kind = 12;
        this.primary = repository;
        this.secondary = holder;
    }

    /**
     * Kind 22: the dialog goes in primary and its owner in secondary; close reaches the owner's
     * controller.
     */
    public TaggedHolder(DialogOwner owner, AlertDialog dialog) {
        this.kind = 22;
        this.secondary = owner;
        this.primary = dialog;
    }

    /**
     * Kind 23: collects name=value strings for toString. For an instance of class Foo, add("a", 1)
     * then add("b", null) yields Foo{a=1, b=null}.
     */
    public TaggedHolder(Object instance) {
        this.kind = 23;
        Preconditions.checkNotNull(instance);
        this.secondary = instance;
        this.primary = new ArrayList<>();
    }

    /**
     * A query with no bind arguments: secondary stays null.
     */
    public TaggedHolder(String sql) {
        this(sql, 9, null);
    }

    /**
     * Copies the lists index for index, sized by colors; positions must have at least as many
     * entries or get throws IndexOutOfBoundsException, and a null element throws
     * NullPointerException when unboxed.
     */
    public TaggedHolder(ArrayList colors, ArrayList positions) {
        this.kind = 3;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.primary)[index] = (Integer) colors.get(index);
            ((float[]) this.secondary)[index] = (Float) positions.get(index);
        }
    }

    /**
     * Kind 27: start and end bounds in primary and secondary; the getClass calls reject null for
     * either one.
     */
    public TaggedHolder(Bound start, Bound end) {
        this.kind = 27;
        start.getClass();
        end.getClass();
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
        this.primary = start;
        this.secondary = end;
    }

    /**
     * Kind 2: only secondary is set, to the card frame that setShadowPadding and
     * isPreventingCornerOverlap use.
     */
    public TaggedHolder(CardFrame card) {
        this.kind = 2;
        this.secondary = card;
    }

    /**
     * getIdentifier returns 0 when the package has no string with that name, so a missing name
     * gives null rather than an exception from getString.
     */
    public final String getStringByName(String name) {
        int resId = ((Resources) this.primary).getIdentifier(name, "string", (String) this.secondary);
        return resId == 0 ? null : ((Resources) this.primary).getString(resId);
    }

    /**
     * Reads one boolean from the EditText style, using true when it is absent, and passes it to
     * the emoji helper to turn emoji handling on or off. The recycle in finally returns the
     * TypedArray even if reading throws.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attrs, Styleable.EDIT_TEXT, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        ((EmojiHelperImpl) ((EmojiEditTextHelper) this.secondary).helper).setEnabled(enabled);
    }

    /**
     * A null connection is passed back as null without touching the helper; otherwise the helper
     * wraps it with the editor info.
     */
    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection == null ? null : ((EmojiHelperImpl) ((EmojiEditTextHelper) this.secondary).helper).onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * Success hands the typeface to the callback, and any other result code goes to the failure
     * path with that code. Both are posted on the Handler in secondary, so the callback runs on
     * that handler's thread, not the caller's.
     */
    public final void onFontResult(FontResult fontResult) {
        int result = fontResult.result;
        if (result == FontsContractCompat.FontRequestCallback.RESULT_OK) {
            FontCallback callback = (FontCallback) this.primary;
            ((Handler) this.secondary).post(new CallbackRunnable(this, callback, fontResult.typeface, 0));
        } else {
            FontCallback callback = (FontCallback) this.primary;
            ((Handler) this.secondary).post(new FailureCallbackRunnable(this, callback, result, 3));
        }
    }

    /**
     * Records the shadow insets on the card, then pads each side by shadow plus content padding:
     * shadow left 4 with content left 8 gives left padding 12.
     */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        ((CardFrame) this.secondary).shadowBounds.set(left, top, right, bottom);
        Object card = this.secondary;
        CardFrame.setPaddingInternal((CardFrame) card, left + ((CardFrame) card).contentPadding.left,
                top + ((CardFrame) card).contentPadding.top, right + ((CardFrame) card).contentPadding.right,
                bottom + ((CardFrame) card).contentPadding.bottom);
    }

    /** setShadowPadding, under the name the card view helper uses. */
    public final void setInsetBounds(int left, int top, int right, int bottom) {
        setShadowPadding(left, top, right, bottom);
    }

    /**
     * Publishes a state to the LiveData by posting to the main thread and also completes the
     * future on success or failure. Any other state, such as IN_PROGRESS, reaches only the
     * LiveData, and the future stays pending.
     */
    public final void setState(State state) {
        androidx.lifecycle.PostingLiveData liveData = (androidx.lifecycle.PostingLiveData) this.primary;
        int postTask;
        synchronized (liveData.dataLock) {
            // The test of pendingData and the write happen under the same lock. Two concurrent
            // callers therefore cannot both see NOT_SET and both queue a post.
            postTask = liveData.pendingData == androidx.lifecycle.PostingLiveData.NOT_SET ? 1 : 0;
            liveData.pendingData = state;
        }
        // Only the caller that found nothing pending posts the runnable; later callers just
        // replace pendingData and share that post, so rapid updates collapse to the newest state.
        if (postTask != 0) {
            ArchTaskExecutor.getInstance().postToMainThread(liveData.postValueRunnable);
        }
        if (state instanceof SuccessState) {
            ((SettableFuture) this.secondary).set((SuccessState) state);
        } else if (state instanceof FailureState) {
            FailureState failure = (FailureState) state;
            ((SettableFuture) this.secondary).setException(failure.throwable);
        }
    }

    /**
     * Runs a preferences update as a coroutine step: if the DataStore call suspends,
     * COROUTINE_SUSPENDED is passed back so the caller suspends too.
     */
    public final Object updatePreferences(Preferences preferences, Continuation continuation) {
        DataStore dataStore = (DataStore) ((PreferencesRepository) this.primary).dataStore;
        PreferencesUpdate update = new PreferencesUpdate(preferences, null);
        Object result = dataStore.updateData(update, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any completed result is replaced by Unit, so callers never receive the stored
        // Preferences object.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public final void close() {
        ((WidgetController) ((DialogOwner) this.secondary).controller).getClass();
        throw null;
    }

    /**
     * Both arguments are checked for null first; each client's minimum APK version is the cache
     * key, so clients sharing a version share one answer.
     */
    public final int getClientAvailability(Context context, apicall.ServiceClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int minVersion = client.getMinApkVersion();
        // The SparseIntArray maps a required version to a cached result, with -1 meaning no entry.
        // With {12: 0} cached and minVersion 10, the scan finds 12 > 10 with result 0, so 0 is
        // stored under 10 and isGooglePlayServicesAvailable is not called.
        int cached = ((SparseIntArray) this.primary).get(minVersion, -1);
        if (cached == -1) {
            // Starting at 0 means a break out of the scan leaves the result as available; running
            // off the end resets it to -1.
            cached = 0;
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.primary).size()) {
                    cached = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.primary).keyAt(index);
                // A higher required version already known to be available covers this one.
                if (keyAt > minVersion && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            // The platform is asked only when both the exact lookup and the scan miss. Its answer,
            // success or an error code, is cached, so a stored error is reused on later calls with
            // that version.
            if (cached == -1) {
                cached = ((GoogleApiAvailabilityLight) this.secondary).isGooglePlayServicesAvailable(context, minVersion);
            }
            ((SparseIntArray) this.primary).put(minVersion, cached);
            return cached;
        }
        return cached;
    }

    public final void failPending(boolean all, Status status) {
        HashMap results;
        // The synchronized wrappers need their own lock held while copying; the loops below then
        // walk private copies that concurrent changes cannot disturb.
        synchronized ((Map) this.primary) {
            results = new HashMap<>((Map) this.primary);
        }
        HashMap sources;
        synchronized ((Map) this.secondary) {
            sources = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            if (all || (Boolean) entry.getValue()) {
                app.util.StandInHelpers.ignore(entry.getKey());
                throw null;
            }
        }
        // Every source whose flag is true, or every source when all is set, is failed with a
        // StatusException carrying status. Entries are removed from the live map by onComplete,
        // which runs on a holder whose secondary is this one.
        for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource) entry.getKey()).trySetException(new StatusException(status));
        }
    }

    @Override
    public final void bindAllArgs(Program statement) {
        Object[] args = (Object[]) this.secondary;
        // Null arguments mean the statement has no parameters, so nothing is bound.
        if (args == null) {
            return;
        }

        for (int i = 0; i < args.length; i++) {
            // SQL parameters are 1-based, so args[0] binds to index 1.
            int index = i + 1;
            Object arg = args[i];

            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else {
                // Floats widen to double, integer types widen to long, and Boolean binds as 1 or
                // 0. For example {"x", 5, true, null} gives bindString(1, "x"), bindLong(2, 5),
                // bindLong(3, 1) and bindNull(4).
                if (arg instanceof Float) {
                    statement.bindDouble(index, ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    statement.bindDouble(index, ((Double) arg).doubleValue());
                } else if (arg instanceof Long) {
                    statement.bindLong(index, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    statement.bindLong(index, ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    statement.bindLong(index, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    statement.bindLong(index, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    statement.bindString(index, (String) arg);
                } else if (arg instanceof Boolean) {
                    statement.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type, such as a Character, throws; the message reports the 1-based
                    // index.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        ((Map) ((TaggedHolder) this.secondary).secondary).remove((TaskCompletionSource) this.primary);
    }

    @Override
    public final String getSql() {
        // The SQL text kept in primary by the String constructor.
        return (String) this.primary;
    }

    public final void add(String name, Object value) {
        ((List) this.primary).add(name + "=" + value);
    }

    public final void dispatchPreCreated(boolean onlyRecursive) {
        // The parent's dispatcher is called with true, so from there only holders whose recursive flag is set
        // are reached. This holder's own list is then filtered by onlyRecursive.
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        // Recursion climbs one manager per call until one has no parent, so a manager nested two
        // levels deep produces three passes, the outermost first.
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchPreCreated(true);
        }
        // The loop walks a snapshot of the copy-on-write list, so holders added or removed during
        // this pass do not change it.
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    @Override
    public final void perform() {
        ((Action) this.primary).perform();
    }

    /**
     * Ancestor managers receive pre-attach before this manager's own holders, in the same order as
     * dispatchPreCreated.
     */
    public final void dispatchPreAttached(boolean onlyRecursive) {
        androidx.fragment.app.FragmentManagerInternals manager = (androidx.fragment.app.FragmentManagerInternals) this.secondary;
        Context context = manager.host.context;
        androidx.fragment.app.FragmentInternals parent = manager.parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchPreAttached(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    /**
     * Parent managers are told first, reaching only their recursive holders; this manager's
     * holders follow, filtered by onlyRecursive.
     */
    public final void dispatchCreated(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchCreated(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    /**
     * Uses the same parent-first walk; a top-level manager has a null parent and notifies only its
     * own list.
     */
    public final void dispatchActivityCreated(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchActivityCreated(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    /**
     * Falls back to primary's width when the button has no View parent or the parent's width is
     * WRAP_CONTENT. Otherwise it returns the parent width minus the parent's horizontal padding
     * and the button's horizontal margins: 400 - (16 + 16) - (8 + 8) = 352.
     */
    @Override
    public final int getWidth() {
        int width;
        if (!(((ExtendedFloatingActionButton) this.secondary).getParent() instanceof View)) {
            return ((SizeSpec) this.primary).getWidth();
        }
        View view = (View) ((ExtendedFloatingActionButton) this.secondary).getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return ((SizeSpec) this.primary).getWidth();
        }
        int horizontal = view.getPaddingLeft() + view.getPaddingRight();
        int spacing = 0;
        ViewGroup.MarginLayoutParams margins;
        ViewGroup.LayoutParams layoutParams = ((ExtendedFloatingActionButton) this.secondary).getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams && (margins = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) this.secondary).getLayoutParams()) != null) {
            spacing = margins.leftMargin + margins.rightMargin;
        }
        width = view.getWidth() - spacing - horizontal;
        return width;
    }

    @Override
    public final int getHeight() {
        int height;
        // An originalHeight of -1 takes the height from the parent the same way getWidth does. 0
        // or -2 falls back to primary, and any other value is used as the height directly.
        if (((ExtendedFloatingActionButton) this.secondary).originalHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (!(((ExtendedFloatingActionButton) this.secondary).getParent() instanceof View)) {
                return ((SizeSpec) this.primary).getHeight();
            }
            View view = (View) ((ExtendedFloatingActionButton) this.secondary).getParent();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return ((SizeSpec) this.primary).getHeight();
            }
            int vertical = view.getPaddingTop() + view.getPaddingBottom();
            int spacing = 0;
            ViewGroup.MarginLayoutParams margins;
            ViewGroup.LayoutParams layoutParams = ((ExtendedFloatingActionButton) this.secondary).getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams && (margins = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) this.secondary).getLayoutParams()) != null) {
                spacing = margins.topMargin + margins.bottomMargin;
            }
            // A parent 200 tall with padding 10 and 10 and margins 4 and 4 gives 200 - 8 - 20 =
            // 172.
            height = view.getHeight() - spacing - vertical;
        } else {
            int n = ((ExtendedFloatingActionButton) this.secondary).originalHeight;
            // An originalHeight of 56 is returned as 56 without consulting primary.
            height = (n == 0 || n == ViewGroup.LayoutParams.WRAP_CONTENT) ? ((SizeSpec) this.primary).getHeight() : ((ExtendedFloatingActionButton) this.secondary).originalHeight;
        }
        return height;
    }

    /**
     * The started event goes through ancestors before this manager's list, each pass honouring its
     * recursive filter.
     */
    public final void dispatchStarted(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchStarted(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    /**
     * Resumed follows the same parent-first, snapshot-iterated path.
     */
    public final void dispatchResumed(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchResumed(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    @Override
    public final int getPaddingEnd() {
        // End padding of the extended state, read from the button itself rather than from primary.
        return ((ExtendedFloatingActionButton) this.secondary).extendedPaddingEnd;
    }

    /**
     * Notifies ancestor managers before this manager's own holders.
     */
    public final void dispatchAttached(boolean onlyRecursive) {
        androidx.fragment.app.FragmentManagerInternals manager = (androidx.fragment.app.FragmentManagerInternals) this.secondary;
        Context context = manager.host.context;
        androidx.fragment.app.FragmentInternals parent = manager.parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchAttached(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    @Override
    public final int getPaddingStart() {
        // Start padding of the extended state, taken from the button like getPaddingEnd.
        return ((ExtendedFloatingActionButton) this.secondary).extendedPaddingStart;
    }

    /**
     * Paused uses the same ancestor-first walk and recursive filtering.
     */
    public final void dispatchPaused(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchPaused(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    @Override
    public final ViewGroup.LayoutParams layoutParams() {
        Object object = this.secondary;
        // Width is -1 (MATCH_PARENT). An originalHeight of 0 is turned into -2 (WRAP_CONTENT), and
        // any other value is passed through.
        int height = ((ExtendedFloatingActionButton) object).originalHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ((ExtendedFloatingActionButton) object).originalHeight;
        // The same originalHeight is used as in getHeight, but here 0 becomes WRAP_CONTENT instead
        // of asking primary for a size.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    /**
     * Stopped events reach ancestors first, then this manager's list.
     */
    public final void dispatchStopped(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchStopped(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    /**
     * The save-state event follows the same order as the other dispatchers.
     */
    public final void dispatchSaveInstanceState(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchSaveInstanceState(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    @Override
    public final String toString() {
        // Kinds 5, 14 and 23 have their own text; every other kind uses Object.toString.
        switch (kind) {
            case 5:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            case 14:
                return (String) this.primary;
            case 23:
                {
                    // 100 is only the starting capacity; the builder grows for longer entry lists.
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(this.secondary.getClass().getSimpleName());
                    builder.append('{');
                    int size = ((List) this.primary).size();
                    for (int index = 0; index < size; index++) {
                        builder.append((String) ((List) this.primary).get(index));
                        // The separator goes only between entries, so one entry gives Foo{a=1} and
                        // none gives Foo{}.
                        if (index < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * View-destroyed events reach ancestor managers before this one.
     */
    public final void dispatchViewDestroyed(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchViewDestroyed(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    /**
     * Destroyed events follow the same parent-first order.
     */
    public final void dispatchDestroyed(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchDestroyed(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    /**
     * Delivers a new fragment view to one-shot callbacks registered for that fragment, after
     * ancestor managers have been notified with the same fragment and view.
     */
    public final void dispatchViewCreated(androidx.fragment.app.FragmentInternals fragment, View view, boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchViewCreated(fragment, view, true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holders.TripleHolder callback = holder.callback;
            androidx.fragment.app.FragmentManagerInternals manager = (androidx.fragment.app.FragmentManagerInternals) this.secondary;
            // The holder's callback pairs a fragment (first), a container (second) and an adapter
            // (third); only a holder whose first is this very fragment, compared by identity,
            // acts.
            if (fragment == (androidx.fragment.app.FragmentInternals) callback.first) {
                TaggedHolder dispatcher = manager.lifecycleCallbacks;
                // The callback fires once: unregister it before handing the view over.
                synchronized ((CopyOnWriteArrayList) dispatcher.primary) {
                    int size = ((CopyOnWriteArrayList) dispatcher.primary).size();
                    // Matching is by identity and stops at the first hit, so a callback registered
                    // twice loses one registration per call.
                    for (int index = 0; index < size; index++) {
                        if (((androidx.fragment.app.FragmentLifecycleCallbacksHolder) ((CopyOnWriteArrayList) dispatcher.primary).get(index)).callback == callback) {
                            ((CopyOnWriteArrayList) dispatcher.primary).remove(index);
                            break;
                        }
                    }
                }
                androidx.viewpager2.adapter.FragmentStateAdapterBase adapter = (androidx.viewpager2.adapter.FragmentStateAdapterBase) callback.third;
                FrameLayout container = (FrameLayout) callback.second;
                adapter.getClass();
                // The new view is placed into the container held in the callback.
                androidx.viewpager2.adapter.FragmentStateAdapterBase.addViewToContainer(view, container);
            }
        }
    }

    /**
     * Detached events go to ancestors first, then to this manager's filtered list.
     */
    public final void dispatchDetached(boolean onlyRecursive) {
        androidx.fragment.app.FragmentInternals parent = ((androidx.fragment.app.FragmentManagerInternals) this.secondary).parent;
        if (parent != null) {
            parent.parentManager().lifecycleCallbacks.dispatchDetached(true);
        }
        for (androidx.fragment.app.FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) this.primary) {
            if (onlyRecursive && !holder.recursive) {
                continue;
            }
            holder.callback.getClass();
        }
    }

    public final KeyListener getKeyListener(KeyListener listener) {
        // A NumberKeyListener is returned unchanged; any other listener is wrapped by the emoji
        // helper.
        return !(listener instanceof NumberKeyListener) ? ((EmojiHelperImpl) ((EmojiEditTextHelper) this.secondary).helper).getKeyListener(listener) : listener;
    }

    public final boolean isPreventingCornerOverlap() {
        // Reads the flag straight from the card frame in secondary.
        return ((CardFrame) this.secondary).getPreventCornerOverlap();
    }
}
