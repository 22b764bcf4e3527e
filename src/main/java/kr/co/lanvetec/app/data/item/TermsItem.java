package kr.co.lanvetec.app.data.item;

/** One terms document of /terms/{id}: id, title and its HTML content. */
public class TermsItem {
    private String id = "";
    private String title = "";
    private String content = "";

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
