// Stand-in for androidx.recyclerview RecyclerView.Adapter (its observable).
package app.list;

public class RecyclerViewAdapter {
    public final Observable observable = new Observable();

    /** RecyclerView.AdapterDataObservable. */
    public static class Observable {
        /**
         * These bodies are empty, so no observer hears of any change, unlike
         * AdapterDataObservable, which notifies each registered observer.
         */
        public void notifyItemRangeRemoved(int start, int count) {
        }

        public void moveItem(int fromPos, int toPos) {
        }

        public void notifyItemRangeInserted(int start, int count) {
        }

        public void notifyItemRangeChanged(int start, int count, Object payload) {
        }
    }
}
