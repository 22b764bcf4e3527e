/*
 * Holds thirteen text values for one entry, with public fields as well as getters and setters. It
 * implements Serializable, so whole instances can go through Java object serialization, and every
 * field is a String, which is itself serializable.
 */
package kr.co.lanvetec.app.data.item;

import java.io.Serializable;

public class NoticePopupItem implements Serializable {
    /**
     * The fields are public, so code can read or write them directly and bypass the setters. The
     * setters add no logic, so both routes have the same effect.
     */
    public String closeAt;
    public String content;
    /**
     * days is kept as text; any numeric use requires parsing, and null fails that parse.
     */
    public String days;
    public String id;
    public String imgUrlBottom;
    public String imgUrlTop;
    public String kind;
    /**
     * link1 pairs with link1Id, and link2 with link2Id, only by name. All four are set
     * independently, so one field of a pair can be null while the other is filled.
     */
    public String link1;
    public String link1Id;
    public String link2;
    public String link2Id;
    /**
     * openAt and closeAt are plain text, and nothing here checks that openAt comes before closeAt.
     * String comparison orders them by time only when both share one fixed layout.
     */
    public String openAt;
    public String title;

    public String getCloseAt() {
        return closeAt;
    }

    public String getContent() {
        return content;
    }

    public String getDays() {
        return days;
    }

    public String getId() {
        return id;
    }

    public String getImgUrlBottom() {
        return imgUrlBottom;
    }

    public String getImgUrlTop() {
        return imgUrlTop;
    }

    public String getKind() {
        return kind;
    }

    public String getLink1() {
        return link1;
    }

    public String getLink1Id() {
        return link1Id;
    }

    public String getLink2() {
        return link2;
    }

    public String getLink2Id() {
        return link2Id;
    }

    public String getOpenAt() {
        return openAt;
    }

    public String getTitle() {
        return title;
    }

    public void setCloseAt(String closeAt) {
        this.closeAt = closeAt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrlBottom(String imgUrlBottom) {
        this.imgUrlBottom = imgUrlBottom;
    }

    public void setImgUrlTop(String imgUrlTop) {
        this.imgUrlTop = imgUrlTop;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLink1(String link1) {
        this.link1 = link1;
    }

    public void setLink1Id(String link1Id) {
        this.link1Id = link1Id;
    }

    public void setLink2(String link2) {
        this.link2 = link2;
    }

    public void setLink2Id(String link2Id) {
        this.link2Id = link2Id;
    }

    public void setOpenAt(String openAt) {
        this.openAt = openAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
