package v2;

/** Supplies a value on each get(). */
public interface j_2 {
    Object get();
}
