/*
 * Holds one list row's seven string fields with plain accessors and no logic; each starts as "",
 * so a row built without data still returns non-null text.
 */
package kr.co.lanvetec.app.data.item;

/**
 * One row of the notice board list.
 */
public class NoticeBoardRecyclerItem {
    private String id = "";
    private String categoryId = "";
    private String title = "";
    private String text = "";
    private String createdAt = "";
    /**
     * top is text, not a boolean; it keeps whatever is stored, and this class does not interpret
     * it.
     */
    private String top = "";
    /**
     * pagNo is a string; no numeric parsing or range check happens here.
     */
    private String pagNo = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getPagNo() {
        return pagNo;
    }

    public void setPagNo(String pagNo) {
        this.pagNo = pagNo;
    }

}
