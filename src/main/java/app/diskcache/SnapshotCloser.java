package app.diskcache;

import java.io.Closeable;

/** A {@link Closeable} that closes a {@link CacheSnapshot} when it is closed. */
public final class SnapshotCloser implements Closeable {

    public final CacheSnapshot snapshot;

    public SnapshotCloser(CacheSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        // Repeated close is harmless because CacheSnapshot.close() checks its own closed flag.
        this.snapshot.close();
    }
}
