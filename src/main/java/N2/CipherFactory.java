/*
 * Obtains javax.crypto Cipher objects by transformation name, optionally from one specific
 * security Provider. Lookup failures reach the caller as the checked JCA exceptions.
 */
package N2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/** Makes javax.crypto ciphers. */
public final class CipherFactory {
    /** The cipher for transformation from provider, or from the default providers when null. */
    public Cipher getInstance(String transformation, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets the JCA pick the first installed provider that supports the
        // transformation, for example "AES/GCM/NoPadding".
        return provider == null
                ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
