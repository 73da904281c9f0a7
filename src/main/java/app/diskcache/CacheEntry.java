package app.diskcache;

import app.editor.CacheEditor;

import java.io.IOException;
import java.util.ArrayList;

import wc.d0_2;

/**
 * Internal entry for each key in the cache.
 * Creates the {@link CacheSnapshot} used for reading the entry.
 */
public final class CacheEntry {
    public final LruDiskCache cache; // The parent disk cache.
    public final String key; // The key identifying this entry.
    public final long[] lengths; // Lengths of the cached data files.
    public final ArrayList cleanFiles; // Files with committed (readable) data
    public final ArrayList dirtyFiles; // Files being updated or pending changes.
    public boolean readable; // True when snapshots of this entry may be handed out.
    public int readerCount; // Count of active readers (for ongoing reads).
    public CacheEditor currentEditor; // Non-null if the entry is currently being edited.
    public boolean writable;

    public CacheEntry(LruDiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // Each entry owns exactly two data files, so the lengths and both file lists hold two
        // slots.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // The prefix "key." is kept, and each pass trims back to it. For key "abc" this gives
        // "abc.0", "abc.0.tmp", "abc.1" and "abc.1.tmp".
        StringBuilder sb = new StringBuilder(key).append('.');
        int truncateTo = sb.length();
        int i = 0;
        while (i < 2) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.e(sb.toString())); // Readable data file.
            sb.append(".tmp"); // For writing data before committing.
            this.dirtyFiles.add(this.cache.directory.e(sb.toString()));
            sb.setLength(truncateTo);
            i++;
        }
    }

    /**
     * Returns a snapshot of this entry, or null if this entry is not readable.
     */
    public final CacheSnapshot newSnapshot() {
        // No snapshot is handed out while the entry is not readable, has an editor, or is flagged
        // writable.
        if (!this.readable || this.currentEditor != null || this.writable) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        int size = files.size();
        LruDiskCache cache = this.cache;
        int index = 0;
        while (index < size) {
            d0_2 file = (d0_2) files.get(index);
            // If the file system check fails for any clean file, the entry is removed and no
            // snapshot is returned.
            if (!cache.fileSystem.g(file)) {
                try {
                    // removeEntry declares no IOException; this keeps the catch below legal.
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.removeEntry(this);
                } catch (IOException ignored) {
                }
                return null;
            }
            index++;
        }
        // Each snapshot adds one reader here, and its close() takes that one reader away again.
        this.readerCount++;
        return new CacheSnapshot(cache, this);
    }
}
