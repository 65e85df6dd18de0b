package i;

/** Receives an activity result. */
public interface ActivityResultCallback {
    void c(Object result);
}
