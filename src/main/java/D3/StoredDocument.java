/*
 * Decodes a UTF-8 byte payload into a path and contents by splitting at the first newline, and
 * keeps both parts as the document's immutable fields.
 */
package D3;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;

/**
 * A stored document. Its payload is UTF-8 text: the key path, a newline, then the contents.
 */
public final class StoredDocument {
    public final String path;
    public final String contents;

    public StoredDocument(String path, String contents) {
        this.path = path;
        this.contents = contents;
    }

    public static StoredDocument parseFrom(byte[] payload) throws InvalidProtocolBufferException {
        String text = new String(payload, StandardCharsets.UTF_8);
        int end = text.indexOf('\n');
        // end is -1 when there is no newline and 0 when the path is empty, and both throw. So
        // "k\nv" parses to path "k" with contents "v", while "\nv" is rejected.
        if (end <= 0) {
            throw new InvalidProtocolBufferException("Document payload has no key");
        }
        // Only the first newline splits, so later newlines stay inside the contents, and "k\n"
        // yields empty contents.
        return new StoredDocument(text.substring(0, end), text.substring(end + 1));
    }
}
