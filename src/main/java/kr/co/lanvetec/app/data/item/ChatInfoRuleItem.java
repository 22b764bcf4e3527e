/*
 * Holds chat rule values as strings plus one nested ChatInfoRuleSubItem, with plain accessors and
 * no checks.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 채팅 정보 - 규칙 정보
 */

public class ChatInfoRuleItem {
    /**
     * duration and limit are strings, so any numeric use needs parsing, which fails on null or
     * non-numeric text.
     */
    private String duration;
    private String limit;
    /**
     * sub is a single object, not a list, and is null until set.
     */
    private ChatInfoRuleSubItem sub;
    private String updatedAt;

    public String getDuration() {
        return duration;
    }

    public String getLimit() {
        return limit;
    }

    public ChatInfoRuleSubItem getSub() {
        return sub;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }


    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setSub(ChatInfoRuleSubItem sub) {
        this.sub = sub;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
