package coroutines;

/**
 * Wraps a reference to mark it as removed; prints as Removed[ref].
 */
public final class RemovedMarker {
    public final ExitDialogAction ref;

    public RemovedMarker(ExitDialogAction exitDialogAction) {
        this.ref = exitDialogAction;
    }

    public String toString() {
        return "Removed[" + this.ref + ']';
    }
}
