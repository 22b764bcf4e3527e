/*
 * Single-method callback that receives a ScrollDirection, either Top or Bottom.
 */
package chat.view;

public interface OnScrollEndListener {
    void onScrollEnd(ScrollDirection scrollDirection);
}
