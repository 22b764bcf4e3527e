package coroutines;

import coroutinecore.DebugStrings;

public abstract class AtomicOperationDesc {
    public abstract AnalyticsProvider getAtomicOp();

    public abstract Object perform(Object obj);

    /**
     * Identifies the instance by simple class name and hex address, not by state.
     */
    public String toString() {
        return DebugStrings.getClassSimpleName(this) + '@' + DebugStrings.getHexAddress(this);
    }
}
