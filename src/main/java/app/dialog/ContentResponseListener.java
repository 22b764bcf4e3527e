/*
 * Handles string replies for a league screen and picks its work by the request path's prefix, so
 * the replies form a chain of loads. The favorite-sport reply fills
 * ApplicationActivity.favoriteList and requests /favorite. The /favorite reply refills the static
 * my-league and my-team lists, picks a game type and may request /vod/league/gameType. A non-empty
 * game-type reply fills screen.gameTypeItems and requests /league/<id>, and the league reply
 * filters and orders screen.leagues into screen.leagueItems. State is shared through static lists
 * on ApplicationActivity and LeagueFragment and through the screen's public fields.
 */
package app.dialog;

import android.os.Handler;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.adapter.LeagueAdapter;
import app.billing.AppUtils;
import app.billing.Logger;
import favorite.FavoriteSportItem;
import com.bitmovin.player.core.util.PlayerHelpers;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.data.item.LeagueItem;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;

/**
 * One instance serves one request, and path must be the path that request was sent with, because
 * path alone selects the branch below.
 */
public final class ContentResponseListener implements Response.Listener<String> {
    public final LeagueFragment screen;
    public final String path;

    public ContentResponseListener(LeagueFragment screen, String path) {
        this.screen = screen;
        this.path = path;
    }

