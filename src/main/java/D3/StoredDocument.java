package D3;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;

/**
 * A stored document. Its payload is UTF-8 text: the key path, a newline, then the contents.
 */
public final class StoredDocument {
    public final String a;
    public final String b;

    public StoredDocument(String a, String b) {
        this.a = a;
        this.b = b;
    }

    public static StoredDocument D(byte[] payload) throws InvalidProtocolBufferException {
        String text = new String(payload, StandardCharsets.UTF_8);
        int end = text.indexOf('\n');
        if (end <= 0) {
            throw new InvalidProtocolBufferException("Document payload has no key");
        }
        return new StoredDocument(text.substring(0, end), text.substring(end + 1));
    }
}
