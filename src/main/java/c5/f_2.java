package c5;

import java.util.HashMap;

/** Messenger that stands in for the engine: a holds the handler registered for each channel. */
public final class f_2 {
    public final HashMap<String, d_2> a = new HashMap<>();
}
