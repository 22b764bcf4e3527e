package kr.co.lanvetec.app.model.consts;

/**
 * Kinds of link, written from the switch table that names them (app.network.ModelSwitchMaps).
 */
public enum LinkType {
    VOD,
    LIVE,
    CHANNEL,
    TICKET,
    EVENT,
    NOTICE,
    TERMS,
    EXTERNAL,
    SCHEDULE
}
