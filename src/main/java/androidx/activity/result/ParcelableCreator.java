package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmemex.truthordare.data.game.Game;

import java.util.ArrayList;
import java.util.List;

import app.pack.PackType;

/**
 * The Parcelable.Creator of the app's parcelable classes, chosen by kind. Each case reads the
 * fields back in the order the class's writeToParcel writes them.
 */
@SuppressWarnings("unchecked")
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    public static Game readGame(Parcel parcel) {
        String id = parcel.readString();
        List<String> truths = parcel.createStringArrayList();
        List<String> dares = parcel.createStringArrayList();
        int packCount = parcel.readInt();
        List<PackType> packs = new ArrayList<>(packCount);
        for (int i = 0; i < packCount; i++) {
            packs.add(PackType.valueOf(parcel.readString()));
        }
        List<String> userPacks = parcel.createStringArrayList();
        return new Game(id, truths, dares, packs, userPacks, parcel.readLong(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        switch (kind) {
            default:
                return (T) readGame(parcel);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            default:
                return (T[]) new Game[size];
        }
    }
}
