/*
 * Empty base class, open for extension; it declares no state or behaviour.
 */
package owners;

public class BitOwner {
}
