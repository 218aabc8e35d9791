// Stand-in for _COROUTINE._BOUNDARY (only its class name is read).
package app.debug;

public final class CoroutineFrames {
}
