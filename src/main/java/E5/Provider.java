/*
 * Declares a single get method that returns an untyped Object instance.
 */
package E5;

/** Provides an instance. */
public interface Provider {
    Object get();
}
