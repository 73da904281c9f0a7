/*
 * Modifier node holding an EntryState set by NavEntryNodeSaver. Both callbacks walk the nodes
 * under NodeKeys.KEY, applying either a SemanticsApplier bound to the receiver or
 * StateCallback(4).
 */
package app.async.jobs;

import app.navigation.state.StateCallback;

public final class NavEntryNode extends modifiers.ModifierNode implements nodes.SemanticsNode {

    @Override
    public final void onBackPressed(semantics.SemanticsReceiver receiver) {
        nodes.NodeUtils.traverse(this, NodeKeys.KEY, new SemanticsApplier(receiver, 0));
    }

    @Override
    public final void onResume() {
        nodes.NodeUtils.traverse(this, NodeKeys.KEY, new StateCallback(4));
    }

    public style.EntryState state;

}
