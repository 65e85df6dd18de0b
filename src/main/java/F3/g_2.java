package F3;

import app.storage.k_2;

/** Supplies the serializer to the writers it makes. */
public final class g_2 {
    public final k_2 a;

    public g_2(k_2 a) {
        this.a = a;
    }
}
