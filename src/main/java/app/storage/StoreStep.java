/*
 * A single run method with no arguments or result, so a lambda can implement it.
 */
package app.storage;

/** A step the store runs. */
public interface StoreStep {
    void run();
}
