/*
 * Caches the four views of one channel program row (a dot image and time, type and text labels) so
 * the adapter can set them on bind without repeating the lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class ChannelProgramViewHolder extends RecyclerView.ViewHolder {

    public final ImageView dot;
    public final TextView time;
    public final TextView type;
    public final TextView text;

    /**
     * Each view is looked up once here by its item id; findViewById returns null when the inflated
     * layout lacks that id, and the final field would then stay null.
     */
    public ChannelProgramViewHolder(
            ChannelProgramAdapter adapter,
            View itemView) {
        super(itemView);

        // UI 초기화
        RelativeLayout itemLayout = itemView.findViewById(R.id.channel_program_recycler_item_layout);
        dot = itemView.findViewById(R.id.channel_program_recycler_item_dot);
        time = itemView.findViewById(R.id.channel_program_recycler_item_time);
        type = itemView.findViewById(R.id.channel_program_recycler_item_type);
        text = itemView.findViewById(R.id.channel_program_recycler_item_text);
    }
}