    @Override
    public void onResponse(String rsp) {
        // The parser comes from the helper, which receives a log label and the raw body. The
        // /favorite, game-type and league branches parse with it, while the favorite-sport branch
        // uses the static JsonParser.parseString.
        JsonParser tmpParser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("111 = onResponse = ", rsp);
        if (path.startsWith("/appconf/favorite_sport")) {
            MainActivity activity = screen.activity;
            // The list is cleared before it is refilled, so each reply replaces it; if parsing
            // below throws, the list is left empty or partly filled.
            ApplicationActivity.favoriteList.clear();
            JsonElement jsonFavorite = JsonParser.parseString(rsp);
            // getAsJsonArray throws IllegalStateException when the body is not a JSON array, so
            // this branch needs an array of objects with id and name.
            JsonArray jsonArrayFavotite = jsonFavorite.getAsJsonArray();
            for (int i = 0; i < jsonArrayFavotite.size(); i++) {
                JsonObject jsonObject = jsonArrayFavotite.get(i).getAsJsonObject();
                FavoriteSportItem favoriteItem = new FavoriteSportItem();
                String id = AppUtils.elementToString(jsonObject.get("id"));
                String name = AppUtils.elementToString(jsonObject.get("name"));

                favoriteItem.setId(id);
                favoriteItem.setName(name);

                ApplicationActivity.favoriteList.add(favoriteItem);
            }

            // Finds the favorite whose id equals userPurpose and stores its name, not its id, in
            // lastGameTypeId. There is no break, so the last match wins, and with no match the
            // previous value stays. The /favorite branch later compares this name with
            // hideGameTypeList names.
            for (int i = 0; i < ApplicationActivity.favoriteList.size(); i++) {
                if (ApplicationActivity.favoriteList.get(i).getId().equals(ApplicationActivity.userPurpose)) {
                    screen.lastGameTypeId = ApplicationActivity.favoriteList.get(i).getName();
                }
            }
            screen.loadLeagueData("/favorite");

        } else if (path.startsWith("/favorite")) {
            // 응답값이 없어도 Layout 업데이트 필요
            if (rsp != null && rsp.length() > 0) {
                // The body must be a JSON object; anything else throws ClassCastException here and
                // skips stopLoading.
                JsonObject result = (JsonObject) tmpParser.parse(rsp);

                MainActivity activity = screen.activity;
                // The static lists are cleared only for a non-empty body, so an empty reply keeps
                // the previous leagues and teams while the selection code below still runs.
                ApplicationActivity.myLeagueResultList.clear();

                // Gson's get returns null for a missing key, so a reply without a league object
                // throws NullPointerException here.
                JsonObject leagueObject = (JsonObject) result.get("league").getAsJsonObject();
                JsonArray jsonArrayMyLeague = (JsonArray) tmpParser.parse(leagueObject.get("list").toString());

                // League entries are stored as MyTeamResultItem too; the /league branch matches
                // their destId against league ids to mark favorites.
                for (int i = 0; i < jsonArrayMyLeague.size(); i++) {
                    String id = PlayerHelpers.arrayItemString(jsonArrayMyLeague, i, "id");
                    String type = PlayerHelpers.arrayItemString(jsonArrayMyLeague, i, "type");
                    String destId = PlayerHelpers.arrayItemString(jsonArrayMyLeague, i, "destId");
                    String isPush = PlayerHelpers.arrayItemString(jsonArrayMyLeague, i, "isPush");
                    String gameTypeName = PlayerHelpers.arrayItemString(jsonArrayMyLeague, i, "gameTypeName");
                    String name = PlayerHelpers.arrayItemString(jsonArrayMyLeague, i, "name");
                    String nameShort = PlayerHelpers.arrayItemString(jsonArrayMyLeague, i, "nameShort");
                    String logo = PlayerHelpers.arrayItemString(jsonArrayMyLeague, i, "logo");

                    MyTeamResultItem item = new MyTeamResultItem();
                    item.setId(id);
                    item.setType(type);
                    item.setDestId(destId);
                    item.setIsPush(isPush);
                    item.setGameTypeName(gameTypeName);
                    item.setName(name);
                    item.setNameShort(nameShort);
                    item.setLogo(logo);

                    ApplicationActivity.myLeagueResultList.add(item);
                }

                // The team list uses the same fields and the same clear-then-fill rule as the
                // league list above.
                ApplicationActivity.myTeamResultList.clear();
                JsonObject teamObject = (JsonObject) result.get("team").getAsJsonObject();
                JsonArray jsonArrayMyTeam = (JsonArray) tmpParser.parse(teamObject.get("list").toString());
                for (int i = 0; i < jsonArrayMyTeam.size(); i++) {
                    String id = PlayerHelpers.arrayItemString(jsonArrayMyTeam, i, "id");
                    String type = PlayerHelpers.arrayItemString(jsonArrayMyTeam, i, "type");
                    String destId = PlayerHelpers.arrayItemString(jsonArrayMyTeam, i, "destId");
                    String isPush = PlayerHelpers.arrayItemString(jsonArrayMyTeam, i, "isPush");
                    String gameTypeName = PlayerHelpers.arrayItemString(jsonArrayMyTeam, i, "gameTypeName");
                    String name = PlayerHelpers.arrayItemString(jsonArrayMyTeam, i, "name");
                    String nameShort = PlayerHelpers.arrayItemString(jsonArrayMyTeam, i, "nameShort");
                    String logo = PlayerHelpers.arrayItemString(jsonArrayMyTeam, i, "logo");

                    MyTeamResultItem item = new MyTeamResultItem();
                    item.setId(id);
                    item.setType(type);
                    item.setDestId(destId);
                    item.setIsPush(isPush);
                    item.setGameTypeName(gameTypeName);
                    item.setName(name);
                    item.setNameShort(nameShort);
                    item.setLogo(logo);

                    ApplicationActivity.myTeamResultList.add(item);
                }
            }

            boolean isSelect = false;

            // The selection is recomputed only while appBarExpanded is set; otherwise
            // selectedGameTypeId keeps its value.
            if (screen.appBarExpanded) {
                for (int i = 0; i < LeagueFragment.hideGameTypeList.size(); i++) {
                    // Matches by name: with names [A, B, C] and lastGameTypeId B, index 1 is
                    // selected and selectedGameTypeId becomes B's id.
                    if (screen.lastGameTypeId.equals((LeagueFragment.hideGameTypeList.get(i)).getName())) {
                        screen.selectedGameTypeId = (LeagueFragment.hideGameTypeList.get(i)).getId();
                        screen.gameTypeAdapter.setSelectedPosition(i);
                        screen.gameTypeAdapter.notifyDataSetChanged();
                        isSelect = true;
                        break;
                    }
                }

                try {
                    // Falls back to the first game type when no name matched; the size check means
                    // an empty hideGameTypeList leaves selectedGameTypeId unchanged.
                    if ((!isSelect) && (LeagueFragment.hideGameTypeList.size() > 0)) {
                        screen.selectedGameTypeId = LeagueFragment.hideGameTypeList.get(0).getId();
                        screen.gameTypeAdapter.setSelectedPosition(0);
                        screen.gameTypeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Logger.logError("게임을 찾지 못했습니다. " + e.getMessage());
                }
            }

            // Both flags are reset before loading, so the game-type request goes out once per
            // expand or change. A later /favorite reply, such as the reload after a favorite
            // toggle, stops here unless a flag is set again.
            if (screen.appBarExpanded || screen.gameTypeChanged) {
                screen.appBarExpanded = false;
                screen.gameTypeChanged = false;

                GlobalApplication.getGlobalApplicationContext().setCurrentScreen(screen.activity, "league_main?id=" + screen.selectedGameTypeId);
                screen.loadLeagueData("/vod/league/gameType?gameType=" + screen.selectedGameTypeId);
            }

        } else if (path.startsWith("/vod/league/gameType?gameType=")) {
            // Calling removeAll with the list itself empties it, so each reply replaces the
            // previous game-type entries.
            screen.gameTypeItems.removeAll(screen.gameTypeItems);

            JsonElement jsonElementContent = tmpParser.parse(rsp);
            JsonArray jsonArrayContent = (JsonArray) jsonElementContent;
            // Only a non-empty reply requests /league/<id> and shows the recycler; an empty one
            // shows the empty view and ends the chain.
            if (jsonArrayContent.size() > 0) {

                for (int i = 0; i < jsonArrayContent.size(); i++) {
                    String leagueId = PlayerHelpers.arrayItemString(jsonArrayContent, i, "leagueId");
                    String name = PlayerHelpers.arrayItemString(jsonArrayContent, i, "name");

                    LeagueItem leagueItem = new LeagueItem();
                    leagueItem.setLeagueId(leagueId);
                    leagueItem.setName(name);

                    screen.gameTypeItems.add(leagueItem);
                }

                // The /league branch keeps only leagues listed in gameTypeItems, which is why
                // gameTypeItems is filled before this request.
                screen.loadLeagueData("/league/" + screen.selectedGameTypeId);

                screen.binding.leagueDetailRecycler.setVisibility(View.VISIBLE);
                screen.binding.leagueDetailEmpty.setVisibility(View.GONE);
            } else {
                screen.binding.leagueDetailRecycler.setVisibility(View.GONE);
                screen.binding.leagueDetailEmpty.setVisibility(View.VISIBLE);
            }
            Logger.logError("updateLayout() === ");
            // Scrolls to the selection 200 ms later on the current thread's looper, for both empty
            // and non-empty replies.
            new Handler().postDelayed((Runnable) (new ScrollToSelectedRunnable(screen)), 200L);
        } else if (path.startsWith("/league/")) {

            // leagues is a working list: it is rebuilt here and then drained into leagueItems
            // below.
            screen.leagues.removeAll(screen.leagues);

            JsonElement jsonElementContent = tmpParser.parse(rsp);
            JsonArray jsonArrayContent = (JsonArray) jsonElementContent;
            if (jsonArrayContent.size() > 0) {

                for (int i = 0; i < jsonArrayContent.size(); i++) {

                    String id = PlayerHelpers.arrayItemString(jsonArrayContent, i, "id");
                    String gameTypeId = PlayerHelpers.arrayItemString(jsonArrayContent, i, "gameTypeId");
                    String name = PlayerHelpers.arrayItemString(jsonArrayContent, i, "name");
                    String nameEn = PlayerHelpers.arrayItemString(jsonArrayContent, i, "nameEn");
                    String nameShort = PlayerHelpers.arrayItemString(jsonArrayContent, i, "nameShort");
                    String nameShortEn = PlayerHelpers.arrayItemString(jsonArrayContent, i, "nameShortEn");
                    String isRegular = PlayerHelpers.arrayItemString(jsonArrayContent, i, "isRegular");
                    String isMy = PlayerHelpers.arrayItemString(jsonArrayContent, i, "isMy");
                    String logo = PlayerHelpers.arrayItemString(jsonArrayContent, i, "logo");
                    String coverWeb = PlayerHelpers.arrayItemString(jsonArrayContent, i, "coverWeb");
                    String coverApp = PlayerHelpers.arrayItemString(jsonArrayContent, i, "coverApp");
                    String orderNo = PlayerHelpers.arrayItemString(jsonArrayContent, i, "orderNo");

                    LeagueItem leagueItem = new LeagueItem();
                    leagueItem.setId(id);
                    leagueItem.setGameTypeId(gameTypeId);
                    leagueItem.setName(name);
                    leagueItem.setNameEn(nameEn);
                    leagueItem.setNameShort(nameShort);
                    leagueItem.setNameShortEn(nameShortEn);
                    leagueItem.setIsRegular(isRegular);
                    leagueItem.setIsMy(isMy);
                    leagueItem.setLogo(logo);
                    leagueItem.setCoverWeb(coverWeb);
                    leagueItem.setCoverApp(coverApp);
                    leagueItem.setOrderNo(orderNo);
                    // Every league starts unselected; only those matching a favorite's destId are
                    // set to true below.
                    leagueItem.setIsSelect("false");

                    // Keeps the league only if its id equals some leagueId in gameTypeItems; the
                    // break stops at the first match, so the league is added once.
                    for (int j = 0; j < screen.gameTypeItems.size(); j++) {
                        LeagueItem gameTypeItem = (LeagueItem) screen.gameTypeItems.get(j);
                        String gameTypeItemLeagueId = gameTypeItem.getLeagueId();

                        if (id.equals(gameTypeItemLeagueId)) {
                            screen.leagues.add(leagueItem);
                            break;
                        }
                    }
                }
                Logger.logError("updateLayout() === ");
                // The Handler posts to this thread's looper, so the scroll cannot run before this
                // method returns and sees the rebuilt leagueItems.
                new Handler().postDelayed((Runnable) (new ScrollToSelectedRunnable(screen)), 200L);

                Logger.logError("setMyLeague() === " + ApplicationActivity.myLeagueResultList.size());
                // Rebuilds leagueItems with favorites first, in myLeagueResultList order, then the
                // remaining leagues in reply order. With leagues [L1, L2, L3] and one favorite
                // whose destId is L3, the result is [L3, L1, L2].
                screen.leagueItems.removeAll(screen.leagueItems);
                for (int i = 0; i < ApplicationActivity.myLeagueResultList.size(); i++) {

                    for (int j = 0; j < screen.leagues.size(); j++) {
                        // A matching league is marked selected and moved out of leagues, so the
                        // append loop below does not add it twice.
                        if (ApplicationActivity.myLeagueResultList.get(i).getDestId().equals((screen.leagues.get(j)).getId())) {
                            (screen.leagues.get(j)).setIsSelect("true");
                            screen.leagueItems.add(screen.leagues.get(j));
                            screen.leagues.remove(j);
                        }
                    }
                }

                for (int i = 0; i < screen.leagues.size(); i++) {
                    screen.leagueItems.add(screen.leagues.get(i));
                }

                LeagueAdapter leagueAdapter = screen.leagueAdapter;
                // Only a non-empty league reply refreshes the adapter; an empty reply empties
                // leagues but leaves leagueItems as it was.
                leagueAdapter.notifyDataSetChanged();
            }
        }
        // Runs after every branch, and also for a path that matches none of them; it is skipped
        // only when a branch throws.
        MainActivity activity = screen.activity;
        activity.stopLoading();
    }
}
