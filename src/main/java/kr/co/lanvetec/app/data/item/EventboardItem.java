/*
 * Holds one event board entry as ten strings with plain accessors and no logic, so dates, page
 * numbers and media references all stay text until a caller parses them.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 이벤트 게시판 정보
 */

public class EventboardItem {
    /**
     * closeAt and openAt are separate strings with no ordering check, so comparing them requires
     * parsing both first.
     */
    private String closeAt;
    /**
     * files and images are single Strings, not collections, and imgUrl is a separate field; none
     * is derived from another.
     */
    private String files;
    private String id;
    private String images;
    private String imgUrl;
    private String openAt;
    /**
     * pageNo is text, so "10" sorts before "2" unless it is parsed to a number.
     */
    private String pageNo;
    private String result;
    private String text;
    private String title;


    public String getCloseAt() {
        return closeAt;
    }

    public String getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOpenAt() {
        return openAt;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getResult() {
        return result;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }


    public void setCloseAt(String closeAt) {
        this.closeAt = closeAt;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOpenAt(String openAt) {
        this.openAt = openAt;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
