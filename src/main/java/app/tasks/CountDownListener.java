/*
 * Adapts task callbacks to a one-shot CountDownLatch, so a waiting thread can block until any
 * outcome arrives. Success, failure and cancellation each count the latch down once; the result
 * value and exception are not stored here.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;

import callbacks.CompletionCallback;
import callbacks.OutcomeCallback;

public final class CountDownListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, OutcomeCallback, CompletionCallback {
    
    /**
     * Starts at 1, so the first callback releases every waiter; later countDown calls on a latch
     * already at zero have no effect.
     */
    public final CountDownLatch latch;
    public final int kind;

    public CountDownListener() {
        super();

        this.kind = 0;
        this.latch = new CountDownLatch(1);
    }

    public CountDownListener(int kind) {
        super();

        this.kind = 1;
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onFailure(Exception exception) {
        final CountDownLatch latch = this.latch;

        switch (this.kind) {
            case 0: {
                latch.countDown();
                break;
            }
            default: {
                latch.countDown();
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        final CountDownLatch latch = this.latch;
        
        switch (this.kind) {
            case 0: {
                latch.countDown();
                break;
            }
            default: {
                latch.countDown();
            }
        }
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }
}
