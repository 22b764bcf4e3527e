/*
 * Parses each HTTP response string for the schedule detail screen and writes the result back into
 * the screen that sent the request. The request path given at construction picks one branch by
 * prefix. Each branch turns Gson JSON into item objects, stores them in lists the activity owns
 * (reached through its static accessors), then refreshes adapters and views. Several branches send
 * the next request through requestPath, so loading runs from years to seasons to rounds or
 * straight to the schedule page, and an origin or theme header is followed by its video list. The
 * activity's leagueId, yearId, seasonId, roundId, pageNo and isBusy fields carry state from step
 * to step.
 */
package app.network;

import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;
import com.bitmovin.player.core.util.PlayerHelpers;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;
import device.TabletUtils;
import app.image.DrawableImageTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.data.item.AccountConfig;
import kr.co.lanvetec.app.data.item.GameDescItem;
import kr.co.lanvetec.app.data.item.LeagueItem;
import kr.co.lanvetec.app.data.item.RoundItem;
import kr.co.lanvetec.app.data.item.ScheduleDetailPageItem;
import kr.co.lanvetec.app.data.item.SeasonItem;
import kr.co.lanvetec.app.data.item.VodProgramNameItem;
import kr.co.lanvetec.app.data.item.VodProgramNameItem;
import tutorial.TutorialRunnable;

/**
 * Volley success listener tied to one activity and one request path; since the path is final, each
 * instance reads responses for a single request path only.
 */
public final class ScheduleDetailResponseListener implements Response.Listener<String> {
    /**
     * Screen whose lists, adapters, view binding and id fields this listener reads and updates.
     * Updates touch its views directly, which relies on Volley delivering listener calls on the
     * main thread, as it does unless configured otherwise.
     */
    public final ScheduleDetailActivity activity;
    /**
     * Request path this response answers. Only its prefix, and whether it contains "/list", are
     * examined, so query strings such as pageNo can follow.
     */
    public final String path;

    /**
     * Stores both values as given without checks; a path matching no prefix gives a listener that
     * only calls stopLoading.
     */
    public ScheduleDetailResponseListener(ScheduleDetailActivity scheduleDetailActivity, String str) {
        this.activity = scheduleDetailActivity;
        this.path = str;
    }

