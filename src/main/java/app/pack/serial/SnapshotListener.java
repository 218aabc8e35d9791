package app.pack.serial;

import android.util.Log;

import app.pack2.PackIcons;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.data.pack.user.UserIxdaTix;

import java.util.Iterator;

import h7.a_2;
import h7.b_2;
import h7.o_2;
import p9.q_2;
import y.i0_2;

/**
 * kind selects the behaviour. 0 reports whether the value is missing, 1 reports questions, and any
 * other value reports a list of displays.
 */
public final class SnapshotListener implements o_2
{

    public final q_2 target;

    public final int kind;

    public SnapshotListener(q_2 target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(a_2 snapshot)
    {

        q_2 target = this.target;
        switch (kind)
        {
            case 0:

                // Kind 0 passes true exactly when the snapshot holds no value.
                s8.e_2.z("snapshot", snapshot);
                ((p9.p_2) target).j(snapshot.a.i.getValue() == null);

                return;

            case 1:

                s8.e_2.z("snapshot", snapshot);

                Object value = snapshot.a.i.getValue();

                ((p9.p_2) target).j(q7.b_2.b(value, UserIxdaTix.class));

                return;

            default:

                s8.e_2.z("snapshot", snapshot);

                w8.b_2 displays = new w8.b_2();

                Iterator iterator = snapshot.a.iterator();

                for (a_2 child: (Iterable<a_2>) new i0_2(snapshot, iterator))
                {

                    // A null from child.b.f() becomes an empty title, so the display never has a
                    // null title.
                    String str = child.b.f();

                    if (str == null)
                    {

                        str = "";
                    }

                    child.b.e("i");

                    Object value2 = u7.m_2.d(child.a.i.l(new m7.g_2("i"))).i.getValue();

                    // Only a Long counts as a stored icon; a missing value or any other type uses
                    // the fallback.
                    Long storedIcon = value2 instanceof Long ? (Long) value2 : null;

                    int icon;

                    // Without a stored icon, one is taken from PackIcons.
                    if (storedIcon != null)
                        icon = (int) storedIcon.longValue();
                    else
                        icon = ((Number) ((u8.e_2) v8.l_2.A1(v8.s_2.b1(PackIcons.categoryIcons), h9.d_2.i)).i).intValue();

                    // The int cast keeps only the low 32 bits, so a stored 7 gives 7 but larger
                    // values change.
                    displays.add(new UserPackDisplay(str, icon));
                }

                w8.b_2 built = s8.e_2.r(displays);

                ((p9.p_2) target).j(built);

                return;
        }
    }

    @Override
    public final void b(b_2 error)
    {

        q_2 target = this.target;
        switch (kind)
        {
            case 0:

                s8.e_2.z("error", error);

                // Kind 0 only logs the error and passes nothing to the target.
                Log.e("RemoteName", error.toString());

                return;

            case 1:

                s8.e_2.z("error", error);

                // Kind 1 logs the error and then passes null to the target.
                Log.e("PackError", error.toString());

                ((p9.p_2) target).j(null);

                return;

            default:

                s8.e_2.z("error", error);

                Log.e("RemoteError", error.toString());

                // Other kinds log the error and pass v8.n_2.i to the target.
                v8.n_2 none = v8.n_2.i;

                ((p9.p_2) target).j(none);

                return;
        }
    }
}
