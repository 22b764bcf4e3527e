// Stand-in for Sendbird UIKit (not served here): the adapter of the emoji reaction list: one row per emoji, then a "more" row.
package list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.Emoji;
import com.sendbird.android.Reaction;

import java.util.ArrayList;
import java.util.List;

import app.binding.EmojiBinding;
import listener.ListResultListener;

public class ListItemHolder extends RecyclerView.Adapter<ListItemHolder.Row> {
    private final List emojiList;
    private final List reactionList;
    private final boolean showMoreButton;
    private ListResultListener emojiClickListener;
    private View.OnClickListener moreButtonClickListener;

    public ListItemHolder(List emojiList, List reactionList, boolean showMoreButton) {
        this.emojiList = emojiList == null ? new ArrayList() : emojiList;
        this.reactionList = reactionList == null ? new ArrayList() : reactionList;
        this.showMoreButton = showMoreButton;
    }

    public void setEmojiClickListener(ListResultListener listener) {
        this.emojiClickListener = listener;
    }

    public void setMoreButtonClickListener(View.OnClickListener listener) {
        this.moreButtonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return emojiList.size() + (showMoreButton ? 1 : 0);
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(EmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        View view = row.binding.getRoot();
        if (position >= emojiList.size()) {
            row.binding.setEmoji(null);
            view.setSelected(false);
            view.setOnClickListener(moreButtonClickListener);
            return;
        }
        final Emoji emoji = (Emoji) emojiList.get(position);
        row.binding.setEmoji(emoji);
        view.setSelected(reacted(emoji));
        view.setOnClickListener(v -> {
            if (emojiClickListener != null) {
                emojiClickListener.onItemClick(v, row.getAdapterPosition(), emoji.getKey());
            }
        });
    }

    /** True when a reaction with this emoji's key is among the message's reactions. */
    private boolean reacted(Emoji emoji) {
        for (Object o : reactionList) {
            if (o instanceof Reaction && emoji.getKey() != null
                    && emoji.getKey().equals(((Reaction) o).getKey())) {
                return true;
            }
        }
        return false;
    }

    public static class Row extends RecyclerView.ViewHolder {
        final EmojiBinding binding;

        Row(EmojiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
