/*
 * Wraps a linked-list node to mark it as removed; toString shows the node inside "Removed[...]".
 */
package coroutines;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedMarker {
    public final LockFreeLinkedListNode ref;

    public RemovedMarker(LockFreeLinkedListNode exitDialogAction) {
        this.ref = exitDialogAction;
    }

    public String toString() {
        return "Removed[" + this.ref + ']';
    }
}
