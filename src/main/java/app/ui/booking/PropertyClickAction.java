package app.ui.booking;

import com.cylelix.app.data.Property;

import lb.a_2;
import lb.l_2;

import ya.z_2;

/**
 * Wraps a one-argument callback so it can be passed as a no-argument action; the property is fixed
 * when the action is built.
 */
public final class PropertyClickAction implements a_2 {
    public final int kind;
    public final l_2 onClick;
    public final Property property;

    public PropertyClickAction(l_2 function, Property property, int kind) {
        this.kind = kind;
        this.onClick = function;
        this.property = property;
    }

    /**
     * Both kinds do the same thing: they pass the property's id, not the Property itself, to
     * onClick and return z_2.a.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String id = this.property.getId();
                l_2 oneArgFunction = this.onClick;
                oneArgFunction.invoke(id);
                return z_2.a;
            default:
                String propertyId = this.property.getId();
                l_2 callback = this.onClick;
                callback.invoke(propertyId);
                return z_2.a;
        }
    }
}
