/*
 * Base for an operation descriptor that exposes its AtomicOp and performs itself on a given
 * object.
 */
package coroutines;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.internal.AtomicOp;

public abstract class AtomicOperationDesc {
    public abstract AtomicOp getAtomicOp();

    public abstract Object perform(Object obj);

    public String toString() {
        // Prints the simple class name and the hex identity address, such as "Foo@1a2b3c".
        return DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
    }
}
