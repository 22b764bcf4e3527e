/*
 * Maps the one-letter codes "L" and "P" to LOGIN and AUTHENTICATION. from ignores case, so "p"
 * gives AUTHENTICATION, and any other input, null included, gives LOGIN.
 */
package kr.co.lanvetec.app.model.consts;

public enum AuthMode {
    LOGIN ("L"),
    AUTHENTICATION ("P");

    String value ;

    AuthMode(String value){
        this.value = value;
    }

    public static AuthMode from (String value){
        for ( AuthMode target : values()){
            if (target.value.equalsIgnoreCase(value)) {
                return target;
            }
        }
        return LOGIN;
    }

    public String getValue(){
        return value;
    }

}
