/*
 * Groups one titled section made of an optional HomeGameDescItem, a list of HomeListItem entries
 * and an isVertical flag that is kept as a String.
 */
package kr.co.lanvetec.app.data.item;

import java.util.ArrayList;

public class HomeDataItem {
    private String isVertical;
    private HomeGameDescItem gameDesc;
    private ArrayList<HomeListItem> list;
    private String title;

    public HomeGameDescItem getGameDesc() {
        return gameDesc;
    }

    public String getIsVertical() {
        return isVertical;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this item. The list is
     * null until setList is called.
     */
    public ArrayList<HomeListItem> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setGameDesc(HomeGameDescItem gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setIsVertical(String isVertical) {
        this.isVertical = isVertical;
    }

    public void setList(ArrayList<HomeListItem> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
