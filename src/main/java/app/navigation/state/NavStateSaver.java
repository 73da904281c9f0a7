/*
 * Node element that creates a CallbackNode holding its one-argument function and, on update, moves
 * that function onto an existing node. Equality and hashing both follow the function.
 */
package app.navigation.state;

import functions.OneArgFunction;

final class NavStateSaver extends nodes.NodeElement {
    public final OneArgFunction function;

    public NavStateSaver(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final modifiers.ModifierNode create() {
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = function;
        return callbackNode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavStateSaver)) {
            return false;
        }
        // Compares the function by reference, so two savers built from separately created but
        // equivalent functions are unequal.
        return ((NavStateSaver) obj).function == function;
    }

    @Override
    public final void update(modifiers.ModifierNode modifierNode) {
        CallbackNode callbackNode = (CallbackNode) modifierNode;
        OneArgFunction function = callbackNode.callback;
        OneArgFunction oneArgFunction = this.function;
        // Writes only when the reference differs, so an identical function leaves the node's
        // callback as it is.
        if (oneArgFunction != function) {
            callbackNode.callback = oneArgFunction;
        }
    }

    public final int hashCode() {
        return function.hashCode();
    }
}
