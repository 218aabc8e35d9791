// Stand-in for kotlinx.coroutines CompletionStateKt.recoverResult (a coroutine's final state as a Result value).
package app.coroutines.completion;

public final class Results {
    public static Object unwrap(Object state) {
        return state;
    }
}
