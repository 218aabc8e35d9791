// Stand-in for kotlinx.coroutines CancellableContinuationImpl (l = resume).
package n9;

public class g_2 {
    public void l(Object value) {
    }
}
