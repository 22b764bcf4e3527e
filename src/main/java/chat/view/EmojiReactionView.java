/*
 * Frame view that lists emoji reactions, with its height capped by a dimension resource. The
 * layout is inflated in the constructor, but the adapter only exists once initAdapter has run, so
 * click listeners must be set after that call; listeners set earlier are ignored.
 */
package chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.EmojiListBinding;
import listener.ListResultListener;
import list.ListItemHolder;

import com.sendbird.uikit.R;

public final class EmojiReactionView extends FrameLayout {
    public ListItemHolder adapter;
    public EmojiListBinding binding;
    public int maxHeight;

    public EmojiReactionView(Context context) {
        this(context, null);
    }

    public EmojiReactionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.sb_emoji_reaction_style);
    }

    public EmojiReactionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.maxHeight = Integer.MAX_VALUE;
        init(context);
    }

    public void init(Context context) {
        this.binding = (EmojiListBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sb_view_emoji_list, this, true);
        this.maxHeight = (int) context.getResources().getDimension(R.dimen.sb_emoji_reaction_dialog_max_height);
    }

    public void initAdapter(EmojiReactionParams emojiReactionParams) {
        this.adapter = new ListItemHolder(emojiReactionParams.emojiList, emojiReactionParams.reactionList, emojiReactionParams.showMoreButton);
        this.binding.rvEmojiList.setAdapter(this.adapter);
    }

    /**
     * Does nothing if initAdapter has not yet run.
     */
    public void setEmojiClickListener(ListResultListener listResultListener) {
        ListItemHolder listItemHolder = this.adapter;
        if (listItemHolder != null) {
            listItemHolder.setEmojiClickListener(listResultListener);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // Rewrites the height spec so the view never grows past maxHeight. For AT_MOST or EXACTLY
        // the size becomes the smaller of the two, e.g. AT_MOST 2000 with a cap of 600 gives
        // AT_MOST 600; an UNSPECIFIED spec becomes AT_MOST maxHeight. A cap of zero or less leaves
        // the spec untouched.
        if (this.maxHeight > 0) {
            int size = View.MeasureSpec.getSize(i2);
            int mode = View.MeasureSpec.getMode(i2);
            if (mode == Integer.MIN_VALUE) {
                i2 = View.MeasureSpec.makeMeasureSpec(Math.min(size, this.maxHeight), Integer.MIN_VALUE);
            } else if (mode != 0) {
                if (mode == 1073741824) {
                    i2 = View.MeasureSpec.makeMeasureSpec(Math.min(size, this.maxHeight), 1073741824);
                }
            } else {
                i2 = View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE);
            }
        }
        super.onMeasure(i, i2);
    }

    /**
     * Follows the same rule as the emoji listener: without an adapter the listener is dropped.
     */
    public void setMoreButtonClickListener(View.OnClickListener onClickListener) {
        ListItemHolder listItemHolder = this.adapter;
        if (listItemHolder != null) {
            listItemHolder.setMoreButtonClickListener(onClickListener);
        }
    }
}
