package app.storage;

/** The source whose fields StoreConfig's providers read. */
public final class x_2 {
    public Object b;
    public Object f;
}
