/*
 * Holds the fixed settings and collaborators for a store: a batch size of 50, two delays of 60000
 * and 15000 milliseconds, the given scheduler, a StoreWriter built with this config, and two lazy
 * views of the ConfigSource.
 */
package app.storage;

import java.util.concurrent.TimeUnit;

public final class StoreConfig {
    public static final long LONG_DELAY_MS = TimeUnit.MINUTES.toMillis(1);
    public static final long SHORT_DELAY_MS = TimeUnit.SECONDS.toMillis(15);
    public final LazyProvider firstProvider;
    public final int maxBatchSize;
    public final LazyProvider secondProvider;
    public final E6.Scheduler scheduler;
    public final A2.StoreWriter writer;

    public StoreConfig(E6.Scheduler scheduleSource, F3.WriterFactory writerFactory, ConfigSource storeSource) {
        this.maxBatchSize = 50;
        this.scheduler = scheduleSource;
        this.writer = new A2.StoreWriter(this, writerFactory);
        this.firstProvider = new LazyProvider(storeSource, 0);
        this.secondProvider = new LazyProvider(storeSource, 1);
    }
}
