/*
 * Declares one callback that receives an encoded reply buffer.
 */
package U4;

import java.nio.ByteBuffer;

/** Takes the encoded reply to a channel message (null for none). */
public interface BinaryReply {
    void reply(ByteBuffer reply);
}
