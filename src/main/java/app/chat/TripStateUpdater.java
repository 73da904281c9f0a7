package app.chat;

import app.async.jobs.ListHolder;

import a3.DrawScope;

import app.ui.booking.ItemTypeFunction;

import c0.LazyItemsScope;

import com.cylelix.app.data.TripPresentationModel;

import d3.ItemKeyFunction;

import e1.MutableStateHolder;

import java.util.List;

import lb.OneArgFunction;

import m1.ComposableLambda;

import q2.LayoutInfo;

import rb.PropertyKey;

import tb.StringChecks;

import ya.UnitValue;

import z1.UiEvent;

import za.CollectionUtils;

/**
 * Single-argument callback whose behaviour depends on kind. Most kinds write the argument into the
 * captured state; kinds 3 and 9 call a function held in that state.
 */
public final class TripStateUpdater implements OneArgFunction {
    public final int kind;
    public final MutableStateHolder state;

    public TripStateUpdater(int kind, MutableStateHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // lb.OneArgFunction
    public final Object invoke(Object obj) {
        MutableStateHolder state = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyItemsScope scope = (LazyItemsScope) obj;
                scope.getClass();
                // The messages are copied into a list once, so the item count, keys, types and
                // content all read the same snapshot even if the state changes.
                List list = CollectionUtils.toList((Iterable) ((ChatUiState) state.getValue()).messages);
                ItemKeyFunction keyFunction = new ItemKeyFunction(12);
                int size = list.size();
                ListHolder keys = new ListHolder(1, keyFunction, list);
                ItemTypeFunction types = new ItemTypeFunction(list, 1);
                MessageListItem itemContent = new MessageListItem(list, state, 0);
                scope.items(size, keys, types, new ComposableLambda(802480018, itemContent, true));
                return unit;
            case 1:
                String str = (String) obj;
                // Throws on a null string before it reaches the state.
                str.getClass();
                state.setValue(str);
                return unit;
            case 2:
                String str2 = (String) obj;
                str2.getClass();
                state.setValue(str2);
                return unit;
            case 3:
                UiEvent event = (UiEvent) obj;
                ((OneArgFunction) state.getValue()).invoke(event);
                return unit;
            case 4:
                String str3 = (String) obj;
                str3.getClass();
                state.setValue(str3);
                return unit;
            case 5:
                TripPresentationModel tripPresentationModel = (TripPresentationModel) obj;
                tripPresentationModel.getClass();
                state.setValue(tripPresentationModel);
                return unit;
            case 6:
                state.setValue((LayoutInfo) obj);
                return unit;
            case 7:
                state.setValue((LayoutInfo) obj);
                return unit;
            case 8:
                state.setValue((LayoutInfo) obj);
                return unit;
            case 9:
                // Calls the function held in the state with the number as a float and returns its
                // result boxed as a Float.
                Object invoke = ((OneArgFunction) state.getValue()).invoke(((Number) obj).floatValue());
                return Float.valueOf(((Number) invoke).floatValue());
            case 10:
                DrawScope drawScope = (DrawScope) obj;
                // The label is set only for non-blank text. Blank or whitespace-only text leaves
                // the draw scope unchanged.
                if (true ^ StringChecks.isBlank((CharSequence) state.getValue())) {
                    String str4 = (String) state.getValue();
                    PropertyKey[] propertyKeys = a3.SpringKeys.properties;
                    drawScope.set(a3.SpringDefaults.labelKey, str4);
                }
                return unit;
            default:
                state.setValue((LayoutInfo) obj);
                return unit;
        }
    }
}
