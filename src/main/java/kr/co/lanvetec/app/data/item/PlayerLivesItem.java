/*
 * Describes one live match entry with home and away team names, short names and logos, league,
 * season and round labels, a start time, several state flags and a nested GameDescItem. Every
 * value except gameDesc is a String passed straight through its getter and setter. There is no
 * constructor logic, so each field stays null until it is set. The is-prefixed flags are text
 * rather than boolean, so their meaning rests on the string values used by whoever fills the
 * object.
 */
package kr.co.lanvetec.app.data.item;

public class PlayerLivesItem  {

    /**
     * Away and home fields each come as name, short name and logo; none of them is derived from
     * another, so each must be set on its own.
     */
    private  String awayLogo;

    private  String awayName;

    private  String awayNameShort;


    /**
     * gameDesc is a reference to another object and is stored as given. The getter returns that
     * same reference, so changes made through it are seen by every holder of this item.
     */
    private GameDescItem gameDesc;


    /**
     * gameState and gameStatus are two distinct fields, and neither setter updates the other.
     */
    private String gameState;

    private String gameStatus;

    private String homeLogo;

    private String homeName;

    private String homeNameShort;

    /**
     * The five is-prefixed fields hold strings, not booleans, so testing one means comparing text,
     * and the value is null when unset.
     */
    private String isBig;

    private String isBypass;

    private String isFree;

    private String isMonopoly;

    private String isNmFree;

    /**
     * leagueName and leagueNameFull are separate; nothing derives the short form from the full
     * one.
     */
    private String leagueName;

    private String leagueNameFull;

    private String liveId;

    private String roundName;

    private String seasonName;

    /**
     * startTime is kept as raw text, so sorting matches by time or measuring time to the start
     * needs it parsed first.
     */
    private String startTime;

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getAwayNameShort() {
        return awayNameShort;
    }

    public void setAwayNameShort(String awayNameShort) {
        this.awayNameShort = awayNameShort;
    }

    public GameDescItem getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(GameDescItem gameDesc) {
        this.gameDesc = gameDesc;
    }

    public String getGameState() {
        return gameState;
    }

    public void setGameState(String gameState) {
        this.gameState = gameState;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(String gameStatus) {
        this.gameStatus = gameStatus;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeNameShort() {
        return homeNameShort;
    }

    public void setHomeNameShort(String homeNameShort) {
        this.homeNameShort = homeNameShort;
    }

    public String getIsBig() {
        return isBig;
    }

    public void setIsBig(String isBig) {
        this.isBig = isBig;
    }

    public String getIsBypass() {
        return isBypass;
    }

    public void setIsBypass(String isBypass) {
        this.isBypass = isBypass;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getIsMonopoly() {
        return isMonopoly;
    }

    public void setIsMonopoly(String isMonopoly) {
        this.isMonopoly = isMonopoly;
    }

    public String getIsNmFree() {
        return isNmFree;
    }

    public void setIsNmFree(String isNmFree) {
        this.isNmFree = isNmFree;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getLeagueNameFull() {
        return leagueNameFull;
    }

    public void setLeagueNameFull(String leagueNameFull) {
        this.leagueNameFull = leagueNameFull;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
