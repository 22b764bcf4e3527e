/*
 * Groups a date, an id, a GameDescItem and two lists, one of LiveItem and one of VodItem, behind
 * plain accessors. The setters keep the caller's ArrayList itself and the getters return that same
 * list, so adding to it anywhere changes this item. An unset list is null, not empty, and needs a
 * check before iteration.
 */
package kr.co.lanvetec.app.data.item;

import java.util.ArrayList;

public class ScheduleDetailItem {
    private String beginDate;
    private GameDescItem gameDesc;
    private String id;
    private ArrayList<LiveItem> liveList;
    private ArrayList<VodItem> vodList;

    public String getBeginDate() {
        return beginDate;
    }

    public GameDescItem getGameDesc() {
        return gameDesc;
    }

    public String getId() {
        return id;
    }

    public ArrayList<LiveItem> getLiveList() {
        return liveList;
    }

    public ArrayList<VodItem> getVodList() {
        return vodList;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setGameDesc(GameDescItem gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveList(ArrayList<LiveItem> liveList) {
        this.liveList = liveList;
    }

    public void setVodList(ArrayList<VodItem> vodList) {
        this.vodList = vodList;
    }
}
