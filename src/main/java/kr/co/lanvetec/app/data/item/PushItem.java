/*
 * A mutable holder of one subscription's fields; the five strings start as "" while gameDesc
 * starts as null, so on a fresh instance only getGameDesc can return null.
 */
package kr.co.lanvetec.app.data.item;

/**
 * A live game or channel the user gets push messages for.
 */
public class PushItem {
    private String id = "";
    private String type = "";
    /**
     * destId and id are separate strings with no link enforced here; the same pair, with type,
     * name and nameShort, also appears on the league and team push items.
     */
    private String destId = "";
    private String name = "";
    private String nameShort = "";
    private PushItemDesc gameDesc = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDestId() {
        return destId;
    }

    public void setDestId(String destId) {
        this.destId = destId;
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

    /** Null when the message carries no game. */
    public PushItemDesc getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(PushItemDesc gameDesc) {
        this.gameDesc = gameDesc;
    }
}
