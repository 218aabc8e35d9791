// Stand-in for play-services-tasks OnSuccessListener.
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
