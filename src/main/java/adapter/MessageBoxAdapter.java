/*
 * Shows a list of users as bare TextView rows, one nickname each. onCreateViewHolder builds the
 * TextView from the stored context without a layout file. onBindViewHolder fills it and sends a
 * tap to action.onItemClick with the row's position and its user.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.User;

import java.util.List;

import chat.view.ToastSideEffects;

/** The list box's rows: one nickname per user; a tap hands the user to the box's row action. */
public final class MessageBoxAdapter extends RecyclerView.Adapter<MessageBoxAdapter.Holder> {
    private final Context context;
    private final List<?> items;
    private final ToastSideEffects action;

    public MessageBoxAdapter(Context context, List<?> items, ToastSideEffects action) {
        this.context = context;
        this.items = items;
        this.action = action;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Every element must be a User, or this cast throws ClassCastException.
        User user = (User) items.get(position);
        holder.name.setText(user.getNickname());
        // The position is read when the tap happens, so it follows later moves; the user is the
        // one captured at this bind.
        holder.name.setOnClickListener(v -> action.onItemClick(holder.getBindingAdapterPosition(), user));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
