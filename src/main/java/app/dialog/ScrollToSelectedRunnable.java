/*
 * Scrolls both the main and toolbar type lists of LeagueFragment to the game-type adapter's
 * selected position, keeping the two lists in step.
 */
package app.dialog;

public final class ScrollToSelectedRunnable implements Runnable {
    public final LeagueFragment owner;

    public ScrollToSelectedRunnable(LeagueFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.binding.typeRecycler.scrollToPosition(owner.gameTypeAdapter.getSelectedPosition());
        owner.binding.toolbarTypeRecycler.scrollToPosition(owner.gameTypeAdapter.getSelectedPosition());
    }
}
