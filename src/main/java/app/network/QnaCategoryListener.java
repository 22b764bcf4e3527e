/*
 * Fills the Q&A category lists from a JSON array response and refreshes both subject adapters.
 * Each element becomes a category item; visible ones go into the full list, and visible top-level
 * ones also into the first subject list. The first visible item then seeds the second subject
 * list.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.QnaActivity;
import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;
import app.billing.AppUtils;

public final class QnaCategoryListener implements Response.Listener<String> {
   public final QnaActivity activity;
   /**
    * The path is fixed, so the prefix check in onResponse always passes.
    */
   public final String path = "/qna/category";

   public QnaCategoryListener(QnaActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(String response) {
      JsonParser parser = ResponseHelpers.logAndCreateParser("111 = onResponse = ", response);
      if (this.path.startsWith("/qna/category")) {
         QnaActivity activity = this.activity;
         // Both lists are emptied first so a repeated response does not duplicate entries.
         activity.allCategories.clear();
         activity.subject1Categories.clear();
         // The body must be a JSON array; any other shape fails this cast.
         JsonArray array = (JsonArray) parser.parse(response);
         if (array.size() > 0) {
            for (int index = 0; index < array.size(); index++) {
               ServiceBoardCategoryItem item = new ServiceBoardCategoryItem();
               String id = ResponseHelpers.fieldString(array, index, "id");
               String parentId = ResponseHelpers.fieldString(array, index, "parentId");
               String name = ResponseHelpers.fieldString(array, index, "name");
               String template = ResponseHelpers.fieldString(array, index, "template");
               // isHide is read with a separate converter, but it is compared as the string
               // "true".
               String isHide = AppUtils.elementToString(array.get(index).getAsJsonObject().get("isHide"));
               item.setId(id);
               item.setParentId(parentId);
               item.setName(name);
               item.setTemplate(template);
               item.setIsHide(isHide);
               if (!isHide.equals("true")) {
                  activity.allCategories.add(item);
               }

               // Example: {id "3", parentId "0"} is top-level and joins the first list; {id "7",
               // parentId "3"} is a child and joins only the full list; id "0" is always excluded.
               if (!id.equals("0") && parentId.equals("0") && !isHide.equals("true")) {
                  activity.subject1Categories.add(item);
               }
            }

            // The first visible category, if any, seeds the second list. This list is never
            // cleared, so it grows on each response.
            if (!activity.allCategories.isEmpty()) {
               activity.subject2Categories.add((ServiceBoardCategoryItem) activity.allCategories.get(0));
            }
         }

         // Adapters are refreshed even when the array was empty, so cleared lists show as empty.
         activity.subject1Adapter.notifyDataSetChanged();
         activity.subject2Adapter.notifyDataSetChanged();
      }
   }
}
