package app.diskcache;

import java.io.Closeable;

/**
 * A read handle on a {@link CacheEntry}. Closing it releases one reader; the last
 * reader of an entry flagged {@code writable} removes that entry from the cache.
 */
public final class CacheSnapshot implements Closeable {

    public final LruDiskCache cache;
    public final CacheEntry entry;
    public boolean closed;

    public CacheSnapshot(LruDiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override public final void close() {
        // The closed flag lets repeated close() calls release only one reader.
        if (!this.closed) {
            this.closed = true;
            LruDiskCache cache = this.cache;
            synchronized (cache) {
                CacheEntry entry = this.entry;
                int i = entry.readerCount - 1;
                entry.readerCount = i;
                // The last reader to close an entry flagged writable removes it, while still
                // holding the cache lock.
                if (i == 0 && entry.writable) {
                    cache.removeEntry(entry);
                }
            }
        }
    }
}
