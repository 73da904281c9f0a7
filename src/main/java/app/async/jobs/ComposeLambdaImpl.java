/*
 * Packs one composable call and its arguments into a reusable two-argument function, choosing the
 * call by variant. Each constructor stores its arguments in the four shared Object slots in its
 * own order, and invoke casts them back in that same order before calling InputFields,
 * DecoratedNavEntriesKt, a stored ComposableBlock, ActionButton or StyledContent. The first
 * argument of invoke is always treated as the ComposeContext, and only variant 1 reads the second.
 */
package app.async.jobs;

import androidx.navigation3.runtime.DecoratedNavEntriesKt;

import java.util.List;
import java.util.Set;

import composables.ComposableBlock;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import input.FieldValue;
import input.InputConfig;
import lang.UnitValue;
import material.ActionButton;
import material.SchemeColors;
import material.ScopeOwner;
import material.ShapeSet;
import material.StyledContent;
import material.TypeScale;
import modifiers.UiModifier;
import runtime.ComposeContext;
import runtime.ComposeHelpers;

public final class ComposeLambdaImpl implements TwoArgFunction {
    /**
     * Selects the branch in invoke. The typed constructors fix it at 3, 0 or 2. Only the general
     * constructor can set 1 or any other value, and any value other than 0 to 3 falls to the
     * StyledContent branch.
     */
    public final int variant;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public ComposeLambdaImpl(NoArgFunction noArgFunction, UiModifier modifier, InputConfig inputConfig, ComposableBlock content, int changed) {
        this.variant = 3;
        this.second = noArgFunction;
        this.third = modifier;
        this.fourth = inputConfig;
        this.fifth = content;
        this.changed = changed;
    }

    /**
     * Variant 0 stores scopeOwner in fourth and otherContent in third, which reverses their
     * parameter order. Case 0 casts them back from those same slots.
     */
    public ComposeLambdaImpl(FieldValue fieldValue, ComposableBlock content, ScopeOwner scopeOwner, ComposableBlock otherContent, int changed) {
        this.variant = 0;
        this.second = fieldValue;
        this.fifth = content;
        this.fourth = scopeOwner;
        this.third = otherContent;
        this.changed = changed;
    }

    public ComposeLambdaImpl(Object second, Object fifth, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    public ComposeLambdaImpl(ComposableBlock content, Object second, Object third, Object fourth, int changed) {
        this.variant = 2;
        this.fifth = content;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        switch (this.variant) {
            case 0:
                // Sets the lowest bit of changed before passing it through updateChangedFlags, as
                // case 3 and the default branch also do.
                InputFields.render((FieldValue) second, (ComposableBlock) fifth, (ScopeOwner) fourth, (ComposableBlock) third, (ComposeContext) p0, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                // Unlike the other branches, this passes changed unmodified and the second
                // argument as an int. It returns the callee's result instead of UnitValue.
                return DecoratedNavEntriesKt.c((List) second, (List) fifth, (Set) third, (Set) fourth, this.changed, (ComposeContext) p0, ((Number) p1).intValue());
            case 2:
                ((ComposableBlock) fifth).invokeWith(second, third, fourth, (ComposeContext) p0, ComposeHelpers.updateChangedFlags(this.changed) | 1);
                return UnitValue.INSTANCE;
            case 3:
                ActionButton.render((NoArgFunction) second, (UiModifier) third, (InputConfig) fourth, (ComposableBlock) fifth, (ComposeContext) p0, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            default:
                StyledContent.render((SchemeColors) second, (ShapeSet) fifth, (TypeScale) third, (TwoArgFunction) fourth, (ComposeContext) p0, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }

    }
}
