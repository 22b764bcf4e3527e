/*
 * Fills the league picker on SetFavLeagueActivity from a JSON-array response. It rebuilds the
 * shared static ApplicationActivity.leagueList from the body. It then recomputes the activity's
 * selectedTeams by matching the static myLeagueResultList against the new list, and refreshes both
 * adapters. Because it writes static lists, every screen reading leagueList sees the replaced
 * contents.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.SetFavLeagueActivity;
import kr.co.lanvetec.app.data.item.FavLeagueItem;

public final class FavLeagueResponseListener implements Response.Listener {
    public final SetFavLeagueActivity activity;
    public final String path;

    public FavLeagueResponseListener(SetFavLeagueActivity setFavLeagueActivity) {
        this.activity = setFavLeagueActivity;
        // The path is fixed here, so the startsWith check in onResponse always passes for
        // instances built by this constructor.
        this.path = "/favorite/list/league";
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        // The helper receives the log prefix and raw body and returns the parser used below.
        JsonParser jsonParser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("111 = onResponse = ", str);
        boolean zStartsWith = this.path.startsWith("/favorite/list/league");
        SetFavLeagueActivity setFavLeagueActivity = this.activity;
        if (zStartsWith) {
            // Cleared before parsing, so an empty body leaves the picker empty instead of showing
            // stale leagues.
            ApplicationActivity.leagueList.clear();
            if (str != null && str.length() > 0) {
                // The cast expects a top-level array; a JSON object body throws
                // ClassCastException, and nothing here catches it.
                JsonArray asJsonArray = (JsonArray) jsonParser.parse(str);
                for (int i = 0; i < asJsonArray.size(); i++) {
                    // All six fields are read as strings, including orderNo, and stored unchanged
                    // on the item.
                    String id = com.bitmovin.player.core.util.PlayerHelpers.arrayItemString(asJsonArray, i, "id");
                    String gameTypeId = com.bitmovin.player.core.util.PlayerHelpers.arrayItemString(asJsonArray, i, "gameTypeId");
                    String name = com.bitmovin.player.core.util.PlayerHelpers.arrayItemString(asJsonArray, i, "name");
                    String logo = com.bitmovin.player.core.util.PlayerHelpers.arrayItemString(asJsonArray, i, "logo");
                    String coverApp = com.bitmovin.player.core.util.PlayerHelpers.arrayItemString(asJsonArray, i, "coverApp");
                    String orderNo = com.bitmovin.player.core.util.PlayerHelpers.arrayItemString(asJsonArray, i, "orderNo");
                    FavLeagueItem favLeagueItem = new FavLeagueItem();
                    favLeagueItem.setId(id);
                    favLeagueItem.setGameTypeId(gameTypeId);
                    favLeagueItem.setName(name);
                    favLeagueItem.setLogo(logo);
                    favLeagueItem.setCoverApp(coverApp);
                    favLeagueItem.setOrderNo(orderNo);
                    ApplicationActivity.leagueList.add(favLeagueItem);
                }
                ArrayList arrayList = setFavLeagueActivity.selectedTeams;
                // removeAll of the list with itself empties it, so selections are rebuilt from
                // scratch on each response.
                arrayList.removeAll(arrayList);
                // Nested scan with a cost of saved results times leagues; a saved destId equal to
                // a league id marks that league selected. Example: a saved destId of "7" matching
                // the league at index 2 adds that item once, and duplicates of an id in leagueList
                // would each be added.
                for (int i2 = 0; i2 < ApplicationActivity.myLeagueResultList.size(); i2++) {
                    for (int i3 = 0; i3 < ApplicationActivity.leagueList.size(); i3++) {
                        if (ApplicationActivity.myLeagueResultList.get(i2).getDestId().equals(ApplicationActivity.leagueList.get(i3).getId())) {
                            setFavLeagueActivity.selectedTeams.add((FavLeagueItem) ApplicationActivity.leagueList.get(i3));
                        }
                    }
                }
                setFavLeagueActivity.binding.setfavleagueSelectRecycler.bringToFront();
            }
            // Notified even when the body was empty, so the cleared list is shown.
            setFavLeagueActivity.leagueAdapter.notifyDataSetChanged();
            setFavLeagueActivity.selectAdapter.notifyDataSetChanged();
        }
    }
}
