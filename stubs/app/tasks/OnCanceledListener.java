// Stand-in for play-services-tasks OnCanceledListener.
package app.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
