/*
 * Forwards a platform Fragment's lifecycle events to a map of LifecycleCallback objects keyed by
 * string, and records the latest lifecycle step in state. The host activity is exposed through
 * getLifecycleActivity. Saved state is split by key. On save, each callback writes into its own
 * fresh bundle, stored in outState under that callback's key. On creation, each callback gets back
 * the sub-bundle stored under its key. Save and restore therefore pair up only while a callback
 * keeps the same key.
 */
package apicall;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {
    // 0 before creation, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
    public int state = 0;
    public Bundle savedBundle;
    /**
     * Keys name each callback's saved sub-bundle. Values are cast to LifecycleCallback whenever
     * they are read, so anything else stored here fails with ClassCastException in the first
     * handler that runs.
     */
    public final Map lifecycleCallbacks = Collections.synchronizedMap(new ArrayMap());

    static {
        new WeakHashMap<>();
    }

    @Override
    public final Activity getLifecycleActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.lifecycleCallbacks.values()) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Iterator it = this.lifecycleCallbacks.values().iterator();
        // Every callback receives every result, whatever the request code, so filtering by
        // requestCode is left to each callback.
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state = 1;
        // Null on a fresh start, when the framework passes no saved state.
        this.savedBundle = savedInstanceState;
        // With no saved state, every callback gets null. Otherwise each gets the bundle saved
        // under its key, or null if that key is absent. For example, a callback under "a" gets the
        // bundle that onSaveInstanceState stored at "a".
        for (Map.Entry entry : (Set<Map.Entry>) this.lifecycleCallbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        Iterator it = this.lifecycleCallbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The state is set before the callbacks run, so a callback that reads state during
        // onResume already sees 3.
        this.state = 3;
        Iterator it = this.lifecycleCallbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when the framework passes no bundle.
        if (outState == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.lifecycleCallbacks.entrySet()) {
            // A separate bundle per callback keeps keys written by different callbacks from
            // clashing inside outState.
            Bundle callbackState = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(callbackState);
            outState.putBundle((String) entry.getKey(), callbackState);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        Iterator it = this.lifecycleCallbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        Iterator it = this.lifecycleCallbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }
}
