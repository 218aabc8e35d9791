// Stand-in for androidx.lifecycle MutableLiveData as its own code sees it, for callers that inline
// postValue (its data lock, pending value, NOT_SET marker and post runnable are not public there).
package androidx.lifecycle;

public class PostingLiveData {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public final Runnable postValueRunnable = () -> {
    };
}
