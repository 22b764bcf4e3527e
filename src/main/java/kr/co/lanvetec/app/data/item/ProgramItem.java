/*
 * Holds one program entry: an id, league and game-type ids, a logo, app and web cover images, and
 * names in full, short and English forms. Every value is a String with a pass-through getter and
 * setter and no constructor logic, so unset fields stay null.
 */
package kr.co.lanvetec.app.data.item;

public class ProgramItem {
    /**
     * coverApp and coverWeb are separate values, and nothing here falls back from one to the other
     * when one is null.
     */
    private String coverApp;
    private String coverWeb;
    /**
     * gameLeagueId and gameTypeId are only id strings; no league or type object is resolved from
     * them here.
     */
    private String gameLeagueId;
    private String gameTypeId;
    private String id;
    private String logo;
    /**
     * The four name fields are independent. nameShortEn is not derived from nameEn or nameShort,
     * so each must be set on its own.
     */
    private String name;
    private String nameEn;
    private String nameShort;

    private String nameShortEn;

    public String getCoverApp() {
        return coverApp;
    }

    public String getCoverWeb() {
        return coverWeb;
    }

    public String getGameLeagueId() {
        return gameLeagueId;
    }

    public String getGameTypeId() {
        return gameTypeId;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameShort() {
        return nameShort;
    }

    public String getNameShortEn() {
        return nameShortEn;
    }

    public void setCoverApp(String coverApp) {
        this.coverApp = coverApp;
    }

    public void setCoverWeb(String coverWeb) {
        this.coverWeb = coverWeb;
    }

    public void setGameLeagueId(String gameLeagueId) {
        this.gameLeagueId = gameLeagueId;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public void setNameShortEn(String nameShortEn) {
        this.nameShortEn = nameShortEn;
    }
}
