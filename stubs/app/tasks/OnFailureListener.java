// Stand-in for play-services-tasks OnFailureListener.
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
