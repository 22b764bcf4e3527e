/*
 * Holds two lookup tables, one for PageType and one for LinkType, each indexed by enum ordinal.
 * Each table maps a listed constant to a fixed case number starting at 1, so the number stays the
 * same even if the enums are reordered. The PageType table is filled before the LinkType table is
 * created.
 */
package app.network;

import kr.co.lanvetec.app.model.consts.LinkType;
import kr.co.lanvetec.app.model.consts.PageType;

public abstract class ModelSwitchMaps {
    /**
     * Constants that are not listed, and any whose assignment is skipped, keep the default 0,
     * which matches no numbered case.
     */
    public static final int[] $SwitchMap$kr$co$lanvetec$app$model$consts$PageType = new int[PageType.values().length];
    public static final int[] $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType;

    static {
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$PageType[PageType.VOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$PageType[PageType.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$PageType[PageType.CHANNEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$PageType[PageType.EVENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$PageType[PageType.NOTICE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$PageType[PageType.SCHEDULE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$PageType[PageType.HOME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Allocated here rather than at the declaration, so its length follows the number of
        // LinkType constants at load time.
        $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType = new int[LinkType.values().length];
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType[LinkType.VOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType[LinkType.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType[LinkType.CHANNEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType[LinkType.TICKET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType[LinkType.EVENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType[LinkType.NOTICE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, TERMS gets case 7 wherever its ordinal falls in LinkType.
            $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType[LinkType.TERMS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType[LinkType.EXTERNAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kr$co$lanvetec$app$model$consts$LinkType[LinkType.SCHEDULE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
