/*
 * Source of values through a single no-argument get method.
 */
package v2;

/** Supplies a value on each get(). */
public interface Provider {
    Object get();
}
