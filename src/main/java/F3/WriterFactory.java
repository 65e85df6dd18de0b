/*
 * Holds one k_2 serializer, which StoreWriter reads into its own field when it is constructed.
 */
package F3;

import app.storage.k_2;

/** Supplies the serializer to the writers it makes. */
public final class WriterFactory {
    public final k_2 serializer;

    public WriterFactory(k_2 serializer) {
        this.serializer = serializer;
    }
}
