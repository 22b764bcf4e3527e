/*
 * Holds the id and display name of one category, both starting as "", so an unset item never
 * yields null from its getters.
 */
package kr.co.lanvetec.app.data.item;

/**
 * One category of the notice board spinner.
 */
public class NoticeBoardCategoryItem {
    private String id = "";
    private String name = "";


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
