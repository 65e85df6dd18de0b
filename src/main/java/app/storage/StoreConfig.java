package app.storage;

import java.util.concurrent.TimeUnit;

/**
 * maxBatchSize is fixed at 50 for every instance.
 */
public final class StoreConfig {
    /**
     * These are 60000 ms and 15000 ms.
     */
    public static final long LONG_DELAY_MS = TimeUnit.MINUTES.toMillis(1);
    public static final long SHORT_DELAY_MS = TimeUnit.SECONDS.toMillis(15);
    public final LazyProvider firstProvider;
    public final int maxBatchSize;
    public final LazyProvider secondProvider;
    public final E6.j_2 scheduler;
    public final A2.i_2 writer;

    public StoreConfig(E6.j_2 scheduleSource, F3.g_2 writerFactory, x_2 storeSource) {
        this.maxBatchSize = 50;
        this.scheduler = scheduleSource;
        // this is handed to the writer before either provider is assigned.
        this.writer = new A2.i_2(this, writerFactory);
        this.firstProvider = new LazyProvider(storeSource, 0);
        this.secondProvider = new LazyProvider(storeSource, 1);
    }
}
