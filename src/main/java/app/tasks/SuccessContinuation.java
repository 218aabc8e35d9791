/*
 * Callback contract mapping a finished task to a follow-up TaskImpl.
 */
package app.tasks;

public interface SuccessContinuation {

    TaskImpl then(Task task);
}
