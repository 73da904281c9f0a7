/*
 * LoadState case carrying an error message, with equality and hashing based only on that message.
 */
package app.ui;

public final class ErrorState extends LoadState {

    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorState) {
                ErrorState other = (ErrorState) o;
                // Throws NullPointerException when message is null and o is a different
                // ErrorState.
                if (message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal messages give equal hash codes.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
