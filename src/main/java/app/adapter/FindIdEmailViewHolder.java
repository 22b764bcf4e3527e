/*
 * Caches the row's email TextView, found once by the findIdEmailText id when the holder is
 * created, so binding does not search the view again.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class FindIdEmailViewHolder extends RecyclerView.ViewHolder {
    public final TextView emailText;

    public FindIdEmailViewHolder(EmailAdapter emailAdapter, View view) {
        super(view);
        this.emailText = (TextView) view.findViewById(R.id.findIdEmailText);
    }
}
