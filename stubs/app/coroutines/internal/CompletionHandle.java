// Stand-in for a kotlinx.coroutines completion handle (run = run it).
package app.coroutines.internal;

public class CompletionHandle {
    public void run() {
    }
}
