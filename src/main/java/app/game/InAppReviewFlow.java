package app.game;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import functions.ZeroArgFunction;

/**
 * Continues the in-app review once the request completes: launches the review flow and runs
 * onDone when that flow completes. Nothing is shown, and onDone never runs, when the request fails.
 */
public final class InAppReviewFlow implements com.google.android.gms.tasks.OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final Activity activity;
    public final ZeroArgFunction onDone;

    public InAppReviewFlow(ReviewManager manager, Activity activity, ZeroArgFunction onDone) {
        this.manager = manager;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (!task.isSuccessful()) return;
        manager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(done -> onDone.invoke());
    }
}
