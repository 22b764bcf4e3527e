/*
 * A plain holder of five string fields with paired accessors and no logic; each field starts as
 * "", so getters return empty text, not null, until a setter stores null.
 */
package kr.co.lanvetec.app.data.item;

/**
 * A league the user gets push messages for.
 */
public class LeaguePushItem {
    private String id = "";
    /**
     * destId is kept apart from id; the two are independent strings, and nothing here links them
     * or checks either.
     */
    private String destId = "";
    private String type = "";
    private String name = "";
    private String nameShort = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDestId() {
        return destId;
    }

    public void setDestId(String destId) {
        this.destId = destId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameShort() {
        return nameShort;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

}
