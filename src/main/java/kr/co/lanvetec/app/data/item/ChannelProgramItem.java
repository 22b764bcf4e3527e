package kr.co.lanvetec.app.data.item;

/**
 * One row of a channel's day schedule (/program/{date}/{channelId}): times are "yyyy-MM-dd HH:mm"
 * text, type "100", "200" or another code, and an empty endTime means the next row's start.
 */
public class ChannelProgramItem {
    private String channelId;
    private String type;
    private String title;
    private String date;
    private String startTime;
    private String endTime;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
