package app.storage;

/** A step the store runs. */
public interface L_2 {
    void run();
}
