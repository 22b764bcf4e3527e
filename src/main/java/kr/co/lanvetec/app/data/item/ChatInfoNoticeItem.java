/*
 * Holds one chat notice as five strings, including the live id it belongs to, with plain
 * accessors.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 채팅 정보 - 공지사항 정보
 */

public class ChatInfoNoticeItem {
    /**
     * isHide is a String, not a boolean, so callers must compare its text; it is null until set.
     */
    private String isHide;
    private String liveId;
    private String text;
    private String title;
    /**
     * Being text, it must be parsed before any date comparison.
     */
    private String updatedAt;               //수정일시


    public String getIsHide() {
        return isHide;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }


    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
