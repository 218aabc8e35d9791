// Stand-in for Firebase OptionalProvider's EMPTY_PROVIDER (one class for several empty Providers; kind = which one).
package app.injection;

public final class EmptyProvider implements com.google.firebase.inject.Provider {
    public final int kind;

    public EmptyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
