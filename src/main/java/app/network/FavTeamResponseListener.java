/*
 * A Volley string listener driving a two-step load on the favourite-team screen. A
 * /favorite/list/league response fills the shared static ApplicationActivity.leagueList with
 * leagues flagged isMy, then requests the team list of the first one. A /favorite/list/team/
 * response rebuilds teamList, recomputes selectedTeams by matching favoriteItems' destId against
 * team ids, toggles the empty-state and selection layouts, and refreshes both adapters. A null
 * body is ignored.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.bitmovin.player.core.util.PlayerHelpers;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.SetFavTeamActivity;
import kr.co.lanvetec.app.data.item.FavLeagueItem;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;

public final class FavTeamResponseListener implements Response.Listener {
    public final SetFavTeamActivity activity;
    public final String requestPath;

    public FavTeamResponseListener(SetFavTeamActivity setFavTeamActivity, String str) {
        this.activity = setFavTeamActivity;
        this.requestPath = str;
    }

    public void onResponse(String str) {
        PlayerHelpers.logError("111 = onResponse = ", str);
        if (str != null) {
            JsonParser jsonParser = new JsonParser();
            FavLeagueItem favLeagueItem;
            String str2;
            String str3;
            if (this.requestPath.startsWith("/favorite/list/league")) {
                // leagueList is static and shared. Clearing it first keeps repeated responses from
                // piling up duplicate leagues.
                ApplicationActivity.leagueList.clear();
                JsonArray asJsonArray = (JsonArray) jsonParser.parse(str);
                for (int i = 0; i < asJsonArray.size(); i++) {
                    str2 = PlayerHelpers.arrayItemString(asJsonArray, i, "id");
                    String str4 = PlayerHelpers.arrayItemString(asJsonArray, i, "gameTypeId");
                    str3 = PlayerHelpers.arrayItemString(asJsonArray, i, "name");
                    String str5 = PlayerHelpers.arrayItemString(asJsonArray, i, "nameShort");
                    String str6 = PlayerHelpers.arrayItemString(asJsonArray, i, "isRegular");
                    String str7 = PlayerHelpers.arrayItemString(asJsonArray, i, "isHide");
                    String str8 = PlayerHelpers.arrayItemString(asJsonArray, i, "isMy");
                    String str9 = PlayerHelpers.arrayItemString(asJsonArray, i, "logo");
                    String str10 = PlayerHelpers.arrayItemString(asJsonArray, i, "coverApp");
                    String str11 = PlayerHelpers.arrayItemString(asJsonArray, i, "orderNo");
                    favLeagueItem = new FavLeagueItem();
                    favLeagueItem.setId(str2);
                    favLeagueItem.setGameTypeId(str4);
                    favLeagueItem.setName(str3);
                    favLeagueItem.setNameShort(str5);
                    favLeagueItem.setIsRegular(str6);
                    favLeagueItem.setIsHide(str7);
                    favLeagueItem.setIsMy(str8);
                    favLeagueItem.setLogo(str9);
                    favLeagueItem.setCoverApp(str10);
                    favLeagueItem.setOrderNo(str11);
                    // A league is kept only when isMy is exactly the string true; any other value,
                    // such as false or TRUE, drops it.
                    if (str8.equals("true")) {
                        ApplicationActivity.leagueList.add(favLeagueItem);
                    }
                }
                this.activity.leagueAdapter.notifyDataSetChanged();
                // This chains the second request. If the first kept league has id 7, the path
                // becomes /favorite/list/team/7. When no league is kept, no team request is made.
                if (ApplicationActivity.leagueList.size() > 0) {
                    StringBuilder append = new StringBuilder().append("/favorite/list/team/");
                    favLeagueItem = (FavLeagueItem) ApplicationActivity.leagueList.get(0);
                    this.activity.getFavorite(append.append(favLeagueItem.getId()).toString());
                }
            } else if (this.requestPath.startsWith("/favorite/list/team/")) {
                // Passing the list to its own removeAll empties it, just as clear would.
                this.activity.teamList.removeAll(this.activity.teamList);
                // An empty body skips parsing entirely and shows the empty-state view.
                if (str.length() > 0) {
                    JsonArray asJsonArray2 = (JsonArray) jsonParser.parse(str);
                    for (int i2 = 0; i2 < asJsonArray2.size(); i2++) {
                        str2 = PlayerHelpers.arrayItemString(asJsonArray2, i2, "id");
                        str3 = PlayerHelpers.arrayItemString(asJsonArray2, i2, "name");
                        String str12 = PlayerHelpers.arrayItemString(asJsonArray2, i2, "logo");
                        MyTeamResultItem myTeamResultItem = new MyTeamResultItem();
                        myTeamResultItem.setId(str2);
                        myTeamResultItem.setName(str3);
                        myTeamResultItem.setLogo(str12);
                        this.activity.teamList.add(myTeamResultItem);
                    }
                    // selectedTeams is rebuilt from scratch on each response. For each favourite,
                    // every team whose id equals its destId is added, so a favourite listed twice
                    // adds its team twice.
                    this.activity.selectedTeams.removeAll(this.activity.selectedTeams);
                    for (int i3 = 0; i3 < this.activity.favoriteItems.size(); i3++) {
                        for (int i4 = 0; i4 < this.activity.teamList.size(); i4++) {
                            if (((MyTeamResultItem) this.activity.favoriteItems.get(i3)).getDestId().equals(((MyTeamResultItem) this.activity.teamList.get(i4)).getId())) {
                                this.activity.selectedTeams.add((MyTeamResultItem) this.activity.teamList.get(i4));
                            }
                        }
                    }
                    // The selection layout is made visible here when favourites exist; this method
                    // never hides it.
                    if (this.activity.favoriteItems.size() > 0) {
                        this.activity.binding.setfavteamSelectLayout.setVisibility(View.VISIBLE);
                    }
                    if (this.activity.teamList.size() == 0) {
                        this.activity.binding.setfavteamDetailEmpty.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.binding.setfavteamDetailEmpty.setVisibility(View.GONE);
                    }
                } else {
                    this.activity.binding.setfavteamDetailEmpty.setVisibility(View.VISIBLE);
                }
                // Both adapters are redrawn on every team response, including the empty-body case.
                this.activity.teamAdapter.notifyDataSetChanged();
                this.activity.selectAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The cast limits this listener to string requests.
     */
    @Override
    public final void onResponse(Object obj) {
        onResponse((String) obj);
    }
}
