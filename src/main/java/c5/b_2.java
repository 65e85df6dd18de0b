package c5;

/** Handles a decoded channel message; answers through the reply. */
public interface b_2 {
    void d(Object message, T3.J_2 reply);
}
