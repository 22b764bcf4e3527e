/*
 * Holds one chat popup as five strings, the same fields as ChatInfoNoticeItem but a separate type,
 * so a change to one class does not carry over to the other.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 채팅 정보 - 팝업 정보
 */

public class ChatInfoPopupItem {
    /**
     * isHide is text, not a boolean, and null until set; callers compare its string value.
     */
    private String isHide;
    private String liveId;
    private String text;
    private String title;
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
