/*
 * ReviewState carrying an error message; it is compared and hashed by that message alone.
 */
package app.ui;

public final class ReviewErrorState extends ReviewState {
    public final String message;

    public ReviewErrorState(String message) {
        this.message = message;
    }

    /**
     * Equal to itself or to another ReviewErrorState with an equal message. message must be
     * non-null, because equals and hashCode call its methods directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReviewErrorState) {
                ReviewErrorState other = (ReviewErrorState) obj;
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

    /**
     * This uses the same "Error(message=" prefix as ErrorState, so the two print alike.
     */
    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
