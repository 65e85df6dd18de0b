/*
 * Two public Object fields with no logic of their own.
 */
package app.storage;

/** The source whose fields StoreConfig's providers read. */
public final class ConfigSource {
    public Object b;
    public Object f;
}
