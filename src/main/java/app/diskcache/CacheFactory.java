package app.diskcache;

import wb.y_2;

import wc.d0_2;
import wc.s_2;

/**
 * Disk cache that keeps its entries in an {@link LruDiskCache} under the given directory.
 */
public final class CacheFactory implements DiskCacheProvider {

    public final s_2 fileSystem;
    public final LruDiskCache cache;

    public CacheFactory(
        long maxSize, y_2 taskRunner, s_2 fileSystem, d0_2 directory) {
        this.fileSystem = fileSystem;
        // The cache gets the same file system and directory passed here, and maxSize is passed on
        // unchanged.
        this.cache = new LruDiskCache(maxSize, taskRunner, fileSystem, directory);
    }
}
