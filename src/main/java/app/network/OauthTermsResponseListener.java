/*
 * Turns a terms reply into TermsItem entries for OauthTermsActivity. The untyped callback casts to
 * String; for paths starting with "/terms/" the body is parsed as a JSON array of objects holding
 * id, title and content. Each object becomes an item appended to the activity's pendingTasks, and
 * then the title and content of the list's first entry are shown. An empty body clears both the
 * title and the content.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;

import kr.co.lanvetec.app.OauthTermsActivity;
import kr.co.lanvetec.app.data.item.TermsItem;

public final class OauthTermsResponseListener implements Response.Listener
{
	public final OauthTermsActivity activity;
	public final String path;

	public OauthTermsResponseListener(OauthTermsActivity activity, String path)
	{
		this.activity = activity;
		this.path = path;
	}

	public void onResponse(String response)
	{
		app.billing.Logger.logError("11111 = onResponse = " + response); JsonParser jsonParser = new JsonParser();
		if (this.path.startsWith("/terms/"))
		{
			if (response == null || response.length() < 1)
			{
				activity.setTopmenu("");
				OauthTermsActivity.showTermsContent(activity, "");
				return;
			}

			// The body must be a JSON array for this cast to hold.
			JsonArray jsonArray = (JsonArray) jsonParser.parse(response);
			for (int dataIndex = 0; dataIndex < jsonArray.size(); dataIndex++)
			{
				TermsItem item = new TermsItem();
				String id = AppUtils.elementToString(jsonArray.get(dataIndex).getAsJsonObject().get("id"));
				String title = AppUtils.elementToString(jsonArray.get(dataIndex).getAsJsonObject().get("title"));
				JsonObject jsonObject = jsonArray.get(dataIndex).getAsJsonObject();
				String content = AppUtils.elementToString(jsonObject.get("content"));
				item.setId(id);
				item.setTitle(title);
				item.setContent(content);
				// Items are appended to the existing list rather than replacing it, so index 0
				// below is the first entry currently in pendingTasks.
				activity.pendingTasks.add(item);
			}

			// An empty list clears the title and content instead of showing the first entry.
			if (activity.pendingTasks.isEmpty())
			{
				activity.setTopmenu("");
				OauthTermsActivity.showTermsContent(activity, "");
				return;
			}
			activity.setTopmenu(activity.pendingTasks.get(0).getTitle());
			OauthTermsActivity.showTermsContent(activity, activity.pendingTasks.get(0).getContent());
		}
	}

	@Override
	public void onResponse(Object response)
	{
		onResponse((String) response);
	}
}
