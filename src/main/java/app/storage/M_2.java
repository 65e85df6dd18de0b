package app.storage;

/** A stored entry; a is the value EntryMap indexes. */
public final class M_2 {
    public final Object a;

    public M_2(Object a) {
        this.a = a;
    }
}
