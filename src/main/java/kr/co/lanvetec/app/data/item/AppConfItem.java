/*
 * A mutable holder with a getter and setter per field and no logic; every field starts as an empty
 * string, so a fresh instance returns "" rather than null until a setter is given null.
 */
package kr.co.lanvetec.app.data.item;

/**
 * One text of the app configuration (service, ticket and coupon notes): its title and content.
 */
public class AppConfItem {
    private String id = "";
    private String title = "";
    private String content = "";
    /**
     * Both timestamps are plain strings: no format is enforced here, and nothing updates updatedAt
     * when another setter runs.
     */
    private String createdAt = "";
    private String updatedAt = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
