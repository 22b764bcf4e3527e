/*
 * Wraps one int, resInt, which stays 0 until setResInt is called.
 */
package kr.co.lanvetec.app.data.item;

public class TutoImageItem {

    private int resInt;

    public int getResInt() {
        return resInt;
    }

    public void setResInt(int resInt) {
        this.resInt = resInt;
    }

}
