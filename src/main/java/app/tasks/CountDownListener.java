package app.tasks;

import java.util.concurrent.CountDownLatch;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;

import callbacks.CompletionCallback;
import callbacks.OutcomeCallback;

/**
 * Lets a thread wait for one outcome. Success, failure and cancellation each count the latch down
 * from 1 to 0. Counts after the first have no effect.
 */
public final class CountDownListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, OutcomeCallback, CompletionCallback {
    
    public final CountDownLatch latch_;
    public final int kind_;

    public CountDownListener() {
        super();

        this.kind_ = 0;
        this.latch_ = new CountDownLatch(1);
    }

    public CountDownListener(int kind) {
        super();

        this.kind_ = 1;
        this.latch_ = new CountDownLatch(1);
    }

    @Override
    public final void onFailure(Exception exception) {
        final CountDownLatch latch = this.latch_;

        // Both kinds count down the same way.
        switch (this.kind_) {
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
    public final void onSuccess(Object obj) {
        final CountDownLatch latch = this.latch_;
        
        switch (this.kind_) {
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
        this.latch_.countDown();
    }
}
