/*
 * Reloads the FAQ list when a category is chosen in a dropdown. It resets the activity's paging
 * and selection state to the chosen category's first page, then builds the list query and hands it
 * to the activity to fetch.
 */
package app.network;

import android.view.View;
import android.widget.AdapterView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.FaqBoardActivity;
import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;

public final class FaqCategorySelectListener implements AdapterView.OnItemSelectedListener {
   public final FaqBoardActivity activity;

   public FaqCategorySelectListener(FaqBoardActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      CommonUtils.logValue("onItemSelected() === ", position);
      FaqBoardActivity activity = this.activity;
      activity.filteredItems.clear();
      // The position indexes the activity's category list, so that list must match the dropdown's
      // entries.
      activity.parentId = ((ServiceBoardCategoryItem) activity.categories.get(position)).getId();
      activity.pageNo = 1;
      activity.filteredItems.clear();
      activity.listAdapter.setSelectedPosition(-1);
      // Example: parentId 5 gives "/faq/list?parentId=5&pageItem=10&pageNo=1"; the page is always
      // 1 here because it was just reset.
      String url = "/faq/list?parentId=" + activity.parentId + "&pageItem=10&pageNo=" + activity.pageNo;
      // The shared search text is kept only when non-empty; "a b" is encoded and appended as
      // "&keyword=a+b".
      if (ApplicationActivity.serviceSearchStr.length() > 0) {
         try {
            url = url + "&keyword=" + URLEncoder.encode(ApplicationActivity.serviceSearchStr, "UTF-8");
         } catch (UnsupportedEncodingException e) {
            // If encoding fails the keyword is dropped and the unfiltered URL is still requested.
            e.printStackTrace();
         }
      }

      activity.requestData(url);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
