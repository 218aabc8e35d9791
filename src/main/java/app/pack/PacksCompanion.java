/*
 * Exposes the shared PacksSerializer instance through serializer().
 */
package app.pack;

import kotlinx.serialization.KSerializer;

public final class PacksCompanion {

    public final KSerializer serializer() {
        return PacksSerializer.INSTANCE;
    }
}
