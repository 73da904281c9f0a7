/*
 * Wraps a list and an integer kind as a Kotlin one-argument function that takes an index.
 */
package app.ui.booking;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Reads the element at the given index and always yields null.
public final class PropertyIndexGetter implements Function1 {
    public final int kind;
    public final List items;

    public PropertyIndexGetter(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // Every kind runs the same lookup, so the kind value never changes the result.
        switch (this.kind) {
            case 0:
                // The argument must be a Number, or the cast fails. An index outside 0 until size
                // makes List.get throw IndexOutOfBoundsException under the List contract.
                this.items.get(((Number) indexArg).intValue());
                return null;
            case 1:
                this.items.get(((Number) indexArg).intValue());
                return null;
            case 2:
                this.items.get(((Number) indexArg).intValue());
                return null;
            case 3:
                this.items.get(((Number) indexArg).intValue());
                return null;
            case 4:
                this.items.get(((Number) indexArg).intValue());
                return null;
            default:
                this.items.get(((Number) indexArg).intValue());
                return null;
        }
    }
}