    /**
     * Runs at most one branch: the first whose prefix matches path, tried in the order config,
     * league, origin, theme, year, season, round, schedule detail. Most branches cast the parsed
     * body straight to JsonArray or JsonObject, so a body of the other JSON shape throws
     * ClassCastException out of this method after stopLoading has already run.
     */
    @Override
    public void onResponse(String response) {
        com.bitmovin.player.core.util.PlayerHelpers.logValue("111 = onResponse = ", response);
        ScheduleDetailActivity scheduleDetailActivity = activity;
        // Called before any parsing, so it happens for every path, including unmatched ones and
        // bodies that later fail to parse.
        scheduleDetailActivity.stopLoading();
        // One parser instance serves every branch in this call, including the second parse of
        // nested "list" arrays.
        JsonParser jsonParser = new JsonParser();
        if (this.path.startsWith("/account/config")) {
            /* 설정값 얻기 */
            if (response != null && response.length() > 0) {
                // The config body must be a JSON object; CommonUtils.fromJson2 maps it onto
                // AccountConfig.
                JsonObject jsonResult = (JsonObject) jsonParser.parse(response);
                AccountConfig config = (AccountConfig) CommonUtils.fromJson2(jsonResult, AccountConfig.class);
                // Only a score of exactly 1 turns the flag on: 1 stores true, while 0 or 2 store
                // false. The value goes into shared preferences under "isShowScore", so it
                // persists beyond this screen.
                if (config.getScore() == 1) {
                    AppUtils.putSharedPreference(scheduleDetailActivity, "isShowScore", true);
                } else {
                    AppUtils.putSharedPreference(scheduleDetailActivity, "isShowScore", false);
                }
            }
        } else if (this.path.startsWith("/league/")) {
            /* 종목의 리그 리스트 얻기 */
            ScheduleDetailActivity.getItems(scheduleDetailActivity).removeAll(ScheduleDetailActivity.getItems(scheduleDetailActivity));
            // The league list was emptied just above by removing its own contents, so after this
            // branch it holds only this response's leagues.
            JsonArray itemArray = (JsonArray) jsonParser.parse(response);
            // An empty array leaves the list empty and skips the title and logo update, so the
            // toolbar keeps whatever it showed before.
            if (itemArray.size() > 0) {
                for (int i = 0; i < itemArray.size(); i++) {

                    // Every field, including flags such as isRegular and the numeric orderNo, is
                    // kept as a string read by key from element i.
                    String id = PlayerHelpers.arrayItemString(itemArray, i, "id");
                    String gameTypeId = PlayerHelpers.arrayItemString(itemArray, i, "gameTypeId");
                    String name = PlayerHelpers.arrayItemString(itemArray, i, "name");
                    String nameEn = PlayerHelpers.arrayItemString(itemArray, i, "nameEn");
                    String nameShort = PlayerHelpers.arrayItemString(itemArray, i, "nameShort");
                    String nameShortEn = PlayerHelpers.arrayItemString(itemArray, i, "nameShortEn");
                    String isRegular = PlayerHelpers.arrayItemString(itemArray, i, "isRegular");
                    String isMy = PlayerHelpers.arrayItemString(itemArray, i, "isMy");
                    String logo = PlayerHelpers.arrayItemString(itemArray, i, "logo");
                    String coverWeb = PlayerHelpers.arrayItemString(itemArray, i, "coverWeb");
                    String coverApp = PlayerHelpers.arrayItemString(itemArray, i, "coverApp");
                    String orderNo = PlayerHelpers.arrayItemString(itemArray, i, "orderNo");

                    LeagueItem items = new LeagueItem();
                    items.setId(id);
                    items.setGameTypeId(gameTypeId);
                    items.setName(name);
                    items.setNameEn(nameEn);
                    items.setNameShort(nameShort);
                    items.setNameShortEn(nameShortEn);
                    items.setIsRegular(isRegular);
                    items.setIsMy(isMy);
                    items.setLogo(logo);
                    items.setCoverWeb(coverWeb);
                    items.setCoverApp(coverApp);
                    items.setOrderNo(orderNo);

                    // Items are appended in response order, so list positions follow the server's
                    // ordering.
                    ScheduleDetailActivity.getItems(scheduleDetailActivity).add(items);
                }

                // Picks the first league whose id string equals the activity's leagueId: for ids
                // "3", "7", "7" and leagueId "7", index 1 wins and the loop stops there. If none
                // matches, title and logo stay unchanged.
                for (int i = 0; i < ScheduleDetailActivity.getItems(scheduleDetailActivity).size(); i++) {
                    if (ScheduleDetailActivity.getItems(scheduleDetailActivity).get(i).getId().equals(scheduleDetailActivity.leagueId)) {
                        scheduleDetailActivity.setTopmenu(ScheduleDetailActivity.getItems(scheduleDetailActivity).get(i).getName());
                        try {
                            // Glide loads the logo URL asynchronously into the toolbar logo view;
                            // only exceptions thrown while starting the load reach the catch
                            // below, not failures during the later download.
                            Glide.
                                    with(scheduleDetailActivity).
                                    load(ScheduleDetailActivity.getItems(scheduleDetailActivity).get(i).getLogo())
                                    .into(ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarLogo);
                        } catch (Exception e) {
                            // The logo is hidden as a fallback only while the activity is not
                            // finishing, so no view work is done on a closing screen.
                            if (!scheduleDetailActivity.isFinishing()) {
                                ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarLogo.setVisibility(View.GONE);
                            }
                        }
                        // Stops at the first match, so a later duplicate id cannot overwrite the
                        // title.
                        break;
                    }
                }
            }
        } else if (this.path.startsWith("/origin/")) {
            // Paths without "/list" carry header info for one origin, such as "/origin/7"; paths
            // such as "/origin/7/list?pageNo=2&pageItem=10" carry one page of its videos.
            if (this.path.indexOf("/list") == -1) {
                /* 오리지널 정보 얻기 */
                ScheduleDetailActivity.setVodProgramNameItem(scheduleDetailActivity, new VodProgramNameItem());
                // The header item was replaced by a blank one just above, before parsing, so an
                // empty object leaves a blank item and requests no video list; any later list
                // response then shows its empty name.
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                if (jsonObject.size() > 0) {
                    // Each field is read by key with CommonUtils.getJsonString and set on the
                    // activity's header item, fetched again through the static accessor for every
                    // setter.
                    String id = CommonUtils.getJsonString(jsonObject, "id");
                    String gameTypeId = CommonUtils.getJsonString(jsonObject, "gameTypeId");
                    String gameLeagueId = CommonUtils.getJsonString(jsonObject, "gameLeagueId");
                    String name = CommonUtils.getJsonString(jsonObject, "name");
                    String nameEn = CommonUtils.getJsonString(jsonObject, "nameEn");
                    String nameShort = CommonUtils.getJsonString(jsonObject, "nameShort");
                    String nameShortEn = CommonUtils.getJsonString(jsonObject, "nameShortEn");
                    String logo = CommonUtils.getJsonString(jsonObject, "logo");
                    String coverWeb = CommonUtils.getJsonString(jsonObject, "coverWeb");
                    String coverApp = CommonUtils.getJsonString(jsonObject, "coverApp");

                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setId(id);
                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setGameTypeId(gameTypeId);
                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setGameLeagueId(gameLeagueId);
                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setName(name);
                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setNameEn(nameEn);
                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setNameShort(nameShort);
                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setNameShortEn(nameShortEn);
                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setLogo(logo);
                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setCoverWeb(coverWeb);
                    ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).setCoverApp(coverApp);

                    // The page counter is reset before page 1 is requested, so the list branch,
                    // which clears old rows when the page number is 1, starts a fresh list. The
                    // activity's leagueId goes into the path as the origin id.
                    ScheduleDetailActivity.resetPageNo(scheduleDetailActivity);
                    ScheduleDetailActivity.requestPath(scheduleDetailActivity, "/origin/" + scheduleDetailActivity.leagueId + "/list?pageNo=1&pageItem=10");
                }
            } else {
                /* 오리지널의 비디오 정보 리스트 얻기 */
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                // count is the server's total number of videos; the nested list is serialized back
                // to text and parsed again into a JsonArray.
                int count = AppUtils.elementToInt(jsonObject.getAsJsonObject().get("count"));
                JsonArray jsonArray = (JsonArray) jsonParser.parse(jsonObject.get("list").toString());

                // With a page size of 10, isBusy is set when more rows exist beyond the pages
                // loaded so far: count 25 at pageNo 2 gives 25 > 20, so true; at pageNo 3, 25 > 30
                // fails, so false. This reads the pageNo field directly, while the lines below use
                // the getPageNo accessor.
                if (count > scheduleDetailActivity.pageNo * 10) {
                    scheduleDetailActivity.isBusy = true;
                } else {
                    scheduleDetailActivity.isBusy = false;
                }
                // On the first page the old rows are cleared and the empty view hidden; later
                // pages append to what is already shown.
                if (ScheduleDetailActivity.getPageNo(scheduleDetailActivity) == 1) {
                    ScheduleDetailActivity.getPageList(scheduleDetailActivity).removeAll(ScheduleDetailActivity.getPageList(scheduleDetailActivity));
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.GONE);
                }

                // An empty page shows the empty view only on page 1, so a later page with no rows
                // keeps the rows already loaded.
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String id = PlayerHelpers.arrayItemString(jsonArray, i, "id");
                        String type = PlayerHelpers.arrayItemString(jsonArray, i, "type");
                        String category = PlayerHelpers.arrayItemString(jsonArray, i, "category");
                        String vtypeId = PlayerHelpers.arrayItemString(jsonArray, i, "vtypeId");
                        String vtype = PlayerHelpers.arrayItemString(jsonArray, i, "vtype");
                        String title = PlayerHelpers.arrayItemString(jsonArray, i, "title");
                        String seasonName = PlayerHelpers.arrayItemString(jsonArray, i, "seasonName");
                        String leagueName = PlayerHelpers.arrayItemString(jsonArray, i, "leagueName");
                        String roundName = PlayerHelpers.arrayItemString(jsonArray, i, "roundName");
                        String homeName = PlayerHelpers.arrayItemString(jsonArray, i, "homeName");
                        String homeNameShort = PlayerHelpers.arrayItemString(jsonArray, i, "homeNameShort");
                        String awayName = PlayerHelpers.arrayItemString(jsonArray, i, "awayName");
                        String awayNameShort = PlayerHelpers.arrayItemString(jsonArray, i, "awayNameShort");
                        String beginDate = PlayerHelpers.arrayItemString(jsonArray, i, "beginDate");
                        String imgUrl = PlayerHelpers.arrayItemString(jsonArray, i, "imgUrl");
                        String duration = PlayerHelpers.arrayItemString(jsonArray, i, "duration");
                        String isFree = PlayerHelpers.arrayItemString(jsonArray, i, "isFree");
                        // Only hitCount is converted, to an int with AppUtils.elementToInt; the
                        // other fields stay strings.
                        int hitCount = AppUtils.elementToInt(jsonArray.get(i).getAsJsonObject().get("hitCount"));

                        ScheduleDetailPageItem item = new ScheduleDetailPageItem();
                        item.setId(id);
                        item.setType(type);
                        item.setCategory(category);
                        item.setVtypeId(vtypeId);
                        item.setVtype(vtype);
                        item.setTitle(title);
                        item.setSeasonName(seasonName);
                        item.setLeagueName(leagueName);
                        item.setRoundName(roundName);
                        item.setHomeName(homeName);
                        item.setHomeNameShort(homeNameShort);
                        item.setAwayName(awayName);
                        item.setAwayNameShort(awayNameShort);
                        item.setBeginDate(beginDate);
                        item.setImgUrl(imgUrl);
                        item.setDuration(duration);
                        item.setIsFree(isFree);
                        item.setHitCount(hitCount);

                        // Rows are appended in response order after any rows from earlier pages.
                        ScheduleDetailActivity.getPageList(scheduleDetailActivity).add(item);
                    }
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.GONE);
                } else {
                    if (ScheduleDetailActivity.getPageNo(scheduleDetailActivity) == 1) {
                        ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // One refresh after the loop covers both the cleared and the appended rows.
                ScheduleDetailActivity.getPageAdapter(scheduleDetailActivity).notifyDataSetChanged();

                Logger.logError("=== " + ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).getName());
                // The title comes from the header item filled by the info branch, so it only holds
                // a real name when that response was handled before this list.
                scheduleDetailActivity.setTopmenu(ScheduleDetailActivity.getVodProgramNameItem(scheduleDetailActivity).getName());
                // The logo, season picker and round bar are hidden for origin lists on every page,
                // including later ones.
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarLogo.setVisibility(View.GONE);
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarSeason.setVisibility(View.GONE);
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailRoundLayout.setVisibility(View.GONE);
            }
        } else if (this.path.startsWith("/theme/")) {
            // Same split as the origin branch: "/theme/7" returns theme info and
            // "/theme/7/list?pageNo=1&pageItem=10" a page of its videos.
            if (this.path.indexOf("/list") == -1) {
                /* 테마 정보 얻기 */
                ScheduleDetailActivity.setVodListNameItem(scheduleDetailActivity, new VodProgramNameItem());
                // The theme header item is replaced before parsing and is kept apart from the
                // origin header item, through its own accessors.
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                if (jsonObject.size() > 0) {
                    String id = CommonUtils.getJsonString(jsonObject, "id");
                    String name = CommonUtils.getJsonString(jsonObject, "name");
                    String nameEn = CommonUtils.getJsonString(jsonObject, "nameEn");
                    String coverWeb = CommonUtils.getJsonString(jsonObject, "coverWeb");
                    String coverApp = CommonUtils.getJsonString(jsonObject, "coverApp");

                    ScheduleDetailActivity.getVodListNameItem(scheduleDetailActivity).setId(id);
                    ScheduleDetailActivity.getVodListNameItem(scheduleDetailActivity).setName(name);
                    ScheduleDetailActivity.getVodListNameItem(scheduleDetailActivity).setNameEn(nameEn);
                    ScheduleDetailActivity.getVodListNameItem(scheduleDetailActivity).setCoverWeb(coverWeb);
                    ScheduleDetailActivity.getVodListNameItem(scheduleDetailActivity).setCoverApp(coverApp);

                    // The header background view may be absent from the current layout, so the
                    // lookup result is checked before loading into it.
                    ImageView iv_header_bg = scheduleDetailActivity.findViewById(R.id.iv_header_bg);
                    if (iv_header_bg != null) {
                        // DiskCacheStrategy.ALL keeps both the original download and transformed
                        // results on disk; the target receives the view together with the screen
                        // width from TabletUtils.
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                        int width = TabletUtils.getScreenWidth(scheduleDetailActivity);
                        Glide.with(scheduleDetailActivity).load(coverApp).apply(options).into(new DrawableImageTarget(iv_header_bg, width));
                    }

                    // As with origins, the counter is reset and page 1 requested, with the
                    // activity's leagueId placed in the path as the theme id.
                    ScheduleDetailActivity.resetPageNo(scheduleDetailActivity);
                    ScheduleDetailActivity.requestPath(scheduleDetailActivity, "/theme/" + scheduleDetailActivity.leagueId + "/list?pageNo=1&pageItem=10");
                }
            } else {
                /* 테마의 비디오 정보 리스트 얻기 */
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                // count and the re-parsed list follow the same rules as in the origin list branch.
                int count = AppUtils.elementToInt(jsonObject.getAsJsonObject().get("count"));
                JsonArray jsonArray = (JsonArray) jsonParser.parse(jsonObject.get("list").toString());

                // Same rule as origins: count 15 at pageNo 1 gives 15 > 10, so isBusy is true;
                // count 10 at pageNo 1 gives false.
                if (count > scheduleDetailActivity.pageNo * 10) {
                    scheduleDetailActivity.isBusy = true;
                } else {
                    scheduleDetailActivity.isBusy = false;
                }
                // Page 1 clears the previous rows and hides the empty view before the new rows are
                // added.
                if (ScheduleDetailActivity.getPageNo(scheduleDetailActivity) == 1) {
                    ScheduleDetailActivity.getPageList(scheduleDetailActivity).removeAll(ScheduleDetailActivity.getPageList(scheduleDetailActivity));
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.GONE);
                }

                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String id = PlayerHelpers.arrayItemString(jsonArray, i, "id");
                        String type = PlayerHelpers.arrayItemString(jsonArray, i, "type");
                        String category = PlayerHelpers.arrayItemString(jsonArray, i, "category");
                        String vtypeId = PlayerHelpers.arrayItemString(jsonArray, i, "vtypeId");
                        String vtype = PlayerHelpers.arrayItemString(jsonArray, i, "vtype");
                        String title = PlayerHelpers.arrayItemString(jsonArray, i, "title");
                        String seasonName = PlayerHelpers.arrayItemString(jsonArray, i, "seasonName");
                        String leagueName = PlayerHelpers.arrayItemString(jsonArray, i, "leagueName");
                        String roundName = PlayerHelpers.arrayItemString(jsonArray, i, "roundName");
                        String homeName = PlayerHelpers.arrayItemString(jsonArray, i, "homeName");
                        String homeNameShort = PlayerHelpers.arrayItemString(jsonArray, i, "homeNameShort");
                        String awayName = PlayerHelpers.arrayItemString(jsonArray, i, "awayName");
                        String awayNameShort = PlayerHelpers.arrayItemString(jsonArray, i, "awayNameShort");
                        String beginDate = PlayerHelpers.arrayItemString(jsonArray, i, "beginDate");
                        // Theme rows also carry league, home and away logo URLs, which the origin
                        // list branch does not read.
                        String leagueLogo = PlayerHelpers.arrayItemString(jsonArray, i, "leagueLogo");
                        String homeLogo = PlayerHelpers.arrayItemString(jsonArray, i, "homeLogo");
                        String awayLogo = PlayerHelpers.arrayItemString(jsonArray, i, "awayLogo");
                        String imgUrl = PlayerHelpers.arrayItemString(jsonArray, i, "imgUrl");
                        String duration = PlayerHelpers.arrayItemString(jsonArray, i, "duration");
                        String isFree = PlayerHelpers.arrayItemString(jsonArray, i, "isFree");
                        int hitCount = AppUtils.elementToInt(jsonArray.get(i).getAsJsonObject().get("hitCount"));

                        ScheduleDetailPageItem item = new ScheduleDetailPageItem();
                        item.setId(id);
                        item.setType(type);
                        item.setCategory(category);
                        item.setVtypeId(vtypeId);
                        item.setVtype(vtype);
                        item.setTitle(title);
                        item.setSeasonName(seasonName);
                        item.setLeagueName(leagueName);
                        item.setRoundName(roundName);
                        item.setHomeName(homeName);
                        item.setHomeNameShort(homeNameShort);
                        item.setAwayName(awayName);
                        item.setAwayNameShort(awayNameShort);
                        item.setBeginDate(beginDate);
                        item.setLeagueLogo(leagueLogo);
                        item.setHomeLogo(homeLogo);
                        item.setAwayLogo(awayLogo);
                        item.setImgUrl(imgUrl);
                        item.setDuration(duration);
                        item.setIsFree(isFree);
                        item.setHitCount(hitCount);

                        ScheduleDetailActivity.getPageList(scheduleDetailActivity).add(item);
                    }
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.GONE);
                } else {
                    // As above, an empty page shows the empty view only when it is page 1.
                    if (ScheduleDetailActivity.getPageNo(scheduleDetailActivity) == 1) {
                        ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.VISIBLE);
                    }
                }

                ScheduleDetailActivity.getPageAdapter(scheduleDetailActivity).notifyDataSetChanged();

                // The tutorial runnable is queued on the recycler view's message queue, so it runs
                // only after this callback, and the adapter refresh above, have returned.
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailPageRecycler.post(new TutorialRunnable(this, 10));

                Logger.logError("=== " + ScheduleDetailActivity.getVodListNameItem(scheduleDetailActivity).getName());
                // The title comes from the theme header item, so it depends on the theme info
                // response having been handled first.
                scheduleDetailActivity.setTopmenu(ScheduleDetailActivity.getVodListNameItem(scheduleDetailActivity).getName());
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarLogo.setVisibility(View.GONE);
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarSeason.setVisibility(View.GONE);
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailRoundLayout.setVisibility(View.GONE);
            }
        } else if (this.path.startsWith("/year/")) {
            /* 년도 리스트 얻기 */
            if (response != null && response.length() > 0) {
                // The year list is cleared only when the body is non-empty; an empty body changes
                // nothing and requests no seasons.
                ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).removeAll(ScheduleDetailActivity.getSeasonList(scheduleDetailActivity));
                JsonArray itemArray = (JsonArray) jsonParser.parse(response);
                Logger.logError("=== " + itemArray.size());
                if (itemArray.size() > 0) {
                    for (int i = 0; i < itemArray.size(); i++) {

                        // Each element is a JSON primitive read with getAsString; any double-quote
                        // characters are then stripped from the value.
                        String name = itemArray.get(i).getAsString().replaceAll("\"", "");

                        SeasonItem items = new SeasonItem();
                        items.setName(name);

                        ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).add(items);
                    }
                    // The first year in the response becomes the selected one: its name shows in
                    // the toolbar, the picker scrolls to and marks position 0, and yearId takes
                    // that name.
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarSeason.setVisibility(View.VISIBLE);
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarSeason.setText(ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).get(0).getName());

                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailSelectSeasonRecycler.scrollToPosition(0);
                    ScheduleDetailActivity.getSeasonAdapter(scheduleDetailActivity).setSelectedPosition(0);
                    ScheduleDetailActivity.getSeasonAdapter(scheduleDetailActivity).notifyDataSetChanged();

                    scheduleDetailActivity.yearId = ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).get(0).getName();
                }
                // The season request is sent even when the array was empty, in which case yearId
                // keeps its earlier value. For leagueId "7" and yearId "Y" the path is
                // "/season/7/Y".
                ScheduleDetailActivity.requestPath(scheduleDetailActivity, "/season/" + scheduleDetailActivity.leagueId + "/" + scheduleDetailActivity.yearId);
            }
        } else if (this.path.startsWith("/season/")) {
            // The same season response is read in two ways. When typeId is "2" or
            // AppUtils.isTeamCheck returns false for it, the entries fill the round list and the
            // schedule is requested by year and season; otherwise they fill the season picker and
            // a round request follows.
            DebugLog.appendAndLog(new StringBuilder("=== "), scheduleDetailActivity.typeId);
            if (scheduleDetailActivity.typeId.equals("2") || !AppUtils.isTeamCheck(scheduleDetailActivity.typeId)) {
                /* 시즌 리스트 얻기 */
                Logger.logError("=== " + scheduleDetailActivity.typeId);
                // In this branch the season entries are stored as RoundItem objects in the round
                // list, which is cleared first.
                ScheduleDetailActivity.getRoundList(scheduleDetailActivity).removeAll(ScheduleDetailActivity.getRoundList(scheduleDetailActivity));
                JsonArray itemArray = (JsonArray) jsonParser.parse(response);

                // An empty array leaves the round list cleared but refreshes no adapter and
                // requests nothing further.
                if (itemArray.size() > 0) {
                    for (int i = 0; i < itemArray.size(); i++) {

                        String id = PlayerHelpers.arrayItemString(itemArray, i, "id");
                        String name = PlayerHelpers.arrayItemString(itemArray, i, "name");
                        String nameEn = PlayerHelpers.arrayItemString(itemArray, i, "nameEn");
                        String isRegular = PlayerHelpers.arrayItemString(itemArray, i, "isRegular");
                        String isHead = PlayerHelpers.arrayItemString(itemArray, i, "isHead");

                        RoundItem items = new RoundItem();
                        items.setId(id);
                        items.setName(name);
                        items.setNameEn(nameEn);
                        items.setIsRegular(isRegular);
                        items.setIsHead(isHead);

                        ScheduleDetailActivity.getRoundList(scheduleDetailActivity).add(items);
                    }

                    // The first entry's id is the default seasonId; the isHead search below may
                    // replace it.
                    scheduleDetailActivity.seasonId = ScheduleDetailActivity.getRoundList(scheduleDetailActivity).get(0).getId();

                    ScheduleDetailActivity.getRoundAdapter(scheduleDetailActivity).notifyDataSetChanged();
                    ScheduleDetailActivity.getSelectRoundAdapter(scheduleDetailActivity).notifyDataSetChanged();

                    // Both round adapters select position 0 and both recycler views scroll to the
                    // top, after the data refresh above.
                    ScheduleDetailActivity.getRoundAdapter(scheduleDetailActivity).setSelectedPosition(0);
                    ScheduleDetailActivity.getSelectRoundAdapter(scheduleDetailActivity).setSelectedPosition(0);
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailRoundRecycler.smoothScrollToPosition(0);
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailSelectRoundRecycler.smoothScrollToPosition(0);

                    // isTeam stays true when typeId is not found in
                    // ApplicationActivity.commonGameTypeList, so unknown types keep the first
                    // entry; only the first type with a matching id is consulted.
                    boolean isTeam = true;
                    for (int i = 0; i < ApplicationActivity.commonGameTypeList.size(); i++) {
                        if (ApplicationActivity.commonGameTypeList.get(i).getId().equals(scheduleDetailActivity.typeId)) {
                            isTeam = ApplicationActivity.commonGameTypeList.get(i).getIsTeam();
                            break;
                        }
                    }

                    // For non-team types, the first entry whose isHead is exactly "true"
                    // (case-sensitive) becomes the season and the selected position: for entries
                    // a:"false", b:"true", c:"true", b wins at index 1. If none is marked, index 0
                    // stays.
                    if (!isTeam) {
                        for (int i = 0; i < ScheduleDetailActivity.getRoundList(scheduleDetailActivity).size(); i++) {
                            if (ScheduleDetailActivity.getRoundList(scheduleDetailActivity).get(i).getIsHead().equals("true")) {
                                scheduleDetailActivity.seasonId = ScheduleDetailActivity.getRoundList(scheduleDetailActivity).get(i).getId();
                                ScheduleDetailActivity.getRoundAdapter(scheduleDetailActivity).setSelectedPosition(i);
                                ScheduleDetailActivity.getSelectRoundAdapter(scheduleDetailActivity).setSelectedPosition(i);
                                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailRoundRecycler.smoothScrollToPosition(i);
                                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailSelectRoundRecycler.smoothScrollToPosition(i);
                                break;
                            }
                        }
                    }
                    // The schedule request carries leagueId, year and seasonId but no roundId;
                    // resetPageNo is not called in this branch.
                    ScheduleDetailActivity.requestPath(scheduleDetailActivity, "/schedule/detail?leagueId=" + scheduleDetailActivity.leagueId + "&year=" + scheduleDetailActivity.yearId + "&seasonId=" + scheduleDetailActivity.seasonId + "&pageNo=1&pageItem=10");
                }
            } else {
                /* 시즌 리스트 얻기 */
                Logger.logError("=== " + scheduleDetailActivity.typeId);
                // In this branch the entries fill the season picker list, which is cleared first.
                ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).removeAll(ScheduleDetailActivity.getSeasonList(scheduleDetailActivity));
                JsonArray itemArray = (JsonArray) jsonParser.parse(response);
                if (itemArray.size() > 0) {
                    for (int i = 0; i < itemArray.size(); i++) {

                        String id = PlayerHelpers.arrayItemString(itemArray, i, "id");
                        String name = PlayerHelpers.arrayItemString(itemArray, i, "name");
                        String nameEn = PlayerHelpers.arrayItemString(itemArray, i, "nameEn");
                        String isRegular = PlayerHelpers.arrayItemString(itemArray, i, "isRegular");
                        String isHead = PlayerHelpers.arrayItemString(itemArray, i, "isHead");
                        String orderNo = PlayerHelpers.arrayItemString(itemArray, i, "orderNo");

                        SeasonItem items = new SeasonItem();
                        items.setId(id);
                        items.setName(name);
                        items.setNameEn(nameEn);
                        items.setIsRegular(isRegular);
                        items.setIsHead(isHead);
                        items.setOrderNo(orderNo);

                        ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).add(items);
                    }

                    // The season toolbar is shown and first displays the first entry, which the
                    // isHead search below may replace.
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarSeason.setVisibility(View.VISIBLE);

                    scheduleDetailActivity.seasonId = ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).get(0).getId();
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarSeason.setText(ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).get(0).getName());

                    ScheduleDetailActivity.getSeasonAdapter(scheduleDetailActivity).setSelectedPosition(0);
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailSelectSeasonRecycler.scrollToPosition(0);

                    // The first entry whose isHead is exactly "true" overrides seasonId, the
                    // toolbar text and the picker selection, then the loop stops; later marked
                    // entries are ignored.
                    for (int i = 0; i < ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).size(); i++) {
                        if (ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).get(i).getIsHead().equals("true")) {

                            scheduleDetailActivity.seasonId = ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).get(i).getId();
                            ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarSeason.setText(ScheduleDetailActivity.getSeasonList(scheduleDetailActivity).get(i).getName());

                            ScheduleDetailActivity.getSeasonAdapter(scheduleDetailActivity).setSelectedPosition(i);
                            ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailSelectSeasonRecycler.scrollToPosition(i);

                            Logger.logError("=== " + i);
                            break;
                        }
                    }

                    // The season adapter is refreshed once, after the selection is final.
                    ScheduleDetailActivity.getSeasonAdapter(scheduleDetailActivity).notifyDataSetChanged();

                    // Rounds are then requested for the chosen season, for example "/round/12"
                    // when seasonId is "12".
                    ScheduleDetailActivity.requestPath(scheduleDetailActivity, "/round/" + scheduleDetailActivity.seasonId);
                } else {
                    // With no seasons, the round and page adapters are refreshed over whatever
                    // their lists hold, the round dropdown icon is hidden and the empty view
                    // shown; no further request is sent.
                    ScheduleDetailActivity.getRoundAdapter(scheduleDetailActivity).notifyDataSetChanged();
                    ScheduleDetailActivity.getSelectRoundAdapter(scheduleDetailActivity).notifyDataSetChanged();
                    ScheduleDetailActivity.getPageAdapter(scheduleDetailActivity).notifyDataSetChanged();

                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailRoundRecyclerIcDropdown.setVisibility(View.GONE);
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.VISIBLE);
                }
            }
        } else if (this.path.startsWith("/round/")) {
            /* 라운드 리스트 얻기 */
            ScheduleDetailActivity.getRoundList(scheduleDetailActivity).removeAll(ScheduleDetailActivity.getRoundList(scheduleDetailActivity));
            // The round list was cleared just above; an empty array leaves it empty and takes the
            // else path that shows the empty view.
            JsonArray itemArray = (JsonArray) jsonParser.parse(response);
            if (itemArray.size() > 0) {
                for (int i = 0; i < itemArray.size(); i++) {

                    String id = PlayerHelpers.arrayItemString(itemArray, i, "id");
                    String name = PlayerHelpers.arrayItemString(itemArray, i, "name");
                    String nameEn = PlayerHelpers.arrayItemString(itemArray, i, "nameEn");
                    String isRegular = PlayerHelpers.arrayItemString(itemArray, i, "isRegular");

                    RoundItem items = new RoundItem();
                    items.setId(id);
                    items.setName(name);
                    items.setNameEn(nameEn);
                    items.setIsRegular(isRegular);

                    ScheduleDetailActivity.getRoundList(scheduleDetailActivity).add(items);
                }
                // The default round is the first whose isRegular equals "true" ignoring case; with
                // none, index 0 is used. For values "false", "TRUE", "true" the position is 1.
                int position = 0;
                for (int i = 0; i < ScheduleDetailActivity.getRoundList(scheduleDetailActivity).size(); i++) {
                    if (ScheduleDetailActivity.getRoundList(scheduleDetailActivity).get(i).getIsRegular().equalsIgnoreCase("true")) {
                        position = i;
                        break;
                    }
                }

                // roundId comes from that position and is sent in the schedule request below.
                scheduleDetailActivity.roundId = ScheduleDetailActivity.getRoundList(scheduleDetailActivity).get(position).getId();

                ScheduleDetailActivity.getRoundAdapter(scheduleDetailActivity).notifyDataSetChanged();
                ScheduleDetailActivity.getSelectRoundAdapter(scheduleDetailActivity).notifyDataSetChanged();

                // Both round adapters and both recycler views move to the same position, so the
                // two round views stay in step.
                ScheduleDetailActivity.getRoundAdapter(scheduleDetailActivity).setSelectedPosition(position);
                ScheduleDetailActivity.getSelectRoundAdapter(scheduleDetailActivity).setSelectedPosition(position);
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailRoundRecycler.smoothScrollToPosition(position);
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailSelectRoundRecycler.smoothScrollToPosition(position);

                // The round dropdown icon is shown only when rounds exist; the else branch hides
                // it.
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailRoundRecyclerIcDropdown.setVisibility(View.VISIBLE);
                // The page counter is reset before page 1 is requested; this request carries
                // leagueId, seasonId and roundId but no year.
                ScheduleDetailActivity.resetPageNo(scheduleDetailActivity);
                ScheduleDetailActivity.requestPath(scheduleDetailActivity, "/schedule/detail?leagueId=" + scheduleDetailActivity.leagueId + "&seasonId=" + scheduleDetailActivity.seasonId + "&roundId=" + scheduleDetailActivity.roundId + "&pageNo=1&pageItem=10");
            } else {

                // With no rounds, the adapters are refreshed over their current lists and no
                // schedule request is sent.
                ScheduleDetailActivity.getRoundAdapter(scheduleDetailActivity).notifyDataSetChanged();
                ScheduleDetailActivity.getSelectRoundAdapter(scheduleDetailActivity).notifyDataSetChanged();
                ScheduleDetailActivity.getPageAdapter(scheduleDetailActivity).notifyDataSetChanged();

                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailRoundRecyclerIcDropdown.setVisibility(View.GONE);
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.VISIBLE);
            }
        } else if (this.path.startsWith("/schedule/detail?")) {
            /* 경기일정의 비디오 정보 리스트 얻기 */
            JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
            // count and the re-parsed list work as in the origin and theme list branches, with the
            // same isBusy rule for a page size of 10.
            int count = AppUtils.elementToInt(jsonObject.getAsJsonObject().get("count"));
            JsonArray itemArray = (JsonArray) jsonParser.parse(jsonObject.get("list").toString());
            if (count > scheduleDetailActivity.pageNo * 10) {
                scheduleDetailActivity.isBusy = true;
            } else {
                scheduleDetailActivity.isBusy = false;
            }
            // Page 1 clears earlier rows and hides the empty view; later pages append.
            if (ScheduleDetailActivity.getPageNo(scheduleDetailActivity) == 1) {
                ScheduleDetailActivity.getPageList(scheduleDetailActivity).removeAll(ScheduleDetailActivity.getPageList(scheduleDetailActivity));
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.GONE);
            }

            if (itemArray.size() > 0) {
                for (int i = 0; i < itemArray.size(); i++) {

                    ScheduleDetailPageItem item = new ScheduleDetailPageItem();

                    // Fields in this branch are read with AppUtils.elementToString rather than the
                    // PlayerHelpers helper used in the other branches.
                    String id = AppUtils.elementToString(itemArray.get(i).getAsJsonObject().get("id"));
                    String beginDate = AppUtils.elementToString(itemArray.get(i).getAsJsonObject().get("beginDate"));
                    JsonElement e_gameDesc = itemArray.get(i).getAsJsonObject().get("gameDesc");
                    // gameDesc is copied only when present and not JSON null; otherwise
                    // setGameDesc is not called, and the title code below checks getGameDesc for
                    // null.
                    if (e_gameDesc != null && !e_gameDesc.isJsonNull()) {
                        GameDescItem gameDescItem = new GameDescItem();
                        gameDescItem.setId(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("id")));
                        gameDescItem.setType(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("type")));
                        gameDescItem.setCategoryId(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("categoryId")));
                        gameDescItem.setCategory(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("category")));
                        gameDescItem.setTypeId(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("typeId")));
                        gameDescItem.setTypeName(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("typeName")));
                        gameDescItem.setLeagueId(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("leagueId")));
                        gameDescItem.setLeagueNameFull(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("leagueNameFull")));
                        gameDescItem.setLeagueName(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("leagueName")));
                        gameDescItem.setSeasonId(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("seasonId")));
                        gameDescItem.setSeasonName(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("seasonName")));
                        gameDescItem.setRoundId(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("roundId")));
                        gameDescItem.setRoundName(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("roundName")));
                        gameDescItem.setHomeId(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("homeId")));
                        gameDescItem.setAwayId(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("awayId")));
                        gameDescItem.setTitle(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("title")));
                        gameDescItem.setHomeName(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("homeName")));
                        gameDescItem.setAwayName(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("awayName")));
                        gameDescItem.setHomeNameShort(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("homeNameShort")));
                        gameDescItem.setAwayNameShort(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("awayNameShort")));
                        gameDescItem.setHomeLogo(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("homeLogo")));
                        gameDescItem.setAwayLogo(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("awayLogo")));
                        gameDescItem.setBeginDate(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("beginDate")));
                        gameDescItem.setHomeScore(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("homeScore")));
                        gameDescItem.setAwayScore(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("awayScore")));
                        gameDescItem.setGameState(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("gameState")));
                        gameDescItem.setLeagueLogo(AppUtils.elementToString(e_gameDesc.getAsJsonObject().get("leagueLogo")));
                        item.setGameDesc(gameDescItem);
                    }

                    JsonElement e_lives = itemArray.get(i).getAsJsonObject().get("lives");
                    if (e_lives != null) {
                        // The lives and vods arrays, when present, are converted by the activity's
                        // static parseLiveList and parseVodList.
                        item.setLiveList(ScheduleDetailActivity.parseLiveList(scheduleDetailActivity, e_lives.getAsJsonArray()));
                    }

                    JsonElement e_vods = itemArray.get(i).getAsJsonObject().get("vods");
                    if (e_vods != null) {
                        item.setVodList(ScheduleDetailActivity.parseVodList(scheduleDetailActivity, e_vods.getAsJsonArray()));
                    }

                    // A game is added only when it has at least one VOD. Games with only live
                    // entries, or with no VODs, are left out, so a page can add fewer rows than
                    // the array holds.
                    if (item.getVodList() != null && item.getVodList().size() > 0) {
                        ScheduleDetailActivity.getPageList(scheduleDetailActivity).add(item);
                    }
                }
            }

            // Unlike the other list branches, the empty view follows the total row count. If page
            // 1 yields games but none with VODs, the list stays empty and the empty view shows; on
            // later pages the view is left as it was.
            if (ScheduleDetailActivity.getPageList(scheduleDetailActivity).size() > 0) {
                ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.GONE);
            } else {
                if (ScheduleDetailActivity.getPageNo(scheduleDetailActivity) == 1) {
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).scheduleDetailEmpty.setVisibility(View.VISIBLE);
                }
            }

            // The toolbar title and logo come from the first row's gameDesc, so the first page
            // sets them and later pages, which only append, apply the same values again.
            if (ScheduleDetailActivity.getPageList(scheduleDetailActivity) != null && ScheduleDetailActivity.getPageList(scheduleDetailActivity).size() > 0) {
                if (ScheduleDetailActivity.getPageList(scheduleDetailActivity).get(0).getGameDesc() != null) {
                    // leagueNameFull is used when non-empty, otherwise leagueName: a full name of
                    // "" falls back to the short name.
                    String leagueName = ScheduleDetailActivity.getPageList(scheduleDetailActivity).get(0).getGameDesc().getLeagueNameFull().length() > 0 ? ScheduleDetailActivity.getPageList(scheduleDetailActivity).get(0).getGameDesc().getLeagueNameFull() : ScheduleDetailActivity.getPageList(scheduleDetailActivity).get(0).getGameDesc().getLeagueName();
                    ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarLogo.setVisibility(View.VISIBLE);
                    scheduleDetailActivity.setTopmenu(leagueName);
                    try {
                        // The logo load starts only while the activity is not finishing; any
                        // exception while starting it is logged instead of being thrown on.
                        if (!scheduleDetailActivity.isFinishing()) {
                            Glide.with(scheduleDetailActivity).load(ScheduleDetailActivity.getPageList(scheduleDetailActivity).get(0).getGameDesc().getLeagueLogo()).into(ScheduleDetailActivity.getBinding(scheduleDetailActivity).toolbarLogo);
                        }
                    } catch (Exception e) {
                        Logger.logError("exception msg === " + e.getMessage());
                    }
                }
            }

            // Both the page adapter and the select-round adapter are refreshed at the end of every
            // schedule page.
            ScheduleDetailActivity.getPageAdapter(scheduleDetailActivity).notifyDataSetChanged();
            ScheduleDetailActivity.getSelectRoundAdapter(scheduleDetailActivity).notifyDataSetChanged();
        }
    }
}
