/*
 * Keeps the k_2 serializer of the F3.WriterFactory it is built with, so every writer from one
 * factory shares that factory's serializer instance.
 */
package A2;

import app.storage.StoreConfig;
import app.storage.k_2;

/** The store's writer; serializer is the serializer it decodes documents with. */
public final class StoreWriter {
    public final k_2 serializer;

    public StoreWriter(StoreConfig config, F3.WriterFactory factory) {
        this.serializer = factory.serializer;
    }
}
