/*
 * Acts as one adapter for many unrelated callback interfaces, all sharing a single target field.
 * Each method casts target to the type its callback needs and forwards to it, so an instance only
 * works for the callbacks that match what it was built with. The int constructor builds a target
 * from a kind code, another constructor binds the user packs store, and the rest take any object
 * or none. Task completion, menus, list updates, insets, permission results and service binding
 * all follow this cast-and-forward pattern.
 */
package app.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import appcompat.Toolbar;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManagerInternals;
import androidx.fragment.app.FragmentInternals;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.sheet.BottomSheetBehavior;

import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;
import app.calls.EntryListener;
import di.AppComponent;
import app.compat.ContextProvider;
import app.compat.TypedHolder;
import app.pack.user.StoredFile;
import com.belmemex.truthordare.data.pack.user.UserPacks;
import app.config.ConfigBuilder;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import app.data.DataEntry;
import app.data.DataFactory;
import app.data.DataSource;
import app.data.DataWrapper;
import app.fonts.FontMatcher;
import app.functions.TriFunction;
import androidx.recyclerview.widget.ListUpdateCallback;
import app.list.RecyclerViewAdapter;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import app.model.RecordStore;
import app.model.StateRecord;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import kotlin.jvm.internal.Intrinsics;
import app.sheet.InsetsCallback;
import app.sheet.SheetDialog;
import app.state.Scope;
import com.google.android.gms.common.ConnectionResult;
import app.store.FragmentStore;
import app.tasks.ListenerQueue;
import androidx.core.provider.FontsContractCompat;
import app.ui.support.ActionMenuPresenterInternals;
import app.ui.support.ToolbarMenuCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Consolidated Delegate for the composite usage
 * */
