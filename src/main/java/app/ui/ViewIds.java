/*
 * Three constant view id integers, set once in a static initializer.
 */
package app.ui;

public abstract class ViewIds {
    public static final int cl_parent;
    public static final int iv_icon;
    public static final int tv_msg;

    static {
        cl_parent = 2131362191;
        iv_icon = 2131362945;
        tv_msg = 2131364278;
    }
}
