package I5;

/** Marker a suspending call returns when it suspends. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
