/*
 * Holds one record as ten String fields exposed through plain getters and setters: id,
 * gameLeagueId, gameTypeId, coverApp, coverWeb, logo and four name variants. Nothing derives one
 * name from another, so each language and length variant must be set separately. An unset field is
 * null.
 */
package kr.co.lanvetec.app.data.item;

public class VodProgramNameItem {

	/**
	 * coverApp and coverWeb are kept apart, so each needs its own value; neither falls back to the
	 * other here.
	 */
	private String coverApp;
	private String coverWeb;
	/**
	 * gameLeagueId and gameTypeId are stored as strings, like id, so equality checks against them
	 * compare text.
	 */
	private String gameLeagueId;
	private String gameTypeId;
	private String id;
	private String logo;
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
