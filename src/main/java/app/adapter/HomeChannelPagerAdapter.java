/*
 * Feeds a looping pager in which each page shows up to two channel cards, taken from one inner
 * list of HomeRecyclerDetailItem. createView inflates the page layout. bindItem finds both cards'
 * views, picks a type label and colour, and cuts start and end stamps down to HH:mm. It then loads
 * background and logo images with Glide, asks AppUtils.checkCanPlay whether to show a lock
 * overlay, and attaches click listeners that carry the page position. The second card is hidden
 * when the inner list has only one entry, and selectedPosition is static, so every instance shares
 * it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.billing.AppUtils;
import app.billing.ItemClickListener;
import app.pager.InfinitePagerAdapter;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;
import kr.co.lanvetec.app.util.RoundImageView;

/**
 * Keeps its own references to context and items alongside what goes to the InfinitePagerAdapter
 * constructor, because bindItem reads both directly.
 */
public final class HomeChannelPagerAdapter extends InfinitePagerAdapter {
    public final Context context;
    /**
     * Raw list whose entries are inner ArrayLists of HomeRecyclerDetailItem, one per page;
     * bindItem casts at both levels on every access.
     */
    public final ArrayList items;
    public final ItemClickListener listener;
    
    /**
     * Static, so one value is shared by all instances; -1 means nothing is selected, and the
     * accessors below read and write this single field.
     */
    public static int selectedPosition = -1;

    /**
     * Reports a fixed 100 pages, independent of items.size().
     */
    @Override
    public final int getCount() {
        return 100;
    }

