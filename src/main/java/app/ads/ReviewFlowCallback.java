package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continues the in-app review once the request task completes, and registers onDone as a listener
 * on the launched flow. manager must be a ReviewManager, or the cast in onComplete throws
 * ClassCastException.
 */
public final class ReviewFlowCallback implements OnCompleteListener<ReviewInfo> {
    public final Object manager;
    public final Activity activity;
    public final Function0 onDone;

    public ReviewFlowCallback(final Object manager, final Activity activity, final Function0 onDone) {
        this.manager = manager;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final void onComplete(final Task<ReviewInfo> task) {
        final ReviewManager manager = (ReviewManager) this.manager;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_showInAppReview");
        Intrinsics.checkNotNullParameter(task, "task");
        // Nothing is shown when the request failed.
        if (!task.isSuccessful()) return;

        final ReviewInfo reviewInfo = task.getResult();
        Intrinsics.checkNotNullExpressionValue(reviewInfo, "getResult(...)");
        final Task launchReviewFlow = manager.launchReviewFlow(activity, reviewInfo);
        Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "launchReviewFlow(...)");
        // onDone runs when the launched review flow completes.
        launchReviewFlow.addOnCompleteListener(done -> this.onDone.invoke());
    }
}
