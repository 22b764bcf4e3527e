/*
 * Runnable that performs one of two actions on a BaseOfflineController, chosen by taskId.
 */
package com.bitmovin.player.core.offline2;

public final class DownloadTask implements Runnable {
    public final int taskId;
    public final BaseOfflineController controller;

    public DownloadTask(BaseOfflineController baseOfflineController, int taskId) {
        this.taskId = taskId;
        this.controller = baseOfflineController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            // Tracking starts only when progress is strictly positive, so a progress of 0.0 leaves
            // it idle.
            case 0:
                // The inline copy (scheduleUpdate) tracks only once some progress exists.
                if (this.controller.getProgressTracker().getProgress$app() > 0.0) {
                    this.controller.startTracking();
                }
                return;
            // Any taskId other than 0 prepares the download helper and passes it the controller's
            // prepare callback.
            default:
                this.controller.getDownloadHelper().prepare(this.controller.getPrepareCallback());
                return;
        }
    }
}
