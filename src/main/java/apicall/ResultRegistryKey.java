/*
 * An immutable key that combines a registry, API options and a string for hash-based lookup.
 * Equality compares all three fields with null-safe equals. The hash is computed once, in the
 * constructor, from the same three values.
 */
package apicall;

import kotlin.jvm.internal.Intrinsics;
import api.ApiOptions;


import java.util.Arrays;

public final class ResultRegistryKey {
    public final ApiOptions feature;
    public final String key;
    public final holders.TripleHolder registry;
    public final int hash;

    public ResultRegistryKey(holders.TripleHolder registry, ApiOptions options, String key) {
        this.registry = registry;
        this.feature = options;
        this.key = key;
        // Stored once because all three fields are final. Equal keys give equal hashes only while
        // the three objects' own hash codes stay unchanged.
        this.hash = Arrays.hashCode(new Object[]{registry, options, key});
    }

    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ResultRegistryKey)) {
            return false;
        }
        ResultRegistryKey that = (ResultRegistryKey) other;
        return Intrinsics.areEqual(this.registry, that.registry) && Intrinsics.areEqual(this.feature, that.feature) && Intrinsics.areEqual(this.key, that.key);
    }

    public final int hashCode() {
        return this.hash;
    }
}