public final class CompositeDelegate
        implements ToolbarMenuCallback, MenuPresenter.Callback, MenuBuilder.Callback, FontMatcher,
                    androidx.activity.result.ActivityResultCallback, DataFactory, TriFunction, OnApplyWindowInsetsListener,
                    ComponentSupplier, EntryListener, ListUpdateCallback, ConnectionProgressReportCallbacks {

    /**
     * Must hold the type that the invoked callback casts to, or the call throws
     * ClassCastException. The no-arg and kind-20 constructors leave it null.
     */
    public Object target;
    public static volatile CompositeDelegate instance;
    public static CompositeDelegate lastInstance;

    /**
     * Unwraps ContextWrapper layers until a ViewModelStoreOwner is found. Returns null when the
     * chain ends without one.
     */
    public static ViewModelStore findViewModelStore(final Context context){
        // Unwraps one ContextWrapper level per call. For example, an owner wrapped in two
        // ContextWrappers is found on the third call.
        if (context instanceof ViewModelStoreOwner){
            return ((ViewModelStoreOwner) context).getViewModelStore();
        }else if (context instanceof android.content.ContextWrapper){
            Context contextBase = ((android.content.ContextWrapper)context).getBaseContext();
            // A wrapper whose base context is null makes checkNotNull throw, instead of the method
            // returning null.
            Intrinsics.checkNotNull(contextBase, "baseContext");
            return findViewModelStore(contextBase);
        }else{
            return null;
        }
    }

    public CompositeDelegate(Object target) {
        this.target = target;
    }

    /**
     * The user's own packs (user-packs-data.pb): store and dataStore are that file's store, under
     * the callers' names; addUserPack (Kotlin, UserPacksRepository.kt) adds a pack to it.
     */
    public StoredFile<UserPacks> store;
    public StoredFile<UserPacks> dataStore;

    public CompositeDelegate(StoredFile<UserPacks> store) {
        this.target = store;
        this.store = store;
        this.dataStore = store;
    }

    /**
     * Kind 10 gives a list and 13 a ConfigBuilder preloaded with one id. Kind 14 gives a false
     * AtomicBoolean, 24 the task used by setResult and setException, and 20 nothing. Any other
     * code gives a HashSet, which is what snapshot expects.
     */
    public CompositeDelegate(int kind) {
        switch (kind){
            case 10:{
                target = new ArrayList<>(5);
                break;
            }case 13:{
                target = new ConfigBuilder();
                ((ConfigBuilder)target).ids.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            }case 14:{
                target = new AtomicBoolean(false);
                break;
            }case 24:{
                target = new app.tasks.CompletableTask();
                break;
            }case 20:{
                // leaves the target unset
                break;
            }
            default:{
                target = new HashSet();
                break;
            }
        }
    }

    public CompositeDelegate() {
    }

    @Override //Context composite locator
    public Object get() {
        // Each call builds a fresh AppComponent from the context that ContextProvider derives from
        // the target; nothing is cached.
        return new AppComponent(ContextProvider.provideContext(new TypedHolder(0, target)));
    }

    @Override
    public Object create() {
        // Requires a DataSource target, and returns a new DataWrapper around its data on every
        // call.
        return new DataWrapper(((DataSource)target).data);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu also closes its root menu first. The presenter's callback, if any,
        // then receives the original arguments.
        if (menu instanceof SubMenuBuilder){
            menu.getRootMenu().close(false);
        }

        MenuPresenter.Callback callback = ((ActionMenuPresenterInternals)target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) target;
        ActionMenuPresenterInternals presenter = toolbar.menuView.presenter;
        // Options are prepared again only when no overflow menu is showing. Each registered
        // fragment menu provider then has its fragment manager dispatch prepare.
        if (presenter == null || !presenter.isOverflowShowing()) {
            Iterator iterator = toolbar.menuHostHelper.menuProviders.iterator();

            while(iterator.hasNext()) {
                FragmentMenuProvider listener = (FragmentMenuProvider)iterator.next();
                listener.fragmentManager.dispatchPrepareOptionsMenu();
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ActionMenuPresenterInternals presenter = (ActionMenuPresenterInternals) target;
        // Opening the presenter's own root menu returns false without notifying the callback.
        if (subMenu == presenter.menu) {
            return false;
        } else {
            ((SubMenuBuilder)subMenu).getItem().getClass();
            presenter.getClass();
            MenuPresenter.Callback callback = ((ActionMenuPresenterInternals)target).callback;
            return callback != null ? callback.onOpenSubMenu(subMenu) : false;
        }
    }

    @Override
    public Object apply(Scope scope, Object values, Object argument) {
        Map records = (Map)values;
        Void ignored = (Void)argument;

        StateRecord event;
        for(Iterator iterator = records.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry)iterator.next();
            event = (StateRecord)entry.getValue();
            // A new StateRecord that copies id, name, value and extra, with handled set to true,
            // is passed to update. The existing record's flag is not changed.
            if (!event.handled) {
                ((RecordStore) target).update(
                        new StateRecord(event.id, event.name, event.value, true, event.extra));
            }
        }
        return null;
    }

    @Override
    public int getWeight(Object font) {
        // Both font methods treat the argument as a FontsContractCompat.FontInfo and report its
        // weight or italic flag unchanged.
        return ((FontsContractCompat.FontInfo)font).getWeight();
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontsContractCompat.FontInfo)font).isItalic();
    }

    @Override
    public void onReportServiceBinding(ConnectionResult result) {
        // On success, the target client requests its remote service with its scopes. Any other
        // error code goes to the failure delegate's target as a connection failure, and is dropped
        // when no failure delegate is set.
        if (result.getErrorCode() == ConnectionResult.SUCCESS) {
            apicall.ServiceClient client = (apicall.ServiceClient) target;
            client.getRemoteService(null, client.scopes);
        } else {
            CompositeDelegate delegate = ((apicall.ServiceClient) target).failureDelegate;
            if (delegate != null) {
                ((BaseOnConnectionFailedListener) delegate.target).onConnectionFailed(result);
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        Map grants = (Map)result;
        // Permissions and booleans are read from the same map, so each boolean becomes the grant
        // code at the same index. For example, {a=true, b=false} gives [GRANTED, DENIED].
        String[] permissions = (String[])grants.keySet().toArray(new String[0]);
        ArrayList values = new ArrayList(grants.values());
        int[] grantResults = new int[values.size()];

        for(int index = 0; index < values.size(); ++index) {
            grantResults[index] = (Boolean)values.get(index) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }

        // Results are matched first in, first out: the oldest launched-fragment record receives
        // this result. If none is queued, the result is only logged.
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) ((FragmentManagerInternals) target).launchedFragments.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            FragmentStore fragmentStore = ((FragmentManagerInternals) target).fragmentStore;
            String identifier = info.who;
            // Looks the fragment up among active fragments by its who identifier. If it is gone,
            // the result is logged and dropped.
            FragmentInternals active = (FragmentInternals) fragmentStore.findActive(identifier);
            if (active == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + identifier);
            } else {
                active.onRequestPermissionsResult(info.requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * The four list-update methods pass positions and counts straight to the adapter's observable.
     * A move becomes moveItem rather than a range notification.
     */
    @Override
    public void onRemoved(int start, int count) {
        ((RecyclerViewAdapter) target).observable.notifyItemRangeRemoved(start, count);
    }

    @Override
    public void onMoved(int fromPos, int toPos) {
        ((RecyclerViewAdapter) target).observable.moveItem(fromPos, toPos);
    }

    @Override
    public void onInserted(int start, int count) {
        ((RecyclerViewAdapter) target).observable.notifyItemRangeInserted(start, count);
    }

    @Override
    public void onChanged(int start, int count, Object payload) {
        ((RecyclerViewAdapter) target).observable.notifyItemRangeChanged(start, count, payload);
    }

    /**
     * Completes the target task with an exception. drainWith runs only after the lock is released.
     */
    public void setException(Exception exception) {
        app.tasks.CompletableTask state = (app.tasks.CompletableTask) target;
        synchronized(state.lock) {
            // The first completion wins. The flag is checked and set under state.lock, so a later
            // setResult or setException is ignored.
            if (state.complete) {
                return;
            }

            state.complete = true;
            state.exception = exception;
        }

        ((ListenerQueue)state.listenerQueue).drainWith(state);
    }

    /**
     * Follows the same single-completion rule as setException but stores a result. A later call of
     * either kind returns early and does not drain again.
     */
    public void setResult(Object result) {
        app.tasks.CompletableTask state = (app.tasks.CompletableTask) target;
        synchronized(state.lock) {
            if (state.complete) {
                return;
            }
            state.complete = true;
            state.result = result;
        }

        ((ListenerQueue)state.listenerQueue).drainWith(state);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Replaces the sheet's insets callback on every insets pass. The old callback is removed
        // from the behavior, and a new one is built from these insets and attached to the window.
        // The new one is added only if absent, so the insets come back unconsumed with a single
        // callback registered.
        SheetDialog dialog = (SheetDialog) target;
        InsetsCallback previous = dialog.insetsCallback;
        if (previous != null) {
            dialog.behavior.callbacks.remove(previous);
        }

        SheetDialog current = (SheetDialog) target;
        current.insetsCallback = new InsetsCallback(current.container, insets);
        current.insetsCallback.attach(current.getWindow());
        SheetDialog latest = (SheetDialog) target;
        BottomSheetBehavior behavior = latest.behavior;
        InsetsCallback callback = latest.insetsCallback;
        if (!behavior.callbacks.contains(callback)) {
            behavior.callbacks.add(callback);
        }

        return insets;
    }

    /**
     * Stores the latest entry in the target AtomicReference, overwriting any earlier one.
     */
    @Override
    public void onEntry(DataEntry entry) {
        ((AtomicReference)target).set(entry);
    }

    public Set snapshot() {
        // Returns a read-only view backed by the live set rather than a copy, so later changes
        // show through. The lock is held only while the wrapper is created.
        synchronized((Set) target) {
            return Collections.unmodifiableSet((Set) target);
        }
    }


}
