package c5;

/** Handles a method call; answers through the result sink. */
public interface o_2 {
    void onMethodCall(n_2 call, p_2 result);
}
