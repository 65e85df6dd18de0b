/*
 * Declares a single get method that returns an untyped Object.
 */
package W3;

/** Provides an instance. */
public interface Provider {
    Object get();
}
