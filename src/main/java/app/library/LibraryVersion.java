/*
 * An immutable value that pairs a library name with a version string, both required to be
 * non-null. equals, hashCode and toString all work field by field.
 */
package app.library;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Nulls are rejected at construction, so equals and hashCode can call methods on both
        // fields without checking them.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) other;
            if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The name hash is xored with 1000003 and multiplied by it, then the version hash is xored
        // in, the same mixing Dependency uses.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
