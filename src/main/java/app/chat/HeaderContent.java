package app.chat;

import e1.Composer;
import e1.ComposerHelpers;

import lb.NoArgFunction;
import lb.TwoArgFunction;

import ya.UnitValue;

/**
 * Composable that draws the trip header from the strings and click handler captured at
 * construction.
 */
public final class HeaderContent implements TwoArgFunction {

    public final String title;
    public final String subtitle;
    public final String location;
    public final String date;
    public final String description;
    public final NoArgFunction onClick;

    /**
     * The mask argument is not stored.
     */
    public HeaderContent(String title, String subtitle, String location, String date, String description, NoArgFunction onClick, int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.location = location;
        this.date = date;
        this.description = description;
        this.onClick = onClick;
    }

    @Override // lb.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        int flags = ComposerHelpers.updateChangedFlags(1);
        ChatComposablesKt.header(this.title, this.subtitle, this.location, this.date, this.description, this.onClick, composer, flags);
        return UnitValue.INSTANCE;
    }
}
