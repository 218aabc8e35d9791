// Stand-in for a kotlinx.coroutines completion handle (b = run it).
package u9;

public class h_2 {
    public void b() {
    }
}
