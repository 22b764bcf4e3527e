/*
 * Abstract base for message item views built on FrameLayout: each subclass hands back its own data
 * binding and root layout view, while the base only holds the highlight state for the item.
 */
package chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.model.HighlightMessageInfo;

public abstract class BaseMessageItemView extends FrameLayout {
    public HighlightMessageInfo highlightInfo;
    public int highlightIndex;
    public int highlightLength;

    public abstract ViewDataBinding getBinding();

    public abstract View getLayout();

    public BaseMessageItemView(Context context) {
        super(context);
    }

    public BaseMessageItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseMessageItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Stores the reference as given; highlightIndex and highlightLength are not derived from it
     * here and keep whatever values they had.
     */
    public void setHighlightMessageInfo(HighlightMessageInfo highlightMessageInfo) {
        this.highlightInfo = highlightMessageInfo;
    }
}
