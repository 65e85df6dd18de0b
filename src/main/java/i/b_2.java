package i;

/** Receives an activity result. */
public interface b_2 {
    void c(Object result);
}
