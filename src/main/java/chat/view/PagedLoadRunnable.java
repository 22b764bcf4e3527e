/*
 * Loads one page through the holder's PageLoader, then clears the matching in-progress flag. Mode
 * 0 clears nextLoading; any other mode clears previousLoading. With a reversed layout the loader
 * calls swap, so mode 0 calls loadPrevious. Exceptions from the loader are swallowed, and the
 * loaded Object is discarded.
 */
package chat.view;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PagedLoadRunnable implements Runnable {
    public final int mode;
    public final PagedLoadScrollListener holder;

    public PagedLoadRunnable(PagedLoadScrollListener scrollListener, int mode) {
        this.mode = mode;
        this.holder = scrollListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PagedLoadScrollListener holder = this.holder;
        // With a reversed layout the load direction is swapped
        switch (this.mode) {
            case 0: {
                AtomicBoolean nextLoading = holder.nextLoading;
                try {
                    if (holder.layoutManager.getReverseLayout()) {
                        holder.pageLoader.loadPrevious();
                    } else {
                        holder.pageLoader.loadNext();
                    }
                } catch (Exception e) {
                } finally {
                    // Reset in finally, so even a failed load leaves the flag false and a later
                    // scroll can start another load.
                    nextLoading.set(false);
                }
                return;
            }
            default: {
                AtomicBoolean previousLoading = holder.previousLoading;
                try {
                    if (holder.layoutManager.getReverseLayout()) {
                        holder.pageLoader.loadNext();
                    } else {
                        holder.pageLoader.loadPrevious();
                    }
                } catch (Exception e) {
                } finally {
                    // As above: reset even after an exception, so the previous direction is never
                    // left marked as loading.
                    previousLoading.set(false);
                }
                return;
            }
        }
    }
}
