package app.async.jobs;

import java.util.Locale;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

import com.cylelix.app.data.TripPresentationModel;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.LayoutModifiers;
import material.TextUi;

/**
 * Four composable bodies, each pairing one object with a long. The changed arguments some
 * constructors take are not stored.
 * Only variant 3, the app's trip status badge, is left here: variants 0-2 and their constructors are
 * library internals, kept in TripStatusContent.java.library.txt.
 */
public final class TripStatusContent implements Function2 {
    public final int variant;
    public final Object content;
    public final long color;

    public TripStatusContent(TripPresentationModel tripPresentationModel, long color) {
        this.variant = 3;
        this.content = tripPresentationModel;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 3:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Locale.ROOT keeps the uppercase result independent of the device's locale
                    // rules.
                    String upperCase = ((TripPresentationModel) this.content).getStatus().toUpperCase(Locale.ROOT);
                    TextUi.text(upperCase, LayoutModifiers.padding(Modifier.Companion, 8, 4), this.color, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
