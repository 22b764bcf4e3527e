/*
 * Describes one channel entry, combining list data such as name, logo and order with current and
 * next program timing and URLs, as twenty-seven String fields with no logic. Every value,
 * including times, durations and flags, is text, so sorting, timing or branching on them requires
 * parsing in the caller.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 채널 정보 - 리스트 및 편성표 정보
 */

public class ChannelItem {
    /**
     * adfree, free and isNmFree are separate string flags; nothing here derives one from another,
     * so each must be set from its own source.
     */
    private String adfree;
    /**
     * clipDuration and duration are distinct fields; a clip's length does not fill or replace the
     * channel duration.
     */
    private String clipDuration;
    private String clipId;
    private String duration;
    /**
     * dvrToken and dvrUrl are stored separately; a caller needing both must read both, and either
     * may be null on its own.
     */
    private String dvrToken;
    private String dvrUrl;
    private String free;
    private String gameDesc;
    private String gameInfoId;
    private String hlsUrl;
    private String id;
    private String isNmFree;
    private String logo;
    private String name;
    /**
     * orderNo is a String, so sorting channels by it compares text: "10" sorts before "9" unless
     * it is parsed to a number first.
     */
    private String orderNo;
    private String ottType;
    /**
     * Current and next program times are strings with no stated format; comparing programStart to
     * programEnd, or programEnd to programNextStart, needs parsing, and nothing checks that they
     * are in order.
     */
    private String programEnd;
    private String programName;
    private String programNextEnd;
    private String programNextName;
    private String programNextStart;
    private String programStart;
    private String programType;
    private String resolution;
    private String thumbnail;
    private String type;
    private String videoId;


    /**
     * Getters return the stored reference directly, and null for any field not yet set.
     */
    public String getAdfree() {
        return adfree;
    }

    public String getClipDuration() {
        return clipDuration;
    }

    public String getClipId() {
        return clipId;
    }

    public String getDuration() {
        return duration;
    }

    public String getDvrToken() {
        return dvrToken;
    }

    public String getDvrUrl() {
        return dvrUrl;
    }

    public String getFree() {
        return free;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public String getGameInfoId() {
        return gameInfoId;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public String getId() {
        return id;
    }

    public String getIsNmFree() {
        return isNmFree;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOttType() {
        return ottType;
    }

    public String getProgramEnd() {
        return programEnd;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramNextEnd() {
        return programNextEnd;
    }

    public String getProgramNextName() {
        return programNextName;
    }

    public String getProgramNextStart() {
        return programNextStart;
    }

    public String getProgramStart() {
        return programStart;
    }

    public String getProgramType() {
        return programType;
    }

    public String getResolution() {
        return resolution;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }


    /**
     * Setters store the argument unchanged, with no validation or trimming.
     */
    public void setAdfree(String adfree) {
        this.adfree = adfree;
    }

    public void setClipDuration(String clipDuration) {
        this.clipDuration = clipDuration;
    }

    public void setClipId(String clipId) {
        this.clipId = clipId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDvrToken(String dvrToken) {
        this.dvrToken = dvrToken;
    }

    public void setDvrUrl(String dvrUrl) {
        this.dvrUrl = dvrUrl;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setGameInfoId(String gameInfoId) {
        this.gameInfoId = gameInfoId;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsNmFree(String isNmFree) {
        this.isNmFree = isNmFree;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOttType(String ottType) {
        this.ottType = ottType;
    }

    public void setProgramEnd(String programEnd) {
        this.programEnd = programEnd;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramNextEnd(String programNextEnd) {
        this.programNextEnd = programNextEnd;
    }

    public void setProgramNextName(String programNextName) {
        this.programNextName = programNextName;
    }

    public void setProgramNextStart(String programNextStart) {
        this.programNextStart = programNextStart;
    }

    public void setProgramStart(String programStart) {
        this.programStart = programStart;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

}
