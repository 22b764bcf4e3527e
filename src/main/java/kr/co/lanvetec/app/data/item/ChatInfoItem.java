/*
 * Groups the notice, popup and rule parts of chat information into one object with plain
 * accessors.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 채팅 정보(공지, 팝업, 규칙)
 */

public class ChatInfoItem {
    /**
     * Each part is an independent reference that stays null until set, so callers test each before
     * use.
     */
    private ChatInfoNoticeItem notice;
    private ChatInfoPopupItem popup;
    private ChatInfoRuleItem rule;


    public ChatInfoNoticeItem getNotice() {
        return notice;
    }

    public ChatInfoPopupItem getPopup() {
        return popup;
    }

    public ChatInfoRuleItem getRule() {
        return rule;
    }


    public void setNotice(ChatInfoNoticeItem notice) {
        this.notice = notice;
    }

    public void setPopup(ChatInfoPopupItem popup) {
        this.popup = popup;
    }

    public void setRule(ChatInfoRuleItem rule) {
        this.rule = rule;
    }
}
