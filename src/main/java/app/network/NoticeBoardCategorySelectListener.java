/*
 * Reacts to a category choice in the notice board spinner. It restarts the list at page one,
 * clears the loaded notices, and requests the new page through connectServer9. The URL carries the
 * category id, ten items per page and, when a search string is set, the URL-encoded keyword.
 */
package app.network;

import android.view.View;
import android.widget.AdapterView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.NoticeBoardActivty;

public final class NoticeBoardCategorySelectListener implements AdapterView.OnItemSelectedListener
{
	public final NoticeBoardActivty activity;

	public NoticeBoardCategorySelectListener(NoticeBoardActivty activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View row, int rowIndex, long id)
	{
		String tempUrl;
		CommonUtils.logIntValue("onItemSelected() === ", rowIndex);
		NoticeBoardActivty activity = this.activity;
		// The flag makes this call restore the saved category instead of reading the row; the
		// selection calls this again at once, and that call loads the list.
		if (activity.hasNextPage)
		{
			activity.hasNextPage = false;
			activity.categorySpinner.setSelection(activity.categoryId);
			return;
		}
		else
		{
			// The row index selects from categoryList. The entry's id must parse as an int, or
			// Integer.parseInt throws NumberFormatException.
			activity.categoryId = Integer.parseInt(activity.categoryList.get(rowIndex).getId());
		}

		activity.pageNo = 1;
		activity.noticeList.clear();
		// For example, category 3 with no search string gives
		// /notice/list?categoryId=3&pageItem=10&pageNo=1.
		tempUrl = "/notice/list?categoryId=" + activity.categoryId + "&pageItem=10&pageNo="
				+ activity.pageNo;
		if (ApplicationActivity.noticeSearchStr.length() > 0)
			try
			{
				// UTF-8 encoding keeps spaces and non-ASCII search text valid inside the query
				// string.
				tempUrl = tempUrl + "&keyword=" + URLEncoder.encode(ApplicationActivity.noticeSearchStr, "UTF-8");
			}
			catch (UnsupportedEncodingException e) { e.printStackTrace(); }
		activity.connectServer9(tempUrl);
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
