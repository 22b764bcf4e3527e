/*
 * Holds one inquiry's text fields, all starting as "", plus a primitive flag; the accessors only
 * store and return values, with no parsing or validation.
 */
package kr.co.lanvetec.app.data.item;

/**
 * One inquiry of the one-to-one board with its answer; resultHtml tells whether the answer is HTML.
 */
public class QnaRecyclerItem {
    private String email = "";
    private String categoryId = "";
    private String title = "";
    private String content = "";
    private String date = "";
    /**
     * result holds the answer text; an item with no answer set returns "" here.
     */
    private String result = "";
    /**
     * A primitive boolean, so it defaults to false: an item whose flag was never set reads as not
     * HTML.
     */
    private boolean resultHtml;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isResultHtml() {
        return resultHtml;
    }

    public void setResultHtml(boolean resultHtml) {
        this.resultHtml = resultHtml;
    }
}
