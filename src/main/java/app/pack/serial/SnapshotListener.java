/*
 * Forwards Firebase Realtime Database value events into a coroutine ProducerScope with
 * trySendBlocking, and kind picks what is sent. Kind 0 sends whether the location holds no value,
 * and kind 1 sends the snapshot mapped to UserIxdaTix. Any other kind sends a list of
 * UserPackDisplay built from the children. On cancellation kind 0 only logs, kind 1 logs and sends
 * null, and other kinds log and send an empty list.
 */
package app.pack.serial;

import android.util.Log;

import app.pack.user.PackIcons;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.data.pack.user.UserIxdaTix;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.random.Random;

public final class SnapshotListener implements ValueEventListener
{

    public final ProducerScope target;

    public final int kind;

    public SnapshotListener(ProducerScope target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot)
    {

        ProducerScope target = this.target;
        switch (kind)
        {
            case 0:

                Intrinsics.checkNotNullParameter(snapshot, "snapshot");
                // true means the location holds no data.
                ChannelsKt.trySendBlocking(target, snapshot.getValue() == null);

                return;

            case 1:

                Intrinsics.checkNotNullParameter(snapshot, "snapshot");

                // The Firebase object mapper builds the instance, giving null when the location is
                // empty.
                ChannelsKt.trySendBlocking(target, snapshot.getValue(UserIxdaTix.class));

                return;

            default:

                Intrinsics.checkNotNullParameter(snapshot, "snapshot");

                ArrayList displays = new ArrayList();

                for (DataSnapshot child: snapshot.getChildren())
                {

                    // A null key becomes an empty title, so the display never has a null title.
                    String title = child.getKey();

                    if (title == null)
                    {

                        title = "";
                    }

                    // Firebase hands back whole numbers as Long, so a double, a string or a
                    // missing "i" all fail the check below and get a random icon.
                    Object storedValue = child.child("i").getValue();

                    Long storedIcon = storedValue instanceof Long ? (Long) storedValue : null;

                    int icon;

                    // Without a stored icon, one is taken from PackIcons.
                    if (storedIcon != null)
                        icon = (int) storedIcon.longValue();
                    else
                        icon = ((Number) ((Pair) CollectionsKt.random(MapsKt.toList(PackIcons.categoryIcons), Random.Default)).getFirst()).intValue();

                    displays.add(new UserPackDisplay(title, icon));
                }

                // Sent once after all children are read, so the target gets the full list in
                // snapshot order.
                ChannelsKt.trySendBlocking(target, displays);

                return;
        }
    }

    @Override
    public final void onCancelled(DatabaseError error)
    {

        ProducerScope target = this.target;
        switch (kind)
        {
            case 0:

                Intrinsics.checkNotNullParameter(error, "error");

                Log.e("RemoteName", error.toString());

                return;

            case 1:

                Intrinsics.checkNotNullParameter(error, "error");

                Log.e("PackError", error.toString());

                ChannelsKt.trySendBlocking(target, null);

                return;

            default:

                Intrinsics.checkNotNullParameter(error, "error");

                Log.e("RemoteError", error.toString());

                // Other kinds log the error and pass an empty list to the target.
                ChannelsKt.trySendBlocking(target, EmptyList.INSTANCE);

                return;
        }
    }
}
