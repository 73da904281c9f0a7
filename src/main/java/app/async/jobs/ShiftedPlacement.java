/*
 * One Function1 class with three behaviours chosen by variant: two placement lambdas for layout
 * code and a list splice. The collection constructor always fixes variant 2. The Placeable
 * constructor takes the variant from its caller, so a value other than 0 or 1 given with a
 * Placeable reaches the addAll branch. invoke casts its argument to PlacementScope or List to
 * match the branch it takes.
 */
package app.async.jobs;

import androidx.compose.ui.layout.Placeable;
import java.util.Collection;
import java.util.List;

/**
 * Variant 2 inserts a collection into a list. Variants 0 and 1 place an item shifted by -index on
 * one axis.
 */
public final class ShiftedPlacement implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final int index;
    public final Object items;

    public ShiftedPlacement(int index, Collection<?> items) {
        this.variant = 2;
        this.index = index;
        this.items = items;
    }

    public ShiftedPlacement(int index, int variant, Placeable placedItem) {
        this.index = index;
        this.variant = variant;
        this.items = placedItem;
    }


    @Override
    public final Object invoke(Object target) {

        switch (this.variant) {
            case 0:
                Placeable placedItem = (Placeable) items;
                // With index 12 the item is placed at y = -12. Variant 1 shifts along x instead.
                ((Placeable.PlacementScope)target).placeRelative(placedItem, 0, -index, 0f);
                return kotlin.Unit.INSTANCE;
            case 1:
                Placeable placedItem2 = (Placeable) items;
                ((Placeable.PlacementScope)target).placeRelative(placedItem2, -index, 0, 0f);
                return kotlin.Unit.INSTANCE;
            default:
                // index must lie in 0..size or addAll throws, and an empty collection returns
                // false.
                return (Boolean) ((List) target).addAll(index, (Collection) items);
        }
    }
}
