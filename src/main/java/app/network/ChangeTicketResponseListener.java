/*
 * Parses each server reply for the change-ticket screen and drives a fixed request chain: the
 * user's current subscription, then the service list, then term 10, then term 17. The request path
 * the listener was built with selects the branch. Each branch except the term-17 case calls
 * connectServer2 with the next path, so the screen fills in one step at a time. Parsed values go
 * into the activity's fields and view binding, and into static lists held on ApplicationActivity.
 */
package app.network;

import android.view.View;
import android.graphics.Color;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.billing.AppUtils;
import app.billing.Logger;
import text.StringUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ChangeTicketActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.AppConfItem;
import kr.co.lanvetec.app.data.item.BuyTicketItem;
import kr.co.lanvetec.app.data.item.UserSubItem;

public final class ChangeTicketResponseListener
        implements Response.Listener<String> {
   /**
    * Screen that each response is applied to: its subscription fields, ticket adapter and binding
    * views are all written here.
    */
   public final ChangeTicketActivity activity;
   /**
    * Request path, such as /service, that selects which branch of onResponse runs.
    */
   public final String url;

   public ChangeTicketResponseListener(ChangeTicketActivity activity, String url) {
      this.activity = activity;
      this.url = url;
   }

   /**
    * Volley delivers responses on the main thread by default, which is why this method can update
    * views directly.
    */
   @Override
   public void onResponse(String response) {
      // One parser serves all three branches. Each branch casts the root to the JSON shape its
      // endpoint returns.
      Logger.logError("111 = onResponse = " + response); JsonParser parser = new JsonParser();
      String url = this.url;
      ChangeTicketActivity activity = this.activity;
      // Subscription branch. A null or empty body skips all parsing, but the service-list request
      // below still runs.
      if (url.startsWith("/user/sub/scope")) {
         ArrayList<Integer> scopeList = new ArrayList<>();
         if (response != null && response.length() > 0) {
            JsonObject object = (JsonObject) parser.parse(response);
            // Every field is read as text. Numbers such as the amount and the duration are parsed
            // later, where they are needed.
            String id = AppUtils.elementToString(object.get("id"));
            String payType = AppUtils.elementToString(object.get("payType"));
            String type = AppUtils.elementToString(object.get("type"));
            String status = AppUtils.elementToString(object.get("status"));
            String serviceId = AppUtils.elementToString(object.get("serviceId"));
            String duration = AppUtils.elementToString(object.get("duration"));
            String name = AppUtils.elementToString(object.get("name"));
            String nameEn = AppUtils.elementToString(object.get("nameEn"));
            String description = AppUtils.elementToString(object.get("description"));
            String beginDate = AppUtils.elementToString(object.get("beginDate"));
            String endDate = AppUtils.elementToString(object.get("endDate"));
            String nextServiceId = AppUtils.elementToString(object.get("nextServiceId"));
            String nextServiceName = AppUtils.elementToString(object.get("nextServiceName"));
            String priceOrigin = AppUtils.elementToString(object.get("priceOrigin"));
            String price = AppUtils.elementToString(object.get("price"));
            String percent = AppUtils.elementToString(object.get("percent"));
            String priceTax = AppUtils.elementToString(object.get("priceTax"));
            String priceTotal = AppUtils.elementToString(object.get("priceTotal"));
            String actualPayAmount = AppUtils.elementToString(object.get("actualPayAmount"));
            String googleProductPrice = AppUtils.elementToString(object.get("googleProductPrice"));
            String iosIapPrice = AppUtils.elementToString(object.get("iosIapPrice"));
            String unit = AppUtils.elementToString(object.get("unit"));
            String isCanceled = AppUtils.elementToString(object.getAsJsonObject().get("isCanceled"));
            // The raw object is also handed to ResponseHandler before the activity copy is built.
            ResponseHandler.setUserScope(object);
            // A fresh UserSubItem replaces any earlier one on each reply, so no field carries over
            // from a previous request.
            activity.userSubItem = new UserSubItem();
            activity.userSubItem.setId(id);
            activity.userSubItem.setPayType(payType);
            activity.userSubItem.setType(type);
            activity.userSubItem.setStatus(status);
            activity.userSubItem.setServiceId(serviceId);
            activity.userSubItem.setDuration(duration);
            activity.userSubItem.setName(name);
            activity.userSubItem.setNameEn(nameEn);
            activity.userSubItem.setDescription(description);
            activity.userSubItem.setBeginDate(beginDate);
            activity.userSubItem.setEndDate(endDate);
            activity.userSubItem.setNextServiceId(nextServiceId);
            activity.userSubItem.setNextServiceName(nextServiceName);
            activity.userSubItem.setPriceOrigin(priceOrigin);
            activity.userSubItem.setPrice(price);
            activity.userSubItem.setPercent(percent);
            activity.userSubItem.setPriceTax(priceTax);
            activity.userSubItem.setPriceTotal(priceTotal);
            activity.userSubItem.setActualPayAmount(actualPayAmount);
            activity.userSubItem.setGoogleProductPrice(googleProductPrice);
            activity.userSubItem.setIosIapPrice(iosIapPrice);
            activity.userSubItem.setUnit(unit);
            activity.userSubItem.setIsCanceled(isCanceled);
            // The next service becomes the preselected ticket, and its name decides whether the
            // change rows further down are shown.
            activity.selectedTicketId = nextServiceId;
            activity.changeName = nextServiceName;

            // A missing or non-array scope, or a non-integer entry, ends parsing here. Entries
            // read before the failure stay in the list.
            try {
               JsonArray scopeArray = object.getAsJsonObject().get("scope").getAsJsonArray();

               for (int index = 0; index < scopeArray.size(); ++index) {
                  scopeList.add(scopeArray.get(index).getAsInt());
               }
            } catch (Exception ignored) {
            }

            activity.userSubDesc = description;
            // The description goes both to the activity field and straight to the second message
            // line.
            activity.binding.impleChangeTicket.impleChangeticketMsgText2.setText(description);
            String priceText;
            // Type 900 always shows the paid amount, even when payType is 0; for other types,
            // payType 0 shows the free label. Example: actualPayAmount 15000 formats as 15,000
            // followed by the unit text from getPriceUnit.
            if (type.equals("900")) {
               if (!StringUtils.isEmpty(actualPayAmount)) {
                  // A non-numeric amount makes Long.parseLong throw out of onResponse.
                  priceText = new DecimalFormat("###,###").format(Long.parseLong(actualPayAmount))
                          + AppUtils.getPriceUnit(activity, unit);
               } else {
                  priceText = "";
               }
            } else if (payType.equals("0")) {
               priceText = activity.getString(R.string.changeticket_free);
            } else if (!StringUtils.isEmpty(actualPayAmount)) {
               priceText = new DecimalFormat("###,###").format(Long.parseLong(actualPayAmount))
                       + AppUtils.getPriceUnit(activity, unit);
            } else {
               priceText = "";
            }

            // Both strings stay empty if either date fails to parse. userSubPeriod is only updated
            // when both dates parse.
            String period = "";
            String changeDay = "";
            try {
               // Server dates arrive as yyyy-MM-dd HH:mm:ss and are shown as yyyy.MM.dd, joined by
               // a tilde. The change day is the end date on its own.
               period = new SimpleDateFormat("yyyy.MM.dd")
                       .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(beginDate))
                       + " ~ "
                       + new SimpleDateFormat("yyyy.MM.dd")
                       .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDate));
               activity.userSubPeriod = period;
               changeDay = new SimpleDateFormat("yyyy.MM.dd")
                       .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDate));
            } catch (ParseException e) {
               e.printStackTrace();
            }

            // Name, price and period go to the summary lines. The period line is overwritten below
            // when the duration is above 10000.
            activity.binding.impleChangeTicket.impleChangeticketMsgText1.setText(name);
            activity.binding.impleChangeTicket.impleChangeticketMsgPrice.setText(priceText);
            activity.binding.impleChangeTicket.impleChangeticketMsgTextPeriodInfo.setText(period);

            // A non-numeric duration is caught here and leaves the date-range text already set.
            try {
               int durationValue = Integer.parseInt(duration);
               // durations above 10000 are counted in hours from the begin date
               if (durationValue > 10000) {
                  Calendar calendar = Calendar.getInstance();

                  try {
                     // If the begin date fails to parse, the calendar keeps the current time, so
                     // the shown start is the moment of the reply.
                     calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(beginDate));
                  } catch (ParseException e) {
                     e.printStackTrace();
                  }

                  String start = new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(calendar.getTimeInMillis()));
                  // Example: a duration of 10024 leaves 24, which is shown after the start time
                  // and before the term-time string.
                  durationValue -= 10000;
                  // Replaces both userSubPeriod and the period line set above with the
                  // start-plus-count form.
                  String periodInfo = activity.userSubPeriod = start + " (" + durationValue
                          + activity.getString(R.string.profile_license_manage_term_time);
                  activity.binding.impleChangeTicket.impleChangeticketMsgTextPeriodInfo.setText(periodInfo);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // A non-empty next-service name shows the change-day and change-name rows. Otherwise
            // those rows are set to GONE so they take no space.
            if (activity.changeName.length() > 0) {
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeDay.setVisibility(View.VISIBLE);
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeDayInfo.setText(changeDay);
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeDayInfo.setVisibility(View.VISIBLE);
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeName.setVisibility(View.VISIBLE);
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeNameInfo.setText(activity.changeName);
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeNameInfo.setVisibility(View.VISIBLE);
            } else {
               activity.changeName = "";
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeDay.setVisibility(View.GONE);
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeDayInfo.setVisibility(View.GONE);
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeName.setVisibility(View.GONE);
               activity.binding.impleChangeTicket.impleChangeticketMsgTextChangeNameInfo.setVisibility(View.GONE);
            }
         }

         int requestCode = ChangeTicketActivity.DEFAULT_REQUEST_CODE;
         // Runs whether or not the body was empty, so the service list always follows the
         // subscription reply.
         activity.connectServer2("/service");
      } else if (url.startsWith("/service")) {
         // The shared static list is cleared first, so each /service reply replaces the list
         // rather than appending to it.
         ApplicationActivity.ticketList.clear();
         // The endpoint is expected to return a JSON array; any other root makes this cast throw.
         JsonArray array = (JsonArray) parser.parse(response);

         for (int index = 0; index < array.size(); ++index) {
            JsonObject item = array.get(index).getAsJsonObject();
            String id = AppUtils.elementToString(item.get("id"));
            String keyName = AppUtils.elementToString(item.get("keyName"));
            String name = AppUtils.elementToString(item.get("name"));
            String description = AppUtils.elementToString(item.get("description"));
            String nameEn = AppUtils.elementToString(item.get("nameEn"));
            String descriptionEn = AppUtils.elementToString(item.get("descriptionEn"));
            String checkNoti = AppUtils.elementToString(item.get("checkNoti"));
            String duration = AppUtils.elementToString(item.get("duration"));
            String priceOrigin = AppUtils.elementToString(item.get("priceOrigin"));
            String price = AppUtils.elementToString(item.get("price"));
            String percent = AppUtils.elementToString(item.get("percent"));
            String priceTax = AppUtils.elementToString(item.get("priceTax"));
            String priceTotal = AppUtils.elementToString(item.get("priceTotal"));
            String iapPrice = AppUtils.elementToString(item.get("iapPrice"));
            String unit = AppUtils.elementToString(item.get("unit"));
            String country = AppUtils.elementToString(item.get("country"));
            String iapId = AppUtils.elementToString(item.get("iapId"));
            String aos = AppUtils.elementToString(item.get("aos"));
            String googleProductId = AppUtils.elementToString(item.get("googleProductId"));
            String googleProductPrice = AppUtils.elementToString(item.get("googleProductPrice"));
            String resolution = AppUtils.elementToString(item.get("resolution"));
            String deviceMobile = AppUtils.elementToString(item.get("deviceMobile"));
            String watchLive = AppUtils.elementToString(item.get("watchLive"));
            String watchVod = AppUtils.elementToString(item.get("watchVod"));
            String watchCh = AppUtils.elementToString(item.get("watchCh"));
            String adfreeLive = AppUtils.elementToString(item.get("adfreeLive"));
            String adfreeVod = AppUtils.elementToString(item.get("adfreeVod"));
            String adfreeCh = AppUtils.elementToString(item.get("adfreeCh"));
            String communityChat = AppUtils.elementToString(item.get("communityChat"));
            String communityReply = AppUtils.elementToString(item.get("communityReply"));
            BuyTicketItem ticket = new BuyTicketItem();
            ticket.setId(id);
            ticket.setKeyName(keyName);
            ticket.setName(name);
            ticket.setDescription(description);
            ticket.setNameEn(nameEn);
            ticket.setDescriptionEn(descriptionEn);
            ticket.setCheckNoti(checkNoti);
            ticket.setDuration(duration);
            ticket.setPriceOrigin(priceOrigin);
            ticket.setPrice(price);
            ticket.setPercent(percent);
            ticket.setPriceTax(priceTax);
            ticket.setPriceTotal(priceTotal);
            ticket.setIapPrice(iapPrice);
            ticket.setUnit(unit);
            ticket.setCountry(country);
            ticket.setIapId(iapId);
            ticket.setGoogleProductId(googleProductId);
            ticket.setGoogleProductPrice(googleProductPrice);
            ticket.setAos(aos);
            ticket.setResolution(resolution);
            ticket.setDeviceMobile(deviceMobile);
            ticket.setWatchLive(watchLive);
            ticket.setWatchVod(watchVod);
            ticket.setWatchCh(watchCh);
            ticket.setAdfreeLive(adfreeLive);
            ticket.setAdfreeVod(adfreeVod);
            ticket.setAdfreeCh(adfreeCh);
            ticket.setCommunityChat(communityChat);
            ticket.setCommunityReply(communityReply);
            // Only services whose aos value is exactly the string true are offered. All others are
            // parsed and then dropped.
            if (aos.equals("true")) {
               ApplicationActivity.ticketList.add(ticket);
            }
         }

         // Clearing the selection to -1 and greying out the payment button make the user pick a
         // ticket again after the list reloads.
         activity.ticketAdapter.setSelectedPosition(-1);
         activity.ticketAdapter.notifyDataSetChanged();
         activity.binding.impleChangeTicket.changeticketPaymentBtn.setClickable(false);
         activity.binding.impleChangeTicket.changeticketPaymentBtn.setTextColor(Color.parseColor("#595959"));
         activity.binding.impleChangeTicket.changeticketPaymentBtn.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
         // Starts the terms chain. The /terms branch asks for term 17 once term 10 arrives.
         activity.connectServer2("/terms/10");
      } else if (url.startsWith("/terms/")) {
         JsonArray array = (JsonArray) parser.parse(response);
         // An empty array ends the chain without touching either terms list.
         if (array.size() > 0) {
            for (int index = 0; index < array.size(); ++index) {
               String id = AppUtils.elementToString(array.get(index).getAsJsonObject().get("id"));
               String title = AppUtils.elementToString(array.get(index).getAsJsonObject().get("title"));
               String content = AppUtils.elementToString(array.get(index).getAsJsonObject().get("content"));
               String createdAt = AppUtils.elementToString(array.get(index).getAsJsonObject().get("createdAt"));
               String updatedAt = AppUtils.elementToString(array.get(index).getAsJsonObject().get("updatedAt"));
               AppConfItem item = new AppConfItem();
               item.setId(id);
               item.setTitle(title);
               item.setContent(content);
               item.setCreatedAt(createdAt);
               item.setUpdatedAt(updatedAt);
               // Term 10 replaces the service-terms list with this one item and then requests term
               // 17. Calling removeAll on the list with itself empties it.
               if (id.equals("10")) {
                  ArrayList<AppConfItem> appConfServiceList = ApplicationActivity.appConfServiceList;
                  appConfServiceList.removeAll(appConfServiceList);
                  ApplicationActivity.appConfServiceList.add(item);
                  int requestCode = ChangeTicketActivity.DEFAULT_REQUEST_CODE;
                  activity.connectServer2("/terms/17");
               } else if (id.equals("17")) {
                  ArrayList<AppConfItem> appConfTicketList = ApplicationActivity.appConfTicketList;
                  appConfTicketList.removeAll(appConfTicketList);
                  ApplicationActivity.appConfTicketList.add(item);
               }
            }
         }
      }
   }

}
