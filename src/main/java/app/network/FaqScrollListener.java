/*
 * Pages the FAQ board as the user scrolls. On each scroll change it compares the scroll position
 * with the largest possible offset. At the bottom it raises the activity's pageNo. It then asks
 * the activity for that page of ten items under the current parentId. A URL-encoded keyword is
 * added when a search string is set.
 */
package app.network;

import android.view.ViewTreeObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.FaqBoardActivity;

public final class FaqScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final FaqBoardActivity activity;

    public FaqScrollListener(FaqBoardActivity faqBoardActivity) {
        this.activity = faqBoardActivity;
    }

    @Override
    public void onScrollChanged() {
        FaqBoardActivity faqBoardActivity = this.activity;
        int scrollY = faqBoardActivity.scrollView.getScrollY();
        // The child's bottom minus the viewport height is the maximum scroll offset; with a child
        // bottom of 2400 and a height of 800 the end is at 1600.
        int bottom = faqBoardActivity.scrollView.getChildAt(0).getBottom() - faqBoardActivity.scrollView.getHeight();
        // The check is exact equality, so the next page is requested only when scrollY lands on
        // that end offset, such as 1600 in the example above.
        if (bottom == scrollY) {
            CommonUtils.logIntValue("int_TextView_lines === ", bottom);
            // pageNo lives on the activity and is raised before the path is built, so page 1
            // already shown leads to a request for page 2.
            faqBoardActivity.pageNo++;
            String str = "/faq/list?parentId=";
            StringBuilder sb = new StringBuilder(str);
            sb.append(faqBoardActivity.parentId);
            String str2 = "&pageItem=10&pageNo=";
            sb.append(str2);
            sb.append(faqBoardActivity.pageNo);
            String sb2 = sb.toString();
            // An empty search string leaves the path without a keyword, so the unfiltered list is
            // paged.
            if (ApplicationActivity.serviceSearchStr.length() > 0) {
                try {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(sb2);
                    String str3 = "&keyword=";
                    sb3.append(str3);
                    // If encoding throws, the keyword is dropped and the path is sent without it.
                    sb3.append(URLEncoder.encode(ApplicationActivity.serviceSearchStr, "UTF-8"));
                    sb2 = sb3.toString();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            faqBoardActivity.requestData(sb2);
        }
    }
}
