package app.ui.booking;

import com.cylelix.app.data.Property;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Wraps a one-argument callback so it can be passed as a no-argument action; the property is fixed
 * when the action is built.
 */
public final class PropertyClickAction implements Function0<Object> {
    public final int kind;
    public final Function1 onClick;
    public final Property property;

    public PropertyClickAction(Function1 onClick, Property property, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.property = property;
    }

    /**
     * Both kinds do the same thing: they pass the property's id, not the Property itself, to
     * onClick and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String id = this.property.getPropertyId();
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            default:
                String propertyId = this.property.getPropertyId();
                this.onClick.invoke(propertyId);
                return Unit.INSTANCE;
        }
    }
}
