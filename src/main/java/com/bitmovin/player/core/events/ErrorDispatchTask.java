package com.bitmovin.player.core.events;

import kotlin.ResultKt;

/**
 * Runnable that hands a throwable to one of two dispatcher entry points, picked by kind.
 */
public final class ErrorDispatchTask implements Runnable {
    public final Throwable error;
    // 0 selects the first dispatcher handler, any other value the second one
    public final int kind;

    public ErrorDispatchTask(Throwable th, int i) {
        this.kind = i;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Negative values also fall to the default branch, not only 1.
        switch (this.kind) {
            // Both rethrow the error's cause, else the error, as EventDispatcher's emitInternal and
            // emit post it; Kotlin's Result helpers throw any Throwable from Java.
            case 0:
                ResultKt.throwOnFailure(ResultKt.createFailure(this.error.getCause() != null ? this.error.getCause() : this.error));
                return;
            default:
                ResultKt.throwOnFailure(ResultKt.createFailure(this.error.getCause() != null ? this.error.getCause() : this.error));
                return;
        }
    }
}
