/*
 * Mutable holder for one channel entry with its program name, type, start, end, image, logo and
 * count, kept in ten String fields that start null and are set and read without checks.
 */
package kr.co.lanvetec.app.data.item;

public class HomeChannelItem {
    private String type;
    private String programName;
    private String id;
    private String imgUrl;
    /**
     * programStart and programEnd are plain, independent text. Nothing parses either value or
     * checks that the end comes after the start.
     */
    private String programEnd;
    /**
     * isFree is a String, so a free check compares text and must allow for null.
     */
    private String isFree;
    private String programType;
    /**
     * count is text, so arithmetic or numeric sorting needs parsing first; as Strings, "100" sorts
     * before "20".
     */
    private String count;
    private String logo;
    private String programStart;

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getLogo() {
        return logo;
    }

    public String getProgramEnd() {
        return programEnd;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramStart() {
        return programStart;
    }

    public String getProgramType() {
        return programType;
    }

    public String getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setProgramEnd(String programEnd) {
        this.programEnd = programEnd;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramStart(String programStart) {
        this.programStart = programStart;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
