/*
 * Infinite-scroll trigger. On each scroll change, it checks whether the scroll view's first child
 * is scrolled exactly to its bottom. If so, it advances the activity's page counter and asks the
 * activity to load that page of the list, adding the shared search keyword when one is set.
 */
package app.network;

import android.net.Uri;
import android.view.ViewTreeObserver;

import app.billing.Logger;
import text.UrlBuilder;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.OneToOneBoardActivity;

public final class OneToOneBoardScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final OneToOneBoardActivity activity;

    public OneToOneBoardScrollListener(OneToOneBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        Logger.logError("=== ");
        OneToOneBoardActivity activity2 = this.activity;
        int scrollY = activity2.scrollView.getScrollY();
        // Content bottom minus viewport height is the largest scrollY. For example, a bottom of
        // 2000 and a height of 800 give 1200, and only a scrollY of exactly 1200 triggers a load.
        int measuredHeight = activity2.scrollView.getChildAt(0).getBottom() - activity2.scrollView.getHeight();
        // Reached the bottom: load the next page.
        if (measuredHeight == scrollY) {
            CommonUtils.logIntValue("=== ", measuredHeight);
            // The counter moves before the request is sent. Nothing here checks for a request
            // already in flight, so each scroll event landing on the bottom advances the page
            // again.
            activity2.pageNumber++;
            String builder = "/faq/list?parentId=0&pageItem=10&pageNo=" + activity2.pageNumber;
            // serviceSearchStr must not be null. An empty keyword adds no parameter, and a keyword
            // like a b is sent encoded as a%20b.
            if (ApplicationActivity.serviceSearchStr.length() > 0) {
                builder = UrlBuilder.appendParam(builder, "&keyword=").append(Uri.encode(ApplicationActivity.serviceSearchStr)).toString();
            }
            activity2.loadFromServer(builder);
        }
    }
}
