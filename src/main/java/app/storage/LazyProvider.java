/*
 * Defers reading a field of a ConfigSource until get is called: index 0 yields source.b and any
 * other index yields source.f.
 */
package app.storage;

public final class LazyProvider implements v2.Provider {
    public final int index;
    public final ConfigSource source;

    public LazyProvider(ConfigSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override // v2.Provider
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.source.b;
            default:
                return this.source.f;
        }
    }
}
