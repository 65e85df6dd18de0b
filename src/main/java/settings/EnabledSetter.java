/*
 * Single-method callback that switches something on or off.
 */
package settings;

public interface EnabledSetter {
   void setEnabled(boolean enabled);
}
