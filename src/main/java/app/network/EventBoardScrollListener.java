package app.network;

import android.view.ViewTreeObserver;

import kr.co.lanvetec.app.EventBoardActivity;

/**
 * Loads the next event page when the scroll view reaches its bottom.
 */
public final class EventBoardScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final EventBoardActivity activity;

    public EventBoardScrollListener(EventBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        EventBoardActivity context = activity;
        // load the next page once the list is scrolled to its bottom
        if (context.binding.eventboardPageLayout.getScrollY() == context.binding.eventboardPageLayout.getChildAt(0).getBottom() - context.binding.eventboardPageLayout.getHeight() && context.isWinnerFlag) {
            // pageNo is incremented before the request, so the page fetched is the next one; the
            // tab flag selects the winners list. The more-pages flag stays off until that page's
            // answer sets it again, so scrolling to the bottom meanwhile asks for no other page.
            context.pageNo++;
            context.isWinnerFlag = false;
            if (!context.isClickedTab2) {
                context.connectServer3("/events?winners=false&pageNo=" + context.pageNo + "&pageItem=10");
            } else {
                context.connectServer3("/events?winners=true&pageNo=" + context.pageNo + "&pageItem=10");
            }
        }
    }
}
