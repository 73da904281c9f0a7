package app.diskcache;

import app.dispatch.ReceiverLambda;

import java.io.IOException;

import wc.k0_2;
import wc.k_2;
import wc.t_2;

/**
 * A sink that hides exceptions: any IOException is caught, flagged and reported to
 * {@code onError}. Once an error has occurred, further writes are skipped.
 */
public final class FaultHidingSink extends t_2 {
    public final ReceiverLambda onError;
    public boolean hasError;

    public FaultHidingSink(k0_2 delegate, ReceiverLambda onError) {
        super(delegate);
        this.onError = onError;
    }

    /**
     * After the first error, the bytes are still skipped from the source, so the caller's buffer
     * is consumed as if written.
     */
    @Override
    public final void write(k_2 source, long byteCount) {
        if (this.hasError) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            // The error is flagged before the callback runs. Later writes are skipped, but flush()
            // and close() still reach the delegate.
            this.hasError = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasError = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            // super.close() declares no IOException; this keeps the catch below legal.
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.hasError = true;
            this.onError.invoke(e);
        }
    }
}
