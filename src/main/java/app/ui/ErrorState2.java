package app.ui;

/**
 * Equality and hashing depend only on message.
 */
public final class ErrorState2 extends LoadState {
    public final String message;

    public ErrorState2(String message) {
        this.message = message;
    }

    /**
     * message must be non-null. Otherwise hashCode throws, and so does equals against another
     * ErrorState2.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorState2) {
                ErrorState2 other = (ErrorState2) obj;
                if (this.message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
