/*
 * Wraps one of five composable render calls and its captured arguments in a two-argument function,
 * picked by variant. Each constructor fixes its own variant from 0 to 4 and spreads its arguments
 * over the shared slots in its own order, with the boolean always in third. invoke casts each slot
 * back to the type its variant stored. The first invoke argument is used as the ComposeContext and
 * the second is ignored, and every branch returns UnitValue.
 */
package app.async.jobs;

import app.navigation.state.InsetValues;

import composables.ComposableBlock;
import controls.BarState;
import controls.SearchField;
import functions.NoArgFunction;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;
import input.FieldValue;
import lang.FunctionMarker;
import lang.UnitValue;
import material.ChipStyle;
import material.FieldLayout;
import material.IconColors;
import material.IconToggle;
import material.ListEntry;
import material.ScopeOwner;
import modifiers.UiModifier;
import runtime.ComposeContext;
import runtime.ComposeHelpers;
import runtime.MutableStateHolder;
import shapes.ShapeSpec;
import tasks.TaskScope;

public final class SearchDialogContent implements TwoArgFunction {
    public final int variant;
    public final Object second;
    public final boolean third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * This field is typed FunctionMarker, so every ComposableBlock, NoArgFunction or
     * TwoArgFunction a constructor stores here must be assignable to it.
     */
    public final FunctionMarker seventh;
    /**
     * Compose change bits that are passed on to the render call after their lowest bit is set.
     */
    public final int changed;

    /**
     * In variant 0, second holds the field value, fourth the scope owner, fifth the task scope,
     * sixth the state holder and seventh the content.
     */
    public SearchDialogContent(FieldValue fieldValue, ScopeOwner scopeOwner, TaskScope taskScope, boolean flag, MutableStateHolder stateHolder, ComposableBlock content, int changed) {
        this.variant = 0;
        this.second = fieldValue;
        this.fourth = scopeOwner;
        this.fifth = taskScope;
        this.third = flag;
        this.sixth = stateHolder;
        this.seventh = content;
        this.changed = changed;
    }

    public SearchDialogContent(String text, boolean flag, BarState barState, UiModifier modifier, ThreeArgFunction action, NoArgFunction callback, int changed) {
        this.variant = 1;
        this.second = text;
        this.third = flag;
        this.fourth = barState;
        this.fifth = modifier;
        this.sixth = action;
        this.seventh = callback;
        this.changed = changed;
    }

    /**
     * Variant 2 places the callback in fourth and the modifier in second, and case 2 reads them
     * back from those slots.
     */
    public SearchDialogContent(UiModifier modifier, NoArgFunction callback, boolean flag, ShapeSpec shape, ChipStyle chipStyle, TwoArgFunction content, int changed) {
        this.variant = 2;
        this.second = modifier;
        this.fourth = callback;
        this.third = flag;
        this.fifth = shape;
        this.sixth = chipStyle;
        this.seventh = content;
        this.changed = changed;
    }

    /**
     * Variant 3 keeps the content in seventh and the callback in second. Case 3 passes seventh
     * first to IconToggle.
     */
    public SearchDialogContent(ComposableBlock content, NoArgFunction callback, UiModifier modifier, boolean flag, IconColors iconColors, InsetValues insets, int changed) {
        this.variant = 3;
        this.seventh = content;
        this.second = callback;
        this.fourth = modifier;
        this.third = flag;
        this.fifth = iconColors;
        this.sixth = insets;
        this.changed = changed;
    }

    public SearchDialogContent(FieldValue fieldValue, ComposableBlock content, ScopeOwner scopeOwner, UiModifier modifier, boolean flag, ComposableBlock otherContent, int changed) {
        this.variant = 4;
        this.second = fieldValue;
        this.seventh = content;
        this.fourth = scopeOwner;
        this.fifth = modifier;
        this.third = flag;
        this.sixth = otherContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        switch (this.variant) {
            case 0:
                InputFields.renderWithScope((FieldValue)second, (ScopeOwner)fourth, (TaskScope) fifth, third, (MutableStateHolder) sixth, (ComposableBlock)seventh, (ComposeContext)p0, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                // Variant 1 is the only variant whose second slot holds a String, the search text.
                SearchField.render((String)second, third, (BarState)fourth, (UiModifier)fifth, (ThreeArgFunction) sixth, (NoArgFunction) seventh, (ComposeContext)p0, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 2:
                ListEntry.render((UiModifier)second, (NoArgFunction) fourth, third, (ShapeSpec)fifth, (ChipStyle)sixth, (TwoArgFunction)seventh, (ComposeContext)p0, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 3:
                IconToggle.render((ComposableBlock)seventh, (NoArgFunction) second, (UiModifier)fourth, third, (IconColors)fifth, (InsetValues)sixth, (ComposeContext)p0, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            // Only variant 4 reaches here, because each constructor sets a variant from 0 to 4 and
            // the first four have their own cases.
            default:
                FieldLayout.render((FieldValue)second, (ComposableBlock)seventh, (ScopeOwner)fourth, (UiModifier)fifth, third, (ComposableBlock)sixth, (ComposeContext)p0, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
