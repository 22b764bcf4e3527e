/*
 * Lists the user's reserved games. Each row shows the PushItem name and an info line built from
 * its game description's league, round and begin date. The delete icon in ReservationViewHolder
 * stores the row index in the static selectedPosition and then reports the click through
 * clickListener. The activity argument is not kept.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.PushItem;
import kr.co.lanvetec.app.data.item.PushItemDesc;
import app.network.CommonUtils;
import text.UrlBuilder;

public final class MyReservationAdapter extends RecyclerView.Adapter {
  public final View.OnClickListener clickListener;

  /**
   * Starts as an empty list, but the constructor overwrites it with the caller's list, which may
   * be null; in that case getItemCount returns 0.
   */
  public ArrayList items = new ArrayList();
  public static int selectedPosition = -1;

  public int getSelectedPosition() {
    return selectedPosition;
  }
  public void setSelectedPosition(int position) {
    selectedPosition = position;
  }
  
  public MyReservationAdapter(MainActivity activity, ArrayList<PushItem> items,
            View.OnClickListener clickListener) {
    this.items = items;
    this.clickListener = clickListener;
  }
  
  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }
  
  @Override
  public ReservationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = CommonUtils.inflateView(parent, R.layout.my_reservation_recycler_item, parent, false);
    return new ReservationViewHolder(this, view);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    onBindViewHolder((ReservationViewHolder)holder, position);
  }
  
  public void onBindViewHolder(ReservationViewHolder holder, int position) {
    // When gameDesc is null the title and info text are cleared so a recycled holder shows nothing old.
    PushItemDesc gameDesc = ((PushItem) items.get(position)).getGameDesc();
    if (gameDesc != null) {
      String title = ((PushItem) items.get(position)).getName();
      String leagueName = gameDesc.getLeagueName();
      String roundName = gameDesc.getRoundName();
      String date = gameDesc.getBeginDate();
      holder.titleView.setText(title);
      // info line: league|round|date, empty parts skipped
      String info = "";
      // leagueName, roundName and date are read with length(), so they must be non-null whenever
      // gameDesc is; an empty string only drops that part.
      if (leagueName.length() > 0) {
        // Example: league "K1" gives "K1|" here, and the round and date are then combined with it
        // by the UrlBuilder helpers.
        info += leagueName + "|";
      }
      if (roundName.length() > 0) {
        info = UrlBuilder.joinParts(info, roundName, "|");
      }
      if (date.length() > 0) {
        info = UrlBuilder.appendDate(info, date);
      }
      holder.infoView.setText(info);
    } else {
      holder.titleView.setText("");
      holder.infoView.setText("");
    }
  }
}
