/*
 * Holds one board category as five Strings with plain accessors. parentId is stored only as text,
 * and no code here resolves it to another instance. isHide is a string returned exactly as set,
 * null until assigned.
 */
package kr.co.lanvetec.app.data.item;

public class ServiceBoardCategoryItem {
    private String id;
    private String isHide;
    private String name;
    private String parentId;
    private String template;

    public String getId() {
        return id;
    }

    public String getIsHide() {
        return isHide;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTemplate() {
        return template;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
