/*
 * A mutable holder of one schedule row: header strings, a single detail object and a list of
 * detail objects, with plain accessors. Header fields start null. Only the list is created up
 * front, so getScheduleDetailItemsList returns an empty list, not null, until a setter replaces
 * it.
 */
package kr.co.lanvetec.app.data.item;

import java.util.ArrayList;

/**
 * One schedule row: a league (or my-team/korean group) with its games; scheduleType says which ("league", ...).
 */
public class ScheduleItem {
    private String scheduleType;
    private String id;
    private String name;
    private String logo;
    private String typeId;
    private String seasonId;
    private String seasonName;
    /**
     * beginDate is text; no date format is parsed or checked here.
     */
    private String beginDate;
    /**
     * The single-object field and the list are separate; nothing here keeps that one item in the
     * list or fills one from the other.
     */
    private ScheduleDetailItem scheduleDetailItems;
    /**
     * The getter returns this same list, not a copy, so a caller that adds to it changes the row.
     * Passing null to the setter brings back the null case.
     */
    private ArrayList<ScheduleDetailItem> scheduleDetailItemsList = new ArrayList<>();

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public ScheduleDetailItem getScheduleDetailItems() {
        return scheduleDetailItems;
    }

    public void setScheduleDetailItems(ScheduleDetailItem scheduleDetailItems) {
        this.scheduleDetailItems = scheduleDetailItems;
    }

    public ArrayList<ScheduleDetailItem> getScheduleDetailItemsList() {
        return scheduleDetailItemsList;
    }

    public void setScheduleDetailItemsList(ArrayList<ScheduleDetailItem> scheduleDetailItemsList) {
        this.scheduleDetailItemsList = scheduleDetailItemsList;
    }
}
