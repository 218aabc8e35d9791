// Stand-in for androidx.recyclerview ListUpdateCallback.
package app.list;

public interface ListUpdateListener {
    void onRemoved(int start, int count);

    void onMoved(int fromPos, int toPos);

    void onInserted(int start, int count);

    void onChanged(int start, int count, Object payload);
}
