package com.sendbird.android;

/** The four-letter type of a command the chat connection delivers; an unknown type gives NONE. */
public enum ResponseType {
    EROR,
    MESG,
    FILE,
    MEDI,
    FEDI,
    BRDM,
    ADMM,
    AEDI,
    MRCT,
    READ,
    DLVR,
    TPST,
    TPEN,
    MTIO,
    LEAV,
    JOIN,
    SYEV,
    USEV,
    DELM,
    MTHD,
    EXPR,
    MCNT,
    VOTE,
    PEDI,
    NONE;

    public static ResponseType from(String type) {
        for (ResponseType value : values()) {
            if (value.name().equals(type)) {
                return value;
            }
        }
        return NONE;
    }
}
