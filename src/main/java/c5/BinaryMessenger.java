package c5;

import java.util.HashMap;

/** Messenger that stands in for the engine: a holds the handler registered for each channel. */
public final class BinaryMessenger {
    public final HashMap<String, BinaryMessageHandler> a = new HashMap<>();
}
