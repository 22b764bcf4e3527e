/*
 * Handles the event-detail server response and draws the event on screen. A response is used only
 * when the request path begins with "/events/detail?" and the body is non-empty. Its fields are
 * copied into a new EventboardItem stored in the static ApplicationActivity.eventboardItem, which
 * replaces any earlier item. If the activity is still alive, the title, open-to-close period,
 * optional image and HTML body are filled in; otherwise the activity is sent back.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.bitmovin.player.core.util.PlayerHelpers;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.EventDetailActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.EventboardItem;

import app.billing.Logger;

public final class EventDetailLoadListener implements Response.Listener<String> {
    public final EventDetailActivity activity;
    public final String path;

    @Override
    public void onResponse(String response) {
        JsonParser jsonparser = PlayerHelpers.logAndCreateJsonParser("111 = onResponse = ", response);
        // A response for another path, or an empty body, is ignored, which leaves the screen and
        // the shared item as they were.
        if (this.path.startsWith("/events/detail?") && response != null && response.length() > 0) {
            JsonObject mainJson = (JsonObject)jsonparser.parse(response);
            ApplicationActivity.eventboardItem = new EventboardItem();
            // Every field is read as a string, so the timestamps and page number are kept as text
            // until they are parsed below.
            String id = CommonUtils.getJsonString(mainJson, "id");
            String result = CommonUtils.getJsonString(mainJson, "result");
            String imgUrl = CommonUtils.getJsonString(mainJson, "imgUrl");
            String title = CommonUtils.getJsonString(mainJson, "title");
            String text = CommonUtils.getJsonString(mainJson, "text");
            String openAt = CommonUtils.getJsonString(mainJson, "openAt");
            String closeAt = CommonUtils.getJsonString(mainJson, "closeAt");
            String pageNo = CommonUtils.getJsonString(mainJson, "pageNo");
            ApplicationActivity.eventboardItem.setId(id);
            ApplicationActivity.eventboardItem.setResult(result);
            ApplicationActivity.eventboardItem.setImgUrl(imgUrl);
            ApplicationActivity.eventboardItem.setTitle(title);
            ApplicationActivity.eventboardItem.setText(text);
            ApplicationActivity.eventboardItem.setOpenAt(openAt);
            ApplicationActivity.eventboardItem.setCloseAt(closeAt);
            ApplicationActivity.eventboardItem.setPageNo(pageNo);
            EventDetailActivity eventDetailActivity = this.activity;
            int code = EventDetailActivity.requestCode;
            // Views of a destroyed activity are left untouched; onBackPressed is called instead.
            if (!eventDetailActivity.isDestroyed() && ApplicationActivity.eventboardItem != null) {
                StringBuilder logBuilder = new StringBuilder();
                Logger.logError(logBuilder.append("openDetailView() === ").append(ApplicationActivity.eventboardItem.getTitle()).toString());
                eventDetailActivity.binding.eventdetailTitle.setText(ApplicationActivity.eventboardItem.getTitle());
                // openAt and closeAt are given in seconds; "000" turns them into milliseconds
                Calendar openCalendar = Calendar.getInstance();
                StringBuilder openBuilder = new StringBuilder();
                // For example, openAt "1600" becomes "1600000", which is 1,600,000 ms. A
                // non-numeric value makes Long.parseLong throw NumberFormatException, and nothing
                // here catches it.
                openCalendar.setTimeInMillis(Long.parseLong(openBuilder.append(ApplicationActivity.eventboardItem.getOpenAt()).append("000").toString()));
                // Dates use the device's default time zone and locale, because no zone is set on
                // either the Calendar or the formatter.
                SimpleDateFormat openFormat = new SimpleDateFormat("yyyy.MM.dd");
                String openDate = openFormat.format(new Date(openCalendar.getTimeInMillis()));
                Calendar closeCalendar = Calendar.getInstance();
                StringBuilder closeBuilder = new StringBuilder();
                closeCalendar.setTimeInMillis(Long.parseLong(closeBuilder.append(ApplicationActivity.eventboardItem.getCloseAt()).append("000").toString()));
                SimpleDateFormat closeFormat = new SimpleDateFormat("yyyy.MM.dd");
                String closeDate = closeFormat.format(new Date(closeCalendar.getTimeInMillis()));
                StringBuilder timeBuilder = new StringBuilder();
                // The result is the eventboard_time label followed by the two dates joined by " ~
                // ".
                String timeText = timeBuilder.append(eventDetailActivity.getString(R.string.eventboard_time)).append(openDate).append(" ~ ").append(closeDate).toString();
                eventDetailActivity.binding.eventdetailTime.setText(timeText);
                // The image is hidden for a null value, the literal text "null" or an empty
                // string; any other value is loaded with Glide.
                if (ApplicationActivity.eventboardItem.getImgUrl() != null && !ApplicationActivity.eventboardItem.getImgUrl().equals("null") && !ApplicationActivity.eventboardItem.getImgUrl().equals("")) {
                    eventDetailActivity.binding.eventdetailImg.setVisibility(View.VISIBLE);
                    Glide.with(eventDetailActivity).load(ApplicationActivity.eventboardItem.getImgUrl()).into(eventDetailActivity.binding.eventdetailImg);
                } else {
                    eventDetailActivity.binding.eventdetailImg.setVisibility(View.GONE);
                }

                // JavaScript is enabled before the HTML is loaded, so scripts inside the event
                // text can run.
                eventDetailActivity.binding.eventdetail.getSettings().setJavaScriptEnabled(true);
                StringBuilder htmlBuilder = new StringBuilder();
                // The body is treated as HTML, wrapped in a white font tag, and loaded with no
                // base URL, so relative links in it have nothing to resolve against.
                String html = htmlBuilder.append("<font color='white'>").append(ApplicationActivity.eventboardItem.getText()).append("</font>").toString();
                eventDetailActivity.binding.eventdetail.loadDataWithBaseURL((String)null, html, "text/html", "UTF-8", (String)null);
                eventDetailActivity.binding.eventdetail.getSettings();
                // This lets the activity's own background show behind the white text.
                eventDetailActivity.binding.eventdetail.setBackgroundColor(0 /* transparent */);
            } else {
                eventDetailActivity.onBackPressed();
            }
        }
    }

    public EventDetailLoadListener(EventDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