    @Override
    public final View createView(ViewGroup container) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.home_channel_viewpager_layout, container, false);
        return v;
    }

    @Override
    public final void bindItem(View view, int position) {
        LinearLayout viewpagerLayout = (LinearLayout) view.findViewById(R.id.homeChannelViewpagerLayout);

        RelativeLayout item01Layout = (RelativeLayout) view.findViewById(R.id.homeChannelVItem01Layout);
        RelativeLayout item02Layout = (RelativeLayout) view.findViewById(R.id.homeChannelVItem02Layout);
        RelativeLayout item01InfoLayout = (RelativeLayout) view.findViewById(R.id.homeChannelVItem01InfoLayout);
        RelativeLayout item02InfoLayout = (RelativeLayout) view.findViewById(R.id.homeChannelVItem02InfoLayout);
        RelativeLayout item01ErrLayout = (RelativeLayout) view.findViewById(R.id.homeChannelVItem01ErrLayout);
        RelativeLayout item02ErrLayout = (RelativeLayout) view.findViewById(R.id.homeChannelVItem02ErrLayout);
        RelativeLayout item01Lock = (RelativeLayout) view.findViewById(R.id.homeChannelVItem01Lock);
        RelativeLayout item02Lock = (RelativeLayout) view.findViewById(R.id.homeChannelVItem02Lock);

        RoundImageView item01Bg = (RoundImageView) view.findViewById(R.id.homeChannelVItem01Bg);
        RoundImageView item02Bg = (RoundImageView) view.findViewById(R.id.homeChannelVItem02Bg);
        RoundImageView item01Img = (RoundImageView) view.findViewById(R.id.homeChannelVItem01Img);
        RoundImageView item02Img = (RoundImageView) view.findViewById(R.id.homeChannelVItem02Img);

        TextView item01Text01 = (TextView) view.findViewById(R.id.homeChannelVItem01Text01);
        TextView item01Text02 = (TextView) view.findViewById(R.id.homeChannelVItem01Text02);
        TextView item01Text03 = (TextView) view.findViewById(R.id.homeChannelVItem01Text03);
        TextView item02Text01 = (TextView) view.findViewById(R.id.homeChannelVItem02Text01);
        TextView item02Text02 = (TextView) view.findViewById(R.id.homeChannelVItem02Text02);
        TextView item02Text03 = (TextView) view.findViewById(R.id.homeChannelVItem02Text03);

        // The first card's free flags, used further down for its lock check.
        String isFree = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getIsFree();
        String isNMFree = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getIsNmFree();

        // Both labels start as the type-300 text and keep it unless that card's program type is
        // exactly "100" or "200".
        String FreeStatus1 = context.getString(R.string.channel_text_type_300);
        String FreeStatus2 = context.getString(R.string.channel_text_type_300);

        // Grey is the default label colour. For example, a first card of type "200" gets the
        // type-200 label in white, "100" gets the type-100 label in #ff0050, and any other type
        // keeps the type-300 label in grey.
        item01Text01.setTextColor(Color.parseColor("#888888"));
        item02Text01.setTextColor(Color.parseColor("#888888"));

        if (((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getProgramType().equals("100")) {
            FreeStatus1 = context.getString(R.string.channel_text_type_100);

            item01Text01.setTextColor(Color.parseColor("#ff0050"));

        } else if (((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getProgramType().equals("200")) {
            FreeStatus1 = context.getString(R.string.channel_text_type_200);
            item01Text01.setTextColor(Color.parseColor("#ffffff"));
        }
        // Name, start and end of the first card; start and end are shortened to times below.
        String item01Text02Str = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getProgramName();
        String item01Text03Str = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getProgramStart();
        String item01Text03Str_2 = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getProgramEnd();

        // Second-card strings start empty, so the checks below treat a missing second item as
        // blank.
        String item02Text02Str = "";
        String item02Text03Str = "";
        String item02Text03Str_2 = "";

        // The second card's label, colour and strings are filled only when the inner list has more
        // than one entry; otherwise FreeStatus2 and the grey colour stay at their defaults.
        if (((ArrayList) this.items.get(position)).size() > 1) {
            if (((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getProgramType().equals("100")) {
                FreeStatus2 = context.getString(R.string.channel_text_type_100);
                item02Text01.setTextColor(Color.parseColor("#ff0050"));
            } else if (((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getProgramType().equals("200")) {
                FreeStatus2 = context.getString(R.string.channel_text_type_200);
                item02Text01.setTextColor(Color.parseColor("#ffffff"));
            }
            item02Text02Str = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getProgramName();
            item02Text03Str = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getProgramStart();
            item02Text03Str_2 = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getProgramEnd();
        }


        // Stamps arrive as yyyy-MM-dd HH:mm and are shown as HH:mm, so a start ending in 21:05
        // becomes 21:05; empty strings are skipped. Start and end share one try, so if the start
        // fails to parse, the exception is printed and the end keeps its raw form as well.
        try {
            if (item01Text03Str.length() > 0) {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item01Text03Str);
                item01Text03Str = new SimpleDateFormat("HH:mm").format(date);
            }
            if (item01Text03Str_2.length() > 0) {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item01Text03Str_2);
                item01Text03Str_2 = new SimpleDateFormat("HH:mm").format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Same conversion for the second card; with no second item both strings are empty and
        // nothing is parsed.
        try {
            if (item02Text03Str.length() > 0) {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item02Text03Str);
                item02Text03Str = new SimpleDateFormat("HH:mm").format(date);
            }
            if (item02Text03Str_2.length() > 0) {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item02Text03Str_2);
                item02Text03Str_2 = new SimpleDateFormat("HH:mm").format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 이미지 설정
        if (((ArrayList) this.items.get(position)).size() > 0 &&
                ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getImgUrl().length() > 0) {
            // Uses the item's image URL when it is non-empty, otherwise the bundled default
            // background drawable.
            Glide.with(this.context).load(
                    ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getImgUrl()).into(item01Bg);
        } else {
            Glide.with(this.context).load(this.context.getDrawable(R.drawable.channel_default_bg)).into(item01Bg);
        }

        if (((ArrayList) this.items.get(position)).size() > 0 &&
                ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getLogo().length() > 0) {
            // Same fallback for the logo, using the default channel logo drawable.
            Glide.with(this.context).load(
                    ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(0)).getLogo()).into(item01Img);
        } else {
            Glide.with(this.context).load(this.context.getDrawable(R.drawable.channel_default_logo)).into(item01Img);
        }


        // 이용권 체크
        item01Lock.setVisibility(View.GONE);
        // The lock was set to GONE just before this, so it becomes visible only when checkCanPlay
        // returns false for this card's free flags; the last two arguments are passed as null.
        boolean canPlay = AppUtils.checkCanPlay("channel",
                isFree,
                isNMFree,
                null,
                null);
        if (canPlay == false) {
            item01Lock.setVisibility(View.VISIBLE);
        }

        item01Text01.setText(FreeStatus1);
        item01Text02.setText(item01Text02Str);
        // Written as "start ~ end" when either side is non-empty, so start 21:05 with an empty end
        // gives "21:05 ~ "; when both are empty the view's text is left as it was.
        if (item01Text03Str.length() > 0 || item01Text03Str_2.length() > 0) {
            item01Text03.setText(item01Text03Str + " ~ " + item01Text03Str_2);
        }
        // A non-empty program name shows the info layout and hides the error layout; an empty name
        // does the reverse.
        if (item01Text02Str.length() > 0) {
            item01InfoLayout.setVisibility(View.VISIBLE);
            item01ErrLayout.setVisibility(View.GONE);
        } else {
            item01InfoLayout.setVisibility(View.GONE);
            item01ErrLayout.setVisibility(View.VISIBLE);
        }

        // The second card repeats the first card's image, lock, text and info/error steps using
        // element 1; with a single element the whole card is set to GONE.
        if (((ArrayList) this.items.get(position)).size() > 1) {
            item02Layout.setVisibility(View.VISIBLE);


            if (((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getImgUrl().length() > 0) {
                Glide.with(this.context).load(
                        ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getImgUrl()).into(item02Bg);
            } else {
                Glide.with(this.context).load(this.context.getDrawable(R.drawable.channel_default_bg)).into(item02Bg);
            }

            if (((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getLogo().length() > 0) {
                Glide.with(this.context).load(
                        ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getLogo()).into(item02Img);
            } else {
                Glide.with(this.context).load(this.context.getDrawable(R.drawable.channel_default_logo)).into(item02Img);
            }

            // 이용권 체크
            String isFree1 = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getIsFree();
            String isNMFree1 = ((HomeRecyclerDetailItem) ((ArrayList) this.items.get(position)).get(1)).getIsNmFree();

            // Reset before the check, as for the first card, so only a false result shows the
            // lock.
            item02Lock.setVisibility(View.GONE);
            boolean canPlay1 = AppUtils.checkCanPlay("channel",
                    isFree1,
                    isNMFree1,
                    null,
                    null);
            if (canPlay1 == false) {
                item02Lock.setVisibility(View.VISIBLE);
            }

            item02Text01.setText(FreeStatus2);
            item02Text02.setText(item02Text02Str);
            if (item02Text03Str.length() > 0 || item02Text03Str_2.length() > 0) {
                item02Text03.setText(item02Text03Str + " ~ " + item02Text03Str_2);
            }
            if (item02Text02Str.length() > 0) {
                item02InfoLayout.setVisibility(View.VISIBLE);
                item02ErrLayout.setVisibility(View.GONE);
            } else {
                item02InfoLayout.setVisibility(View.GONE);
                item02ErrLayout.setVisibility(View.VISIBLE);
            }

        } else {
            item02Layout.setVisibility(View.GONE);
        }


        // Clicks on the first card go to a HomeChannelClickListener built from this adapter and
        // the page position.
        item01Layout.setOnClickListener(
                new HomeChannelClickListener(this, position));

        // Clicks on the second card go to a ChannelClickListener with the same adapter and
        // position; it is attached even when that card is hidden.
        item02Layout.setOnClickListener(
                new ChannelClickListener(this, position));
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Writes the static field, so the new value is seen by every instance.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    // constructor
    public HomeChannelPagerAdapter(
            Context context,
            ArrayList<ArrayList<HomeRecyclerDetailItem>> items,
            ItemClickListener listener) {
        // Passes items to the base class as a raw List together with false, then keeps its own
        // references for bindItem.
        super(context, (List) items, false);

        this.context = context;
        this.items = items;
        this.listener = listener;
    }
}
