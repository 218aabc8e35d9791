// Stand-in for play-services-tasks OnCompleteListener, over the app.tasks Task.
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
