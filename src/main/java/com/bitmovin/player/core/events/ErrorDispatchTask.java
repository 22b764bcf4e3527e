package com.bitmovin.player.core.events;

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
            case 0:
                EventDispatcher.dispatchError(this.error);
                return;
            default:
                EventDispatcher.dispatchOtherError(this.error);
                return;
        }
    }
}
