package c5;

/** Handles a decoded channel message; answers through the reply. */
public interface MessageHandler {
    void d(Object message, T3.ChannelEnd reply);
}
