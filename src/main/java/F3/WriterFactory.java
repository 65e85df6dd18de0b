package F3;

import app.storage.k_2;

/** Supplies the serializer to the writers it makes. */
public final class WriterFactory {
    public final k_2 a;

    public WriterFactory(k_2 a) {
        this.a = a;
    }
}
