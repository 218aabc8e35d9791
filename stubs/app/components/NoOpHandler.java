// Stand-in for Firebase's merged no-op DeferredHandler lambdas (kind = which one).
package app.components;

public final class NoOpHandler implements app.events.EventListener {
    public final int kind;

    public NoOpHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(com.google.firebase.inject.Provider provider) {
    }
}
