/*
 * Mutable holder describing one game with a home side and an away side, plus league, season,
 * round, type and category references, all kept in 28 String fields that start null. Each getter
 * returns its field and each setter overwrites it, with no check, conversion or effect on other
 * fields. A partly filled instance is therefore valid to the class, and readers must handle null
 * for each field. Home and away data sit in parallel sets of id, name, short name, logo and score.
 * Equality is by identity because equals and hashCode are not overridden.
 */
package kr.co.lanvetec.app.data.item;

public class GameDescItem {
    /**
     * Kept as raw text and never parsed here, so format rules and date comparisons belong to
     * callers. Ordering these Strings matches time order only if the text is fixed-width and
     * written most-significant-first.
     */
    private String beginDate;
    private String leagueId;
    private String leagueName;
    private String seasonName;
    private String roundId;
    private String homeName;
    /**
     * Scores are Strings, so adding or comparing them needs parsing, and a null or non-numeric
     * value passes straight through the setter.
     */
    private String awayScore;
    private String awayNameShort;
    private String id;
    /**
     * typeId and typeName are stored independently of type, and nothing ties them together, so
     * setting one leaves the others unchanged.
     */
    private String typeId;
    private String typeName;
    private String seasonId;
    private String type;
    private String homeScore;
    /**
     * leagueNameFull sits beside leagueName with no link between them, and neither setter fills in
     * the other.
     */
    private String leagueNameFull;
    private String homeNameShort;
    private String leagueLogo;
    /**
     * orderNo is text, so String ordering puts "10" before "2" unless it is parsed.
     */
    private String orderNo;
    /**
     * gameState is an unchecked String, so any set of allowed states is enforced by callers, not
     * by this class.
     */
    private String gameState;
    private String categoryId;
    private String homeLogo;
    private String homeId;
    private String awayLogo;
    private String awayName;
    private String awayId;
    private String roundName;
    /**
     * category and categoryId, like type and typeId, are separate fields that are never kept in
     * step.
     */
    private String category;
    private String title;

    public String getBeginDate() {
        return beginDate;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getRoundId() {
        return roundId;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getAwayNameShort() {
        return awayNameShort;
    }

    public String getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getType() {
        return type;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getLeagueNameFull() {
        return leagueNameFull;
    }

    public String getHomeNameShort() {
        return homeNameShort;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getGameState() {
        return gameState;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getAwayId() {
        return awayId;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setAwayNameShort(String awayNameShort) {
        this.awayNameShort = awayNameShort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setLeagueNameFull(String leagueNameFull) {
        this.leagueNameFull = leagueNameFull;
    }

    public void setHomeNameShort(String homeNameShort) {
        this.homeNameShort = homeNameShort;
    }

    public void setLeagueLogo(String leagueLogo) {
        this.leagueLogo = leagueLogo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setGameState(String gameState) {
        this.gameState = gameState;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
