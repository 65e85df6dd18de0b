package W3;

/** Provides an instance. */
public interface b_2 {
    Object get();
}
