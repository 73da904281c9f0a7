/*
 * LoadState holding the loaded properties list; its equality, hash and printed form all follow
 * that list.
 */
package app.ui;

import java.util.ArrayList;

public final class SuccessState extends LoadState {
    public final ArrayList properties;

    public SuccessState(ArrayList properties) {
        this.properties = properties;
    }

    /**
     * ArrayList.equals compares element by element in order, so the same properties in a different
     * order are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessState) {
                SuccessState other = (SuccessState) obj;
                if (this.properties.equals(other.properties)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(properties=" + this.properties + ")";
    }
}
