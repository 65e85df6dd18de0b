/*
 * Instance supplier with one no-argument get method returning Object.
 */
package z1;

/** Provides an instance. */
public interface Provider {
    Object get();
}
