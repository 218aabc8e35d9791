// Stand-in for kotlinx.coroutines.ThreadContextElement (the saved handles of ThreadState).
package app.coroutines.internal;

public interface Handle {
}
