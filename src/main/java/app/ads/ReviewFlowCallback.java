package app.ads;

import adapters.CallbackAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.emoji2.text.t_2;

import com.airbnb.epoxy.e0_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import functions.ZeroArgFunction;

import app.library.CompositeDelegate;

import app.tasks.ListenerQueue;

import review.ReviewData;
import review.ReviewResultReceiver;

import reviewmanager.InAppReviewManager;

import intrinsics.KotlinIntrinsics;
import tasks.CompletionListener;
import tasks.ExecutorHolder;
import tasks.ExecutorListener;

/**
 * Continues the in-app review once the request task completes, and registers onDone as a listener
 * on the launched flow. manager must be an InAppReviewManager, or the cast in onComplete throws
 * ClassCastException.
 */
public final class ReviewFlowCallback implements CompletionListener {
    public final Object manager;
    public final Activity activity;
    public final ZeroArgFunction onDone;

    public ReviewFlowCallback(final Object manager, final Activity activity, final ZeroArgFunction onDone) {
        this.manager = manager;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final void onComplete(final t_2 task) {
        final InAppReviewManager manager = (InAppReviewManager) this.manager;
        KotlinIntrinsics.checkParameterNotNull("$manager", manager);
        final Activity activity = this.activity;
        KotlinIntrinsics.checkParameterNotNull("$this_showInAppReview", activity);
        KotlinIntrinsics.checkParameterNotNull("task", task);
        // Nothing is shown when task.h() is false.
        if (!task.h()) return;

        final ReviewData reviewInfo = (ReviewData) task.f();
        KotlinIntrinsics.checkValueNotNull("getResult(...)", reviewInfo);
        final ReviewData result = reviewInfo;
        // The dialog activity receives the confirmation intent and a receiver bound to the
        // manager's handler. The receiver reports through delegate, whose target is then read as
        // the flow task.
        final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", result.confirmationIntent);
        final CompositeDelegate delegate = new CompositeDelegate(24);
        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) manager.handler, delegate));
        activity.startActivity(intent);
        final t_2 launchReviewFlow = (t_2) delegate.target;
        KotlinIntrinsics.checkValueNotNull("launchReviewFlow(...)", launchReviewFlow);
        // onDone is wrapped and added to that task's listener queue together with the shared
        // executor.
        final CallbackAdapter listener = new CallbackAdapter(4, this.onDone);
        final e0_2 executor = ExecutorHolder.executor;
        final ExecutorListener entry = new ExecutorListener(executor, listener);
        ((ListenerQueue) launchReviewFlow.c).addListener(entry);
        launchReviewFlow.c();
    }
}
