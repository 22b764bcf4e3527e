/*
 * Carries six text values for one entry in private fields, each with one getter and one setter,
 * with no checks or conversion.
 */
package kr.co.lanvetec.app.data.item;

public class HomeSystem3ChannelItem {
    private String id;
    private String imgUrl;
    /**
     * isFree is a String, not a boolean, so callers must compare text; it is null until set.
     */
    private String isFree;
    private String programName;
    /**
     * programType and type are separate fields, and setting one never changes the other.
     */
    private String programType;
    private String type;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramType() {
        return programType;
    }

    public String getType() {
        return type;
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

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
