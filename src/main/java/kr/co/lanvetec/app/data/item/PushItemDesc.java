/*
 * Holds a home-versus-away game description as twenty-one String fields, each with a plain getter
 * and setter that store and return the value unchanged. The fields come in home and away groups,
 * plus id and name pairs for league, season, round and type. No method checks that an id matches
 * its name or fills one from the other. Every value, including the scores, is text, so unset
 * fields read as null.
 */
package kr.co.lanvetec.app.data.item;

public class PushItemDesc {
    /**
     * Each id sits apart from its name; setting homeId leaves homeName untouched, so the two can
     * disagree.
     */
    private String homeId;
    private String homeName;
    private String homeNameShort;
    private String homeLogo;
    /**
     * Scores are Strings, and comparing them as text ranks "10" below "9". Parse both with
     * Integer.parseInt before deciding which side leads; parseInt throws NumberFormatException on
     * null or empty text.
     */
    private String homeScore;
    private String awayId;
    private String awayName;
    private String awayNameShort;
    private String awayLogo;
    private String awayScore;
    private String leagueId;
    private String leagueName;
    /**
     * Separate from leagueName; neither getter substitutes the other when one of them is null.
     */
    private String leagueNameFull;
    private String seasonName;
    private String roundName;
    private String typeName;
    /**
     * The date stays a raw String; any parsing or time-zone handling happens outside this class.
     */
    private String beginDate;
    /**
     * Held as free text; no method limits it to a fixed set of states.
     */
    private String gameState;
    /**
     * The id half of the round pair; like seasonId and typeId, it is independent of the matching
     * name field above.
     */
    private String roundId;
    private String seasonId;
    private String typeId;

    public String getHomeId() {
        return homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHomeNameShort() {
        return homeNameShort;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayId() {
        return awayId;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getAwayNameShort() {
        return awayNameShort;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueNameFull() {
        return leagueNameFull;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getGameState() {
        return gameState;
    }

    public String getRoundId() {
        return roundId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomeNameShort(String homeNameShort) {
        this.homeNameShort = homeNameShort;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setAwayNameShort(String awayNameShort) {
        this.awayNameShort = awayNameShort;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLeagueNameFull(String leagueNameFull) {
        this.leagueNameFull = leagueNameFull;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setGameState(String gameState) {
        this.gameState = gameState;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
