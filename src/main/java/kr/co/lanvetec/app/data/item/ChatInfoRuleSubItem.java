/*
 * Holds two strings, id and rw, with plain accessors and no validation; both are null until set.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 채팅 정보 - 규칙 하위정보
 */

public class ChatInfoRuleSubItem {
    private String id;
    private String rw;

    public String getId() {
        return id;
    }

    public String getRw() {
        return rw;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRw(String rw) {
        this.rw = rw;
    }
}
