/*
 * Loads the next notice page as the notice board scrolls. When the scroll position reaches the
 * bottom, it advances the activity's page number and builds the list request with a fixed page
 * size of 10 and any search keyword. It then passes the request path to connectServer9.
 */
package app.network;

import android.view.ViewTreeObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.NoticeBoardActivty;

public final class NoticeBoardScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NoticeBoardActivty noticeBoardActivity;

    @Override
    public final void onScrollChanged() {
        NoticeBoardActivty activity = this.noticeBoardActivity;
        int scrollY = activity.scrollLayout.getScrollY();
        // This is the largest possible scroll: the content bottom minus the viewport height. A
        // content bottom of 3000 and a height of 1200 give 1800, so the request fires only when
        // scrollY is exactly 1800.
        int bottomOffset = activity.scrollLayout.getChildAt(0).getBottom() - activity.scrollLayout.getHeight();
        // reached the bottom: load the next page
        if (bottomOffset == scrollY) {
            CommonUtils.logIntValue("=== ", bottomOffset);
            // The page number rises before the URL is built, so the request asks for the page
            // after the current value.
            activity.pageNo = activity.pageNo + 1;
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder = urlBuilder.append("/notice/list?categoryId=").append(activity.categoryId).append("&pageItem=").append(10).append("&pageNo=").append(activity.pageNo);
            String url;
            if (ApplicationActivity.noticeSearchStr.length() > 0) {
                try {
                    StringBuilder keywordBuilder = new StringBuilder();
                    // The keyword is URL-encoded as UTF-8; if encoding fails, the request is sent
                    // without a keyword.
                    url = URLEncoder.encode(ApplicationActivity.noticeSearchStr, "UTF-8");
                    url = keywordBuilder.append(urlBuilder).append("&keyword=").append(url).toString();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    url = urlBuilder.toString();
                }
            } else {
                url = urlBuilder.toString();
            }

            activity.connectServer9(url);
        }
    }

    public NoticeBoardScrollListener(NoticeBoardActivty noticeBoardActivity) {
        this.noticeBoardActivity = noticeBoardActivity;
    }
}
