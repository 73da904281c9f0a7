/*
 * Node element that creates a NavEntryNode carrying its EntryState. On update, it copies that
 * state into the existing node and invalidates the node.
 */
package app.async.jobs;

public final class NavEntryNodeSaver extends nodes.NodeElement {
    public final style.EntryState state;

    public NavEntryNodeSaver(style.EntryState navEntryState) {
        this.state = navEntryState;
    }

    @Override
    public final modifiers.ModifierNode create() {
        NavEntryNode navEntryNode = new NavEntryNode();
        navEntryNode.state = this.state;
        return navEntryNode;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavEntryNodeSaver)) return false;
        // Equality is by reference identity of the state, so two savers wrapping equal but
        // distinct states count as different. Identical references always give equal hashCode
        // values.
        return this.state == ((NavEntryNodeSaver)o).state;
    }

    @Override
    public final void update(modifiers.ModifierNode node) {
        NavEntryNode entryNode = (NavEntryNode)node;
        entryNode.state = this.state;
        nodes.NodeUtils.invalidate(entryNode);
    }

    public final int hashCode() {
        return state.hashCode();
    }
}
