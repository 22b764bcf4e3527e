/*
 * Shows a list of email addresses, each masked by AppUtils.setMaskingEmail before it is set on the
 * row's text. The selected position is a static field that every instance shares. Only the two
 * accessors read or write it, and binding never touches it.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.billing.AppUtils;
import app.network.CommonUtils;
import kr.co.lanvetec.app.R;

public final class EmailAdapter extends RecyclerView.Adapter<FindIdEmailViewHolder> {
    public final ArrayList emails;

    public static int selectedPosition = -1;

    public EmailAdapter(ArrayList<String> emails) {
        this.emails      = emails;
    }

    @Override
    public FindIdEmailViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = CommonUtils.inflateView(parent, R.layout.find_id_ok_recycler_item, parent, false);
        return new FindIdEmailViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(FindIdEmailViewHolder holder, int position) {
        // The list is raw, so each entry is cast here, and a non-String entry throws
        // ClassCastException.
        String email = (String)emails.get(position);
        holder.emailText.setText(AppUtils.setMaskingEmail(email));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return (emails != null) ? emails.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        EmailAdapter.selectedPosition = selectedPosition;
    }
}
