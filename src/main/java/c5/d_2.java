package c5;

import java.nio.ByteBuffer;

/** Handles a binary message sent on a channel. */
public interface d_2 {
    void m(ByteBuffer message, U4.g_2 reply);
}
