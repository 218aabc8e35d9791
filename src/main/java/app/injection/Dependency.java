/*
 * Describes one dependency as a value made of a Qualified key, a type code and an injection code.
 * Equality, hashing and the readable form are all built from those three fields.
 */
package app.injection;

import com.google.firebase.components.Qualified;

public final class Dependency {
    public final int injection;
    public final Qualified key;
    public final int type;

    public Dependency(Qualified key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }

    /**
     * The argument order differs from the primary constructor: type and injection come first, then
     * the class to wrap in a Qualified.
     */
    public Dependency(int type, int injection, Class aInterface) {
        this(Qualified.unqualified(aInterface), type, injection);
    }

    /**
     * Shorthand for a required (type 1), direct (injection 0) dependency on the given class, using
     * the code names that toString prints.
     */
    public static Dependency forClass(Class aInterface) {
        return new Dependency(1, 0, aInterface);
    }

    public final int hashCode() {
        // Mixes the three fields with the constant 1000003, so dependencies that equals treats as
        // equal also hash alike.
        return ((((this.key.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    public final String toString() {
        String injectionName;
        if (this.injection == 0) {
            injectionName = "direct";
        } else if (this.injection == 1) {
            injectionName = "provider";
        } else if (this.injection == 2) {
            injectionName = "deferred";
        } else {
            // Only injection codes 0 to 2 have names, and any other value throws here. By
            // contrast, any type other than 1 or 0 simply prints as set.
            throw new AssertionError("Unsupported injection: " + this.injection);
        }
        return "Dependency{anInterface=" + this.key + ", type=" + (this.type == 1 ? "required" : this.type == 0 ? "optional" : "set") + ", injection=" + injectionName + "}";
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return this.key.equals(dependency.key) && this.type == dependency.type && this.injection == dependency.injection;
    }
}
