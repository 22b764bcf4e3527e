/*
 * Declares one int id per binding variable, numbered without gaps: _all is 0 and the other
 * eighteen run from 1 to 18 in character order of their names, so the uppercase names come first.
 */
package app.search.ids;

/**
 * Ids of the variables bound in the data binding layouts.
 */
public final class BindingVariables {

    /**
     * The suppression only silences the lint hint about narrowing this field's access; the value
     * stays 0.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int _all = 0;

    public static final int FragmentPlayerLive = 1;
    public static final int FragmentPlayerVod = 2;
    public static final int channel = 3;
    public static final int clickHandler = 4;
    public static final int currentTab = 5;
    public static final int emoji = 6;
    public static final int enabled = 7;
    public static final int entity = 8;
    public static final int highlightInfo = 9;
    public static final int isShowLoading = 10;
    public static final int message = 11;
    public static final int messageGroupType = 12;
    public static final int messageList = 13;
    public static final int reaction = 14;
    public static final int selected = 15;
    public static final int user = 16;
    public static final int userInfo = 17;
    public static final int vm = 18;
}
