/*
 * Holds two nullable Boolean flags, ma_mail and ma_sms, with plain accessors; it is Serializable,
 * so both flags go along in Java object serialization and a null stays null.
 */
package kr.co.lanvetec.app.data.item;

import java.io.Serializable;

public class SignupPraItem implements Serializable {
    private Boolean ma_mail;
    private Boolean ma_sms;

    public Boolean getMa_mail() {
        return ma_mail;
    }

    public Boolean getMa_sms() {
        return ma_sms;
    }

    public void setMa_mail(Boolean ma_mail) {
        this.ma_mail = ma_mail;
    }

    public void setMa_sms(Boolean ma_sms) {
        this.ma_sms = ma_sms;
    }
}
