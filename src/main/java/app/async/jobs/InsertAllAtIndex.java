package app.async.jobs;

import java.util.Collection;
import java.util.List;

/**
 * Variant 2 inserts a collection into a list. Variants 0 and 1 place an item shifted by -index on
 * one axis.
 */
public final class InsertAllAtIndex implements functions.OneArgFunction {
    public final int variant;
    public final int index;
    public final Object items;

    public InsertAllAtIndex(int index, Collection<?> items) {
        this.variant = 2;
        this.index = index;
        this.items = items;
    }

    public InsertAllAtIndex(int index, int variant, layout.PlacedItem placedItem) {
        this.index = index;
        this.variant = variant;
        this.items = placedItem;
    }


    @Override
    public final Object invoke(Object p0) {

        switch (this.variant) {
            case 0:
                layout.PlacedItem placedItem = (layout.PlacedItem) items;
                // With index 12 the item is placed at y = -12. Variant 1 shifts along x instead.
                layout.Placer.placeRelative((layout.Placer)p0, placedItem, 0, -index);
                return lang.UnitValue.INSTANCE;
            case 1:
                layout.PlacedItem placedItem2 = (layout.PlacedItem) items;
                layout.Placer.placeRelative((layout.Placer)p0, placedItem2, -index, 0);
                return lang.UnitValue.INSTANCE;
            default:
                // index must lie in 0..size or addAll throws, and an empty collection returns
                // false.
                return (Boolean) ((List) p0).addAll(index, (Collection) items);
        }
    }
}
