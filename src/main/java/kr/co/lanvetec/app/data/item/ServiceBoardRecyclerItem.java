/*
 * Holds one FAQ row's nine string fields with plain accessors and no logic; each starts as "", so
 * getters return empty text rather than null unless a setter stores null.
 */
package kr.co.lanvetec.app.data.item;

/**
 * One row of the FAQ list.
 */
public class ServiceBoardRecyclerItem {
    /**
     * pageNo and orderNo are text, so ordering by them as numbers needs parsing outside this
     * class; plain string order puts "10" before "9".
     */
    private String pageNo = "";
    private String id = "";
    private String categoryId = "";
    private String title = "";
    /**
     * content and text are separate fields; nothing here derives one from the other.
     */
    private String content = "";
    private String text = "";
    private String orderNo = "";
    /**
     * adminId is stored as given, and no logic here reads it.
     */
    private String adminId = "";
    private String createdAt = "";


    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
