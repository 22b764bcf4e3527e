/*
 * Pairs two display strings for one schedule date, dayStr and weekStr; both stay null until set,
 * and nothing here checks that they describe the same day.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 채널 편성표 날짜 아이템
 */

public class ChannelDayItem {
    private String dayStr;
    private String weekStr;

    public String getDayStr() {
        return dayStr;
    }
    public String getWeekStr() {
        return weekStr;
    }


    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }
    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }
}
