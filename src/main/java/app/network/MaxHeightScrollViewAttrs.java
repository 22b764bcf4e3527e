/*
 * Styleable attribute table for MaxHeightScrollView; maxHeight is index 0.
 */
package app.network;

public abstract class MaxHeightScrollViewAttrs {
    public static final int MaxHeightScrollView_maxHeight = 0;
    public static final int[] MaxHeightScrollView = {2130969424};
}
