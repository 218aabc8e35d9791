// Stand-in for com.google.firebase.components.Qualified (Qualified.unqualified(Class) = of).
package app.injection;

public final class Key {
    public static Key of(Class type) {
        return new Key();
    }
}
