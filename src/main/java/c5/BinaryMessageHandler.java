/*
 * Receives raw message bytes and a reply to answer with.
 */
package c5;

import java.nio.ByteBuffer;

/** Handles a binary message sent on a channel. */
public interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, U4.BinaryReply reply);
}
