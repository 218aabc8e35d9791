package apicall;

import kotlin.jvm.internal.Intrinsics;
import api.ApiOptions;


import java.util.Arrays;

/**
 * Key built from registry, options and key string. Keys with equal fields are treated as one.
 */
public final class ResultRegistryKey {
    public final ApiOptions feature;
    public final String key;
    public final holders.TripleHolder registry;
    public final int hash;

    public ResultRegistryKey(holders.TripleHolder registry, ApiOptions apiOptions, String str) {
        this.registry = registry;
        this.feature = apiOptions;
        this.key = str;
        // The hash is computed once. It stays consistent with equals as long as the three values
        // keep their own hash codes.
        this.hash = Arrays.hashCode(new Object[]{registry, apiOptions, str});
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResultRegistryKey)) {
            return false;
        }
        ResultRegistryKey resultRegistryKey = (ResultRegistryKey) obj;
        // Compares the same three fields that were hashed, so equal keys always have equal hashes.
        return Intrinsics.areEqual(this.registry, resultRegistryKey.registry) && Intrinsics.areEqual(this.feature, resultRegistryKey.feature) && Intrinsics.areEqual(this.key, resultRegistryKey.key);
    }

    public final int hashCode() {
        return this.hash;
    }
}
