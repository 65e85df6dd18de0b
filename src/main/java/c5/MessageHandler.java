/*
 * One-method interface taking a decoded message and a reply end.
 */
package c5;

/** Handles a decoded channel message; answers through the reply. */
public interface MessageHandler {
    void onMessage(Object message, T3.ChannelEnd reply);
}
