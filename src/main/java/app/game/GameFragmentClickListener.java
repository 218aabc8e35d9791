/*
 * Handles every button of the game screen through one listener type, with the selector fixed at
 * construction. Each branch first checks that the fragment is non-null. Selector 3 blocks the
 * calling thread: it starts RemoveGameCoroutine in a BlockingTask, pumps the thread's event loop
 * until the task's state leaves PendingState, and only then navigates. Any Throwable from any
 * branch, checked ones included, reaches the caller unchanged through rethrowUnchecked.
 */
package app.game;

import android.view.View;

import app.concurrent.BlockingTask;
import app.concurrent.DispatcherRegistry;
import app.concurrent.FailedResult;
import app.concurrent.LoopRegistry;
import app.concurrent.PendingState;
import app.concurrent.StateBoxes;
import app.concurrent.ThreadLoop;
import app.contexts.ContextFactory;
import app.coroutines.context.EmptyContext;
import app.coroutines.context.ExecutionContext;
import app.coroutines.context.InterceptorKey;
import androidx.navigation.fragment.NavHostFragment;
import app.scheduling.BackgroundDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.yuyakaido.android.cardstackview.Direction;

import com.belmemex.truthordare.ui.game.GameFragment;
import com.belmemex.truthordare.ui.game.GameViewModel;

import java.util.concurrent.locks.LockSupport;

/**
 * Selector 0 navigates up, and 1 and 2 swipe left and right. Selector 3 runs a view-model
 * coroutine, then pops the back stack. Selector 4 and any other value call onCardAction.
 */
public final class GameFragmentClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Every branch acts on this fragment: its nav controller, swipe, view model or onCardAction.
     */
    public final GameFragment fragment;

    public GameFragmentClickListener(GameFragment gameFragment, int selector) {
        this.selector = selector;
        this.fragment = gameFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int selector = this.selector;
            GameFragment gameFragment = this.fragment;
            switch (selector) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                        NavHostFragment.findNavController(gameFragment).navigateUp();
                        return;
                    }
                case 1:
                    {
                        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                        gameFragment.swipe(Direction.Left);
                        return;
                    }
                case 2:
                    {
                        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                        gameFragment.swipe(Direction.Right);
                        return;
                    }
                case 3:
                    {
                        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                        GameViewModel gameViewModel = gameFragment.getGameViewModel();
                        // Stays null unless the task's final unboxed state is a FailedResult.
                        FailedResult failedResult = null;
                        RemoveGameCoroutine coroutine = new RemoveGameCoroutine(gameViewModel, null);
                        // Runs the coroutine to completion on this thread's event loop before navigating.
                        EmptyContext emptyContext = EmptyContext.INSTANCE;
                        Thread thread = Thread.currentThread();
                        InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                        // The same loop object is given to the new context, to the BlockingTask,
                        // and to the pumping loop below.
                        ThreadLoop threadLoop = LoopRegistry.currentLoop();
                        ExecutionContext newContext = ContextFactory.newContext(emptyContext, threadLoop, true);
                        BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                        // If the built context is not the default dispatcher itself and holds no
                        // interceptor element, the default dispatcher is added. Otherwise the
                        // context is used as it is.
                        ExecutionContext context = newContext != defaultDispatcher && newContext.get(interceptorKey) == null
                                ? newContext.plus(defaultDispatcher) : newContext;
                        BlockingTask blockingTask = new BlockingTask(context, thread, threadLoop);
                        blockingTask.start(1, blockingTask, coroutine);
                        ThreadLoop eventLoop = blockingTask.loop;
                        if (eventLoop != null) {
                            // The use count is raised before pumping, and the finally block lowers
                            // it again, so the pair stays balanced on normal exit and on
                            // interruption.
                            eventLoop.incrementUseCount(false);
                        }
                        waiting: {
                            try {
                                while (!Thread.interrupted()) {
                                    // processNextEvent returns how long to wait before the next
                                    // event. With no loop the wait is Long.MAX_VALUE, so the
                                    // thread parks until it is unparked.
                                    long delay = eventLoop != null ? eventLoop.processNextEvent() : Long.MAX_VALUE;
                                    // The state is checked after each processed event. Leaving
                                    // PendingState exits through the labeled block and skips the
                                    // interruption path.
                                    if (!(blockingTask.getState() instanceof PendingState)) {
                                        break waiting;
                                    }
                                    LockSupport.parkNanos(blockingTask, delay);
                                }
                                // Reached only when Thread.interrupted() reports true, which also
                                // clears the flag. The task is cancelled with the same exception
                                // that is then thrown.
                                InterruptedException e = new InterruptedException();
                                blockingTask.cancelWith(e);
                                throw e;
                            } finally {
                                if (eventLoop != null) {
                                    eventLoop.decrementUseCount(false);
                                }
                            }
                        }
                        // The state is unboxed before the FailedResult check, so a wrapped failure
                        // is still recognised.
                        Object state = StateBoxes.unbox(blockingTask.getState());
                        if (state instanceof FailedResult) {
                            failedResult = (FailedResult) state;
                        }
                        // A failed result rethrows its cause here, so popBackStack() runs only after success.
                        if (failedResult != null) {
                            throw failedResult.cause;
                        }
                        // Unlike selector 0, which calls navigateUp, this pops the back stack, and
                        // it does so only after the removal coroutine has completed.
                        NavHostFragment.findNavController(gameFragment).popBackStack();
                        return;
                    }
                case 4:
                    {
                        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                        gameFragment.onCardAction();
                        return;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                        gameFragment.onCardAction();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Wraps the whole switch, so the InterruptedException above or a failed coroutine's
            // cause, checked or not, propagates as itself.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any Throwable without declaring it, since onClick cannot declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so it never throws ClassCastException. The
        // RuntimeException return type only lets callers write throw, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
