package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Composable that draws the trip header from the strings and click handler captured at
 * construction.
 */
public final class HeaderContent implements Function2 {

    public final String title;
    public final String subtitle;
    public final String location;
    public final String date;
    public final String description;
    public final Function0 onClick;

    /**
     * The mask argument is not stored.
     */
    public HeaderContent(String title, String subtitle, String location, String date, String description, Function0 onClick, int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.location = location;
        this.date = date;
        this.description = description;
        this.onClick = onClick;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComposablesKt.ChatScreen(this.title, this.subtitle, this.location, this.date, this.description, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
