/*
 * Declares a one-method lookup that returns a cipher as an untyped Object for a transformation
 * name, and throws the JCA lookup exceptions.
 */
package N2;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/** Makes the cipher for a transformation. */
public interface CipherSource {
    Object getInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
