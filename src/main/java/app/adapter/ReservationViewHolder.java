/*
 * Holds a reservation row's title and info views and listens for taps on its delete icon; the icon
 * view is only wired up, not kept.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class ReservationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public final MyReservationAdapter adapter;
  public final TextView titleView;
  public final TextView infoView;
  
  public ReservationViewHolder(MyReservationAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    titleView = (TextView) itemView.findViewById(R.id.reservation_title);
    infoView = (TextView) itemView.findViewById(R.id.reservation_info);
    ImageView deleteView = (ImageView) itemView.findViewById(R.id.reservation_delete);
    deleteView.setOnClickListener(this);
  }
  
  @Override
  public void onClick(View view) {
    // The position is read at click time, so it stays correct after rows above were added or
    // removed; it is -1 if the holder is no longer bound.
    MyReservationAdapter.selectedPosition = getAdapterPosition();
    adapter.clickListener.onClick(view);
  }
}
