/*
 * Maps each channel name to one handler; registering again replaces the earlier handler.
 */
package c5;

import java.util.HashMap;

/** Messenger that stands in for the engine: handlers holds the handler registered for each channel. */
public final class BinaryMessenger {
    public final HashMap<String, BinaryMessageHandler> handlers = new HashMap<>();
}
