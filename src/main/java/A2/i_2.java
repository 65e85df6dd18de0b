package A2;

import app.storage.StoreConfig;
import app.storage.k_2;

/** The store's writer; q is the serializer it decodes documents with. */
public final class i_2 {
    public final k_2 q;

    public i_2(StoreConfig config, F3.g_2 factory) {
        this.q = factory.a;
    }
}
