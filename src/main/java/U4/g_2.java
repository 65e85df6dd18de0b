package U4;

import java.nio.ByteBuffer;

/** Takes the encoded reply to a channel message (null for none). */
public interface g_2 {
    void a(ByteBuffer reply);
}
