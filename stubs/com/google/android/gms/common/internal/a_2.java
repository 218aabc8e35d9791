// Stand-in for Play services BaseGmsClient (its connection state).
package com.google.android.gms.common.internal;

public class a_2 {
    public Object w;
    public app.library.CompositeDelegate o;

    public int h() {
        return 0;
    }

    public void a(Object accountAccessor, Object scopes) {
    }
}
