/*
 * Captures every argument of one TextFieldLayout.layout call, including two change masks, and
 * replays that call each time it is invoked as a two-argument function. Only the first invoke
 * argument is used, as the ComposeContext. The second is ignored, and the result is always
 * UnitValue. Because the captured fields are final, repeated invocations pass the same values, and
 * only the context differs.
 */
package app.async.jobs;

import app.navigation.state.InsetValues;

import functions.ThreeArgFunction;
import functions.TwoArgFunction;
import interaction.InteractionHub;
import lang.UnitValue;
import material.FieldColors;
import material.FieldDecoration;
import runtime.ComposeContext;
import runtime.ComposeHelpers;

public final class TripScreenContent implements TwoArgFunction {
    public final FieldType fieldType;
    public final CharSequence text;
    public final TwoArgFunction innerContent;
    public final FieldDecoration decoration;
    public final ThreeArgFunction decorationSlot;
    public final TwoArgFunction firstSlot;
    public final TwoArgFunction secondSlot;
    public final TwoArgFunction thirdSlot;
    public final TwoArgFunction fourthSlot;
    public final TwoArgFunction fifthSlot;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final InteractionHub interactionHub;
    public final InsetValues insets;
    public final FieldColors fieldColors;
    public final TwoArgFunction container;
    /**
     * Low change mask; its lowest bit is set before it goes through updateChangedFlags.
     */
    public final int changed;
    /**
     * Second change mask, which goes through updateChangedFlags without its lowest bit being set,
     * unlike changed.
     */
    public final int changedHigh;

    public TripScreenContent(FieldType fieldType, CharSequence text, TwoArgFunction innerContent, FieldDecoration decoration, ThreeArgFunction decorationSlot, TwoArgFunction firstSlot, TwoArgFunction secondSlot, TwoArgFunction thirdSlot, TwoArgFunction fourthSlot, TwoArgFunction fifthSlot, boolean firstFlag, boolean secondFlag, boolean thirdFlag, InteractionHub interactionHub, InsetValues insets, FieldColors fieldColors, TwoArgFunction container, int changed, int changedHigh) {
        this.fieldType = fieldType;
        this.text = text;
        this.innerContent = innerContent;
        this.decoration = decoration;
        this.decorationSlot = decorationSlot;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.interactionHub = interactionHub;
        this.insets = insets;
        this.fieldColors = fieldColors;
        this.container = container;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The arguments follow the constructor's parameter order, with the context and the two
        // adjusted masks appended at the end.
        TextFieldLayout.layout(this.fieldType, this.text, this.innerContent, this.decoration, this.decorationSlot, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.firstFlag, this.secondFlag, this.thirdFlag, this.interactionHub, this.insets, this.fieldColors, this.container, (ComposeContext)p0, ComposeHelpers.updateChangedFlags(this.changed | 1), ComposeHelpers.updateChangedFlags(this.changedHigh));
        return UnitValue.INSTANCE;
    }
}
