package app.async.jobs;

import java.util.Locale;

import app.navigation.state.BoxLayouts;
import app.navigation.state.Paddings;
import app.navigation.state.Sizing;

import com.cylelix.app.data.TripPresentationModel;

import functions.TwoArgFunction;
import lang.UnitValue;
import material.TextLabel;
import material.TypeScale;
import material.TypographyLocal;
import modifiers.UiModifier;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.ComposeHelpers;

/**
 * Four composable bodies, each pairing one object with a long. The changed arguments some
 * constructors take are not stored.
 */
public final class TripStatusContent implements TwoArgFunction {
    public final int variant;
    public final Object content;
    public final long color;

    public TripStatusContent(IndicatorState indicatorState, long color, int changed) {
        this.variant = 1;
        this.content = indicatorState;
        this.color = color;
    }

    public TripStatusContent(long color, UiModifier modifier) {
        this.variant = 2;
        this.color = color;
        this.content = modifier;
    }

    public TripStatusContent(TripPresentationModel tripPresentationModel, long color) {
        this.variant = 3;
        this.content = tripPresentationModel;
        this.color = color;
    }

    public TripStatusContent(long color, TwoArgFunction content, int changed) {
        this.variant = 0;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposeContext composeContext = (ComposeContext) p0;
        // Only variants 2 and 3 read the flag word. Variants 0 and 1 pass fixed flags from
        // updateChangedFlags(1).
        int intValue = ((Number) p1).intValue();
        switch (this.variant) {
            case 0:
                long color = this.color;

                TwoArgFunction twoArgFunction = (TwoArgFunction) this.content;

                int flags = ComposeHelpers.updateChangedFlags(1);
                TextFieldLayout.provideColor(color, twoArgFunction, composeContext, flags);
                break;
            case 1:
                IndicatorState indicatorState = (IndicatorState) this.content;
                int flags2 = ComposeHelpers.updateChangedFlags(1);
                indicators.Indicator.render(indicatorState, this.color, composeContext, flags2);
                break;
            case 2:
                ComposeContextImpl contextImpl = (ComposeContextImpl) composeContext;
                // For example, p1 = 2 passes 0 and false, and p1 = 3 passes 1 and true. When
                // shouldCompose returns false the body is skipped with skipRest.
                if (contextImpl.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    long packedSize = this.color;
                    // both packed halves NaN marks an unspecified size
                    if (packedSize != 9205357640488583168L) {
                        contextImpl.startGroup(-1244013944);
                        // Width and height are both unpacked from the same long.
                        UiModifier sizedModifier = Sizing.constrain((UiModifier) this.content, units.SizeUnits.width(packedSize), units.SizeUnits.height(packedSize), 0.0f, 0.0f, 12);
                        layout.MeasureRule measureRule = BoxLayouts.measureRule(modifiers.Alignments.DEFAULT, false);
                        int hashCode = Long.hashCode(contextImpl.keyHash);
                        composables.LocalsMap locals = contextImpl.currentLocals();
                        UiModifier materialized = modifiers.ModifierMaterializer.materialize(contextImpl, sizedModifier);
                        nodes.UiNodeDefaults.instance.getClass();
                        nodes.NodeConstructor constructor = nodes.UiNodeSetters.CONSTRUCTOR;
                        contextImpl.startNode();
                        // A new node is created only while inserting, otherwise the existing one
                        // is reused. The setters below run in both cases.
                        if (contextImpl.inserting) {
                            contextImpl.createNode(constructor);
                        } else {
                            contextImpl.reuseNode();
                        }
                        ComposeHelpers.set(contextImpl, measureRule, nodes.UiNodeSetters.SET_MEASURE_RULE);
                        ComposeHelpers.set(contextImpl, locals, nodes.UiNodeSetters.SET_LOCALS);
                        ComposeHelpers.setInt(contextImpl, hashCode, nodes.UiNodeSetters.SET_KEY_HASH);
                        ComposeHelpers.apply(contextImpl, nodes.UiNodeSetters.INIT);
                        ComposeHelpers.set(contextImpl, materialized, nodes.UiNodeSetters.SET_MODIFIER);
                        boxes.FillerBox.render(null, contextImpl, 0, 1);
                        // end(true) closes the node and end(false) closes the group opened above,
                        // pairing with startNode and startGroup.
                        contextImpl.end(true);
                        contextImpl.end(false);
                    } else {
                        // The two branches open groups with different keys, so their contents stay
                        // apart when the size switches between specified and unspecified.
                        contextImpl.startGroup(-1243644858);
                        boxes.FillerBox.render((UiModifier) this.content, contextImpl, 0, 0);
                        contextImpl.end(false);
                    }
                } else {
                    contextImpl.skipRest();
                }
                break;
            case 3:
                ComposeContextImpl contextImpl2 = (ComposeContextImpl) composeContext;
                if (contextImpl2.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Locale.ROOT keeps the uppercase result independent of the device's locale
                    // rules.
                    String upperCase = ((TripPresentationModel) this.content).getStatus().toUpperCase(Locale.ROOT);
                    TextLabel.render(upperCase, Paddings.padding(modifiers.EmptyModifier.INSTANCE, 8, 4), this.color, 0L, null, fonts.Weight.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) contextImpl2.consume(TypographyLocal.LOCAL)).labelStyle, contextImpl2, 1572912, 0, 131000);
                } else {
                    contextImpl2.skipRest();
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
