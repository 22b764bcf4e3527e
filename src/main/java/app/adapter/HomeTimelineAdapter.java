/*
 * Renders home timeline sections. Each row comes from one detail item whose type string picks a
 * layout: "1" is a game card with date, teams, round text and up to two VOD thumbnails; "3" is a
 * titled block of one or two entries laid out vertically or horizontally; "4" is a single app
 * image; "5" is one image whose height is derived from the screen width. Every bind first hides
 * all section layouts and returns early when the item's list is null or empty, so only the branch
 * for the type reveals its layout. Lock icons follow AppUtils.checkCanPlay.
 */
package app.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Point;
import android.view.Display;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.billing.AppUtils;
import app.billing.ItemClickListener;
import app.billing.Logger;
import app.network.CommonUtils;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeListItem;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;

public final class HomeTimelineAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final MainActivity activity;
    /**
     * Static, so the selection is shared by every HomeTimelineAdapter instance; it starts at -1.
     */
    public static int selectedPosition = -1;
    /**
     * Per-instance, unlike selectedPosition; it also starts at -1.
     */
    public int lastClickedPosition = -1;

    /**
     * Given by the constructor; it is public, so holders holding this adapter can reach it.
     */
    public final ItemClickListener listener;

    @Override
    public HomeTimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is built with this adapter as its owner and the inflated timeline item view.
        return new HomeTimelineViewHolder(
                this, CommonUtils.inflateView(parent, R.layout.home_timeline_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The base class is the raw RecyclerView.Adapter, so the holder is cast here and passed to
        // the typed overload.
        onBindViewHolder((HomeTimelineViewHolder) holder, position);
    }

    public void onBindViewHolder(final HomeTimelineViewHolder holder, final int position) {

        // items is a raw ArrayList, so each read casts to HomeRecyclerDetailItem again.
        String type = ((HomeRecyclerDetailItem) items.get(position)).getType();
        String destId = ((HomeRecyclerDetailItem) items.get(position)).getDestId();
        String isShowTitle = ((HomeRecyclerDetailItem) items.get(position)).getIsShowTitle();

        // All section layouts are hidden before anything else because holders are recycled. A type
        // other than "1", "3", "4" or "5" therefore leaves the row with nothing shown.
        holder.item1Layout.setVisibility(GONE);
        holder.item3Layout.setVisibility(GONE);
        holder.item3VerticalLayout.setVisibility(GONE);
        holder.item3HorizontalLayout.setVisibility(GONE);
        holder.item4Layout.setVisibility(GONE);
        holder.item5Layout.setVisibility(GONE);

        // An item whose list is null or empty ends the bind here with every section hidden.
        // getData() itself must not be null at this point.
        if (((HomeRecyclerDetailItem) items.get(position)).getData().getList() == null || ((HomeRecyclerDetailItem) items.get(position)).getData().getList().size() < 1) return;

        if (type.equals("1")) {

            holder.item1Layout.setVisibility(VISIBLE);
            holder.item3Layout.setVisibility(GONE);
            holder.item4Layout.setVisibility(GONE);
            holder.item5Layout.setVisibility(GONE);

            // Every game detail comes from the same getGameDesc() object, which must be present
            // for type "1".
            String gameType = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getType();
            String gameTypeId = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getTypeId();
            String gameBeginDate = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getBeginDate();
            String gameLeagueNameFull = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getLeagueNameFull();
            String gameLeagueName = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getLeagueName();
            String gameSeasonName = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getSeasonName();
            String gameRoundName = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getRoundName();
            String gameHomeName = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getHomeName();
            String gameHomeImg = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getHomeLogo();
            String gameAwayName = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getAwayName();
            String gameAwayImg = ((HomeRecyclerDetailItem) items.get(position)).getData().getGameDesc().getAwayLogo();

            /* list */
            String img = "";
            // These defaults stay empty only if no entry is read below.
            String title = "";
            String isFree = "";

            int listSize = ((HomeRecyclerDetailItem) items.get(position)).getData().getList().size();

            // The early return above already guarantees at least one entry here, so the first
            // entry is always read for type "1".
            if (listSize > 0) {
                // The first list entry supplies the main thumbnail, its title and its free flag.
                img = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getImgUrl();
                title = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getTitle();
                isFree = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getIsFree();

                holder.img1Layout.setVisibility(GONE);
                if (((HomeRecyclerDetailItem) items.get(position)).getData().getList().size() > 1) {
                    holder.img1Layout.setVisibility(VISIBLE);

                    // The second entry is read only when the list has more than one item. With
                    // only one, img1Layout stays hidden.
                    String img1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 1)).getImgUrl();
                    String title1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 1)).getTitle();
                    String isFree1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 1)).getIsFree();

                    holder.title1.setText(title1);
                    Glide.with(activity).load(img1).into(holder.img1);
                    holder.img1IcLock.setVisibility(GONE);
                    // The same isFree1 value is passed for both free arguments of checkCanPlay.
                    if (!AppUtils.checkCanPlay("vod", isFree1, isFree1, null, null))
                        holder.img1IcLock.setVisibility(VISIBLE);
                }
            }

            /* item1 */
            String date = null;
            // The Calendar starts at the current time. If gameBeginDate fails to parse, time and
            // weekday below come from "now" while date stays null, so the text starts with
            // "null(".
            Calendar cal = Calendar.getInstance();
            try {
                String dateFormat = "yyyy-MM-dd HH:mm";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
                // gameBeginDate must match "yyyy-MM-dd HH:mm"; the parsed value feeds both the
                // Calendar and the dotted "yyyy.MM.dd" date.
                Date parsedDate = simpleDateFormat.parse(gameBeginDate);
                cal.setTime(parsedDate);

                SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy.MM.dd");
                date = dateFormat1.format(parsedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            /* date */
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            // The time shown is the hour and minute of the parsed begin date, such as "19:30".
            String time = simpleDateFormat.format(new Date(cal.getTimeInMillis()));
            int day = cal.get(Calendar.DAY_OF_WEEK);
            // Calendar.DAY_OF_WEEK is 1 for Sunday up to 7 for Saturday, and that number is what
            // setTextWeek receives.
            String dayStr = AppUtils.setTextWeek(activity, day);

            // The result reads "<yyyy.MM.dd>(<weekday label>) 19:30" for a game starting at 19:30.
            String liTime = date + "(" + dayStr + ") " + time;

            // Type "1" shows the full top block with time and both team names. Any value other
            // than "1" or "2" hides the whole top block, but title0 is still set in every case.
            if (gameType.equals("1")) {
                holder.topLayout.setVisibility(VISIBLE);
                holder.topLineLayout.setVisibility(VISIBLE);
                holder.topInfoLayout.setVisibility(VISIBLE);
                holder.time.setText(liTime);
                holder.homeName.setText(gameHomeName);
                holder.awayName.setText(gameAwayName);

                holder.title0.setText(title);
            } else if (gameType.equals("2")){
                holder.topLayout.setVisibility(VISIBLE);
                // Game type "2" hides the team line and info; type "1" makes them visible again.
                holder.topLineLayout.setVisibility(GONE);
                holder.topInfoLayout.setVisibility(GONE);
                holder.time.setText(liTime);

                holder.title0.setText(title);
            } else {
                holder.topLayout.setVisibility(GONE);
                holder.title0.setText(title);
            }

            String lg1 = "";
            String lg1_2 = "";

            // For typeId "2", a season S and round R give "S" and " I R". With no season, R alone
            // goes into lg1 and lg1_2 stays empty.
            if (gameTypeId.equals("2")) {
                if (gameSeasonName.length() != 0) { /* 시즌: 시즌 I 라운드 */
                    lg1 = gameSeasonName;
                    if (gameRoundName.length() != 0) {
                        lg1_2 = " I " + gameRoundName;
                    }
                } else { /* 시즌: 라운드 */
                    if (gameRoundName.length() != 0) {
                        lg1 = gameRoundName;
                    }
                }
            } else {
                // The short league name wins over the full one whenever it is non-empty. With
                // league L and round R the result is "L" and " I R"; with no league name at all,
                // only R goes into lg1.
                if (gameLeagueName.length() != 0) gameLeagueNameFull = gameLeagueName;
                if (gameLeagueNameFull.length() != 0) { /* 단독: 리그명 I 라운드 */
                    lg1 = gameLeagueNameFull;
                    if (gameRoundName.length() != 0) {
                        lg1_2 = " I " + gameRoundName;
                    }
                } else { /* 단독: 라운드 */
                    if (gameRoundName.length() != 0) {
                        lg1 = gameRoundName;
                    }
                }
            }
            // The two parts go into separate TextViews, so the suffix can be styled apart from the
            // main text.
            holder.round.setText(lg1);
            holder.round2.setText(lg1_2);

            // Only the exact string "false" hides the titles and gradients of both thumbnails; any
            // other value, including an empty one, shows them.
            if (isShowTitle.equals("false")) {
                holder.gra0.setVisibility(GONE);
                holder.title0.setVisibility(GONE);
                holder.gra1.setVisibility(GONE);
                holder.title1.setVisibility(GONE);
            } else {
                holder.gra0.setVisibility(VISIBLE);
                holder.title0.setVisibility(VISIBLE);
                holder.gra1.setVisibility(VISIBLE);
                holder.title1.setVisibility(VISIBLE);
            }

            // Team logos are loaded whatever the gameType, even when the top block that holds them
            // is hidden.
            Glide.with(activity).load(gameHomeImg).into(holder.homeLogo);
            Glide.with(activity).load(gameAwayImg).into(holder.awayLogo);

            Glide.with(activity).load(img).into(holder.img0); /* 스포츠 vod */

            /* lock */
            holder.img0IcLock.setVisibility(GONE);
            // Lock for the main thumbnail, reset to hidden first so that a recycled holder does
            // not keep an old lock.
            if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null))
                holder.img0IcLock.setVisibility(VISIBLE);
        }
        else if (type.equals("3")) {
            holder.item1Layout.setVisibility(GONE);
            holder.item3Layout.setVisibility(VISIBLE);
            holder.item4Layout.setVisibility(GONE);
            holder.item5Layout.setVisibility(GONE);

            // Only the exact string "true" selects the vertical layout; any other value falls
            // through to the horizontal layout.
            String isVerticalStr = ((HomeRecyclerDetailItem) items.get(position)).getData().getIsVertical();

            String title = ((HomeRecyclerDetailItem) items.get(position)).getData().getTitle();

            // The section title is shown only when it has text.
            holder.item3Title.setVisibility(GONE);
            if (title.length() > 0) {
                holder.item3Title.setVisibility(VISIBLE);
                holder.item3Title.setText(title);
            }


            Logger.logError("isVerticalStr === " + isVerticalStr);

            /* vertical type */
            if (isVerticalStr.equals("true")) {
                // The vertical form hides the horizontal "more" layout and shows moreText instead;
                // the horizontal branch does the reverse.
                holder.moreHorizontalLayout.setVisibility(GONE);
                holder.moreText.setVisibility(VISIBLE);

                holder.item3VerticalLayout.setVisibility(VISIBLE);
                holder.item3HorizontalLayout.setVisibility(GONE);

                // Both vertical cards start hidden and are revealed by the entry count: one entry
                // shows the first card, and more than one shows both.
                holder.item3VerticalFirstLayout.setVisibility(GONE);
                holder.item3VerticalSecondLayout.setVisibility(GONE);

                int listSize = ((HomeRecyclerDetailItem) items.get(position)).getData().getList().size();
                String img1 = "";
                String title1 = "";
                String isFree1 = "";

                if (listSize == 1) {
                    holder.item3VerticalFirstLayout.setVisibility(VISIBLE);

                    img1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getImgUrl();
                    title1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getTitle();
                    isFree1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getIsFree();

                    Glide.with(activity).load(img1).into(holder.item3VerticalThumb);
                    holder.item3VerticalDesc.setText(title1);

                    /* lock */
                    holder.item3VerticalIcLock.setVisibility(GONE);
                    if (!AppUtils.checkCanPlay("vod", isFree1, isFree1, null, null))
                        holder.item3VerticalIcLock.setVisibility(VISIBLE);
                } else if (((HomeRecyclerDetailItem) items.get(position)).getData().getList().size() > 1) {
                    holder.item3VerticalFirstLayout.setVisibility(VISIBLE);

                    // As in the single-item case, the first card's lock is updated here.
                    img1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getImgUrl();
                    title1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getTitle();
                    isFree1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getIsFree();

                    Glide.with(activity).load(img1).into(holder.item3VerticalThumb);
                    holder.item3VerticalDesc.setText(title1);

                    holder.item3VerticalIcLock.setVisibility(GONE);
                    if (!AppUtils.checkCanPlay("vod", isFree1, isFree1, null, null))
                        holder.item3VerticalIcLock.setVisibility(VISIBLE);

                    /* second */
                    holder.item3VerticalSecondLayout.setVisibility(VISIBLE);

                    // The second card reads entry index 1, which exists because the list has more
                    // than one entry here.
                    String img2 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 1)).getImgUrl();
                    String title2 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 1)).getTitle();
                    String isFree2 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 1)).getIsFree();

                    Glide.with(activity).load(img2).into(holder.item3VerticalSecondThumb);
                    holder.item3VerticalSecondDesc.setText(title2);

                    /* lock */
                    holder.item3VerticalSecondIcLock.setVisibility(GONE);
                    if (!AppUtils.checkCanPlay("channel", isFree2, isFree2, null, null))
                        holder.item3VerticalSecondIcLock.setVisibility(VISIBLE);
                } else {
                    holder.item3VerticalLayout.setVisibility(GONE);
                }

                // As for type "1", only "false" hides the gradients and descriptions, and it does
                // so for both vertical cards together.
                if (isShowTitle.equals("false")) {
                    holder.item3VerticalGra.setVisibility(GONE);
                    holder.item3VerticalDesc.setVisibility(GONE);
                    holder.item3VerticalSecondGra.setVisibility(GONE);
                    holder.item3VerticalSecondDesc.setVisibility(GONE);
                } else {
                    holder.item3VerticalGra.setVisibility(VISIBLE);
                    holder.item3VerticalDesc.setVisibility(VISIBLE);
                    holder.item3VerticalSecondGra.setVisibility(VISIBLE);
                    holder.item3VerticalSecondDesc.setVisibility(VISIBLE);
                }

            } else { /* horizontal type */
                // Both horizontal cards start hidden and are shown according to the entry count.
                holder.item3HorizontalFirstLayout.setVisibility(GONE);
                holder.item3HorizontalSecondLayout.setVisibility(GONE);
                holder.moreHorizontalLayout.setVisibility(VISIBLE);

                if (((HomeRecyclerDetailItem) items.get(position)).getData().getList().size() > 0) {
                    Logger.logError("size === " + ((HomeRecyclerDetailItem) items.get(position)).getData().getList().size());
                    holder.item3HorizontalFirstLayout.setVisibility(VISIBLE);

                    String img1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getImgUrl();
                    String title1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getTitle();
                    String isFree1 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getIsFree();

                    // moreText and the vertical layout are hidden, and the horizontal layout
                    // shown, only when the list has entries.
                    holder.moreText.setVisibility(GONE);
                    holder.item3VerticalLayout.setVisibility(GONE);
                    holder.item3HorizontalLayout.setVisibility(VISIBLE);
                    Glide.with(activity).load(img1).into(holder.item3FirstImg);
                    holder.item3FirstText.setText(title1);

                    /* lock */
                    holder.item3FirstIcLock.setVisibility(GONE);
                    if (!AppUtils.checkCanPlay("vod", isFree1, isFree1, null, null))
                        holder.item3FirstIcLock.setVisibility(VISIBLE);

                    // The second horizontal card appears only when a second entry exists.
                    if (((HomeRecyclerDetailItem) items.get(position)).getData().getList().size() > 1) {
                        Logger.logError("size 2+ === " );
                        holder.item3HorizontalSecondLayout.setVisibility(VISIBLE);

                        String img2 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 1)).getImgUrl();
                        String title2 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 1)).getTitle();
                        String isFree2 = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 1)).getIsFree();

                        Glide.with(activity).load(img2).into(holder.item3SecondImg);
                        holder.item3SecondText.setText(title2);

                        /* lock */
                        holder.item3SecondIcLock.setVisibility(GONE);
                        if (!AppUtils.checkCanPlay("vod", isFree2, isFree2, null, null))
                            holder.item3SecondIcLock.setVisibility(VISIBLE);
                    }
                } else {
                    // An empty list hides the horizontal layout; the early return above prevents
                    // this for null or empty lists.
                    holder.item3HorizontalLayout.setVisibility(GONE);
                }
            }
        }
        else if (type.equals("4")) {
            holder.item1Layout.setVisibility(GONE);
            holder.item3Layout.setVisibility(GONE);
            holder.item4Layout.setVisibility(VISIBLE);
            holder.item5Layout.setVisibility(GONE);

            // Type "4" uses the entry's app-specific image URL, not the general one.
            String img = "";
            if (((HomeRecyclerDetailItem) items.get(position)).getData().getList().size() > 0) {
                img = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getImgUrlApp();
            }

            // An empty URL skips the Glide load, so nothing new is loaded into item4Img.
            if (!img.equals("")) {
                Glide.with(activity).load(img).into(holder.item4Img);
            }
        }
        else if (type.equals("5")) {
            holder.item1Layout.setVisibility(GONE);
            holder.item3Layout.setVisibility(GONE);
            holder.item4Layout.setVisibility(GONE);
            holder.item5Layout.setVisibility(VISIBLE);

            if (((HomeRecyclerDetailItem) items.get(position)).getData().getList().size() > 0) {
                String title = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getTitle();
                String img = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getImgUrl();
                String size = ((HomeListItem) CommonUtils.getListItem((HomeRecyclerDetailItem) (items.get(position)), 0)).getSize();

                // All size variants start hidden, and only the one matching the entry's size code
                // is shown.
                holder.item5Img0.setVisibility(GONE);
                holder.item5Img1.setVisibility(GONE);
                holder.item5Img2.setVisibility(GONE);
                holder.item5Img3.setVisibility(GONE);

                /* 사이즈별 대응 */
                final Display display = activity.getWindowManager().getDefaultDisplay();
                Point size0 = new Point();

                // getRealSize returns the full display size in pixels, and its width x is the base
                // for every height below.
                display.getRealSize(size0);

                // 16dp converted to pixels and rounded, then doubled for the two sides: at density
                // 3.0 padd16 is 48 and padd is 96.
                int padd16 = (int) (activity.getResources().getDisplayMetrics().density * 16.0F + 0.5F);
                int padd = padd16 + padd16;

                // Heights use integer division before multiplying. With a width of 1080 and padd
                // 96, size "1" gives 1080 - 96 = 984, size "2" gives 1080 / 16 = 67, times 9 is
                // 603, minus 96 is 507, and size "3" gives 1080 / 4 * 5 - 96 = 1254. Any other
                // size code shows no image.
                if (size.equals("1")) {
                    holder.item5Img1.getLayoutParams().height = size0.x - padd;
                    holder.item5Img1.setVisibility(VISIBLE);
                    Glide.with(activity).load(img).into(holder.item5Img1);
                } else if (size.equals("2")) {
                    /* 16:9 */
                    holder.item5Img2.getLayoutParams().height = size0.x / 16 * 9 - padd;
                    holder.item5Img2.setVisibility(VISIBLE);
                    Glide.with(activity).load(img).into(holder.item5Img2);
                } else if (size.equals("3")) {
                    /* 4:5 */
                    holder.item5Img3.getLayoutParams().height = size0.x / 4 * 5 - padd;
                    holder.item5Img3.setVisibility(VISIBLE);
                    Glide.with(activity).load(img).into(holder.item5Img3);
                }
            }
        }
    }

    /**
     * The list is stored by reference, so later changes to it are seen on the next bind.
     */
    public HomeTimelineAdapter(MainActivity activity, ArrayList<HomeRecyclerDetailItem> in, ItemClickListener listener) {
        this.activity = activity;
        this.items = in;
        this.listener = listener;
    }

    /**
     * A null list is counted as zero rows.
     */
    @Override
    public int getItemCount() { return items != null ? items.size(): 0; }

    /**
     * Reads and writes go to the static field, so they affect every instance.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int pos) { selectedPosition = pos; }

}
