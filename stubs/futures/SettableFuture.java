// Stand-in for androidx.work SettableFuture.
package futures;

public final class SettableFuture {
    public Object value;
    public Throwable exception;

    /**
     * Only stores; notifies no listeners.
     */
    public void set(Object value) {
        this.value = value;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
