package E5;

/** Provides an instance. */
public interface a_2 {
    Object get();
}
