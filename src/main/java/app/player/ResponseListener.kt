/*
 * Handles Volley string responses for a PlayerChannelFragment and picks a parser by the request
 * path the listener was built with. A /channel response rebuilds the shared
 * ApplicationActivity.channelList and refreshes the fragment's channel views. It then requests
 * today's schedule for the selected channel, and the /program branch handles that reply by
 * refilling programList. A /vod/popular? response fills or extends vodPopularList page by page.
 * Any non-empty body shows the program list views, an empty body hides them, and programAdapter is
 * then notified.
 */
package app.player

import android.view.View
import com.android.volley.Response
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bitmovin.player.core.util.PlayerHelpers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.billing.AppUtils
import app.billing.Logger
import app.dialog.ButtonAction
import app.dialog.MessageBox
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.ChannelItem
import kr.co.lanvetec.app.data.item.ChannelProgramItem
import kr.co.lanvetec.app.player.data.VodPopularSceneItem

/**
 * url only selects the branch. A path matching none of the three prefixes parses nothing, but a
 * non-empty body still shows the program recycler.
 */
class ResponseListener(private val owner: PlayerChannelFragment, private val url: String) : Response.Listener<String>
{
	override fun onResponse(response: String)
	{
		Logger.logError("111 = onResponse = $response")
		// An empty body skips all parsing and falls through to show the empty-program text
		// instead.
		if(response.isNotEmpty())
		{
			val parser = JsonParser()
			when {
				url.startsWith("/channel") -> {
					val jsonArray: JsonArray?
					if(response.isEmpty()) {
						MessageBox.showMessageBox(owner.playerActivity,
							owner.playerActivity,
							600,
							R.string.text_server_data_error_title,
							R.string.text_server_data_error_msg,
							ButtonAction.OK
						)
						return
					}
					else {
						// The cast throws ClassCastException if the top-level JSON value is not an
						// array.
						jsonArray = parser.parse(response) as JsonArray
					}


					// List of all loaded channels
					ApplicationActivity.channelList.clear()
					// The list is cleared just above, so entries are appended in response order,
					// and a channel's index in ApplicationActivity.channelList matches its
					// position in the array.
					val iterator = jsonArray.size()
					for(i in 0 until iterator)
					{
						val type = PlayerHelpers.getJsonFieldString(jsonArray, i, "type")
						val name = PlayerHelpers.getJsonFieldString(jsonArray, i, "name")
						val duration = PlayerHelpers.getJsonFieldString(jsonArray, i, "duration")
						val videoId = PlayerHelpers.getJsonFieldString(jsonArray, i, "videoId")
						val clipDuration = PlayerHelpers.getJsonFieldString(jsonArray, i, "clipDuration")
						val clipId = PlayerHelpers.getJsonFieldString(jsonArray, i, "clipId")
						val free = PlayerHelpers.getJsonFieldString(jsonArray, i, "free")
						val thumbnail = PlayerHelpers.getJsonFieldString(jsonArray, i, "thumbnail")
						val resolution = PlayerHelpers.getJsonFieldString(jsonArray, i, "resolution")
						val adfree = PlayerHelpers.getJsonFieldString(jsonArray, i, "adfree")
						val gameInfoId = PlayerHelpers.getJsonFieldString(jsonArray, i, "gameInfoId")
						val id = PlayerHelpers.getJsonFieldString(jsonArray, i, "id")
						val programType = PlayerHelpers.getJsonFieldString(jsonArray, i, "programType")
						val programName = PlayerHelpers.getJsonFieldString(jsonArray, i, "programName")
						val programStart = PlayerHelpers.getJsonFieldString(jsonArray, i, "programStart")
						val programEnd = PlayerHelpers.getJsonFieldString(jsonArray, i, "programEnd")
						val programNextName = PlayerHelpers.getJsonFieldString(jsonArray, i, "programNextName")
						val programNextStart =
							PlayerHelpers.getJsonFieldString(jsonArray, i, "programNextStart")
						val programNextEnd = PlayerHelpers.getJsonFieldString(jsonArray, i, "programNextEnd")
						val dvrToken = PlayerHelpers.getJsonFieldString(jsonArray, i, "dvrToken")
						val logo = PlayerHelpers.getJsonFieldString(jsonArray, i, "logo")
						val orderNo = PlayerHelpers.getJsonFieldString(jsonArray, i, "orderNo")
						val isNmFree = PlayerHelpers.getJsonFieldString(jsonArray, i, "isNmFree")
						val ottType = PlayerHelpers.getJsonFieldString(jsonArray, i, "ottType")
						val hlsUrl = PlayerHelpers.getJsonFieldString(jsonArray, i, "hlsUrl")
						val dvrUrl = PlayerHelpers.getJsonFieldString(jsonArray, i, "dvrUrl")
						val item = ChannelItem()
						item.type = type
						item.name = name
						item.duration = duration
						item.videoId = videoId
						item.clipDuration = clipDuration
						item.clipId = clipId
						item.free = free
						item.thumbnail = thumbnail
						item.resolution = resolution
						item.adfree = adfree
						item.gameInfoId = gameInfoId
						item.id = id
						item.programType = programType
						item.programName = programName
						item.programStart = programStart
						item.programEnd = programEnd
						item.programNextName = programNextName
						item.programNextStart = programNextStart
						item.programNextEnd = programNextEnd
						item.dvrToken = dvrToken
						item.logo = logo
						item.orderNo = orderNo
						item.isNmFree = isNmFree
						item.ottType = ottType
						item.hlsUrl = hlsUrl
						item.dvrUrl = dvrUrl
						ApplicationActivity.channelList.add(item)
					}
					// These fragment calls run only after the shared list has been rebuilt, so
					// they see the new channels rather than the previous response's.
					owner.getSelectedChannel()
					owner.setChannelInfo()
					owner.setNextInfo()
					// Indexing by owner.channelIndex throws IndexOutOfBoundsException when the
					// array was empty or the index is past its end.
					owner.programNameText!!.text =
						ApplicationActivity.channelList[owner.channelIndex].name
					// The recycler is shown only when both the parsed array and the fragment's own
					// channelList are non-empty; otherwise the empty-list text takes its place.
					if(jsonArray.size() > 0 && owner.channelList.size > 0)
					{
						owner.channelAdapter!!.notifyDataSetChanged()
						owner.channelRecycler!!.visibility = View.VISIBLE
						owner.channelListEmptyText!!.visibility = View.GONE
					}
					else
					{
						owner.channelRecycler!!.visibility = View.GONE
						owner.channelListEmptyText!!.visibility = View.VISIBLE
					}
					// now is set from the Calendar's current time, and adding 0 days leaves it
					// unchanged, so the formatted date is today's in the default time zone.
					val now = Date()
					val cal = Calendar.getInstance()
					cal.add(Calendar.DATE, 0)
					now.time = cal.timeInMillis
					// This chains the schedule request with a path of the form
					// /program/yyyy-MM-dd/channelId, and the /program branch below handles its
					// reply.
					owner.connectServer18(
						"/program/" + SimpleDateFormat("yyyy-MM-dd").format(now) + "/" + owner.channelId
					)
				}
				url.startsWith("/program") -> {
					val array = parser.parse(response) as JsonArray
					// Removing the list from itself empties it, so each schedule response replaces
					// the previous programs instead of appending to them.
					owner.programList.removeAll(owner.programList)
					if(array.size() > 0)
					{
						val iterator = array.size()
						for (i in 0 until iterator)
						{
							val channelId = PlayerHelpers.getJsonFieldString(array, i, "channelId")
							val type = PlayerHelpers.getJsonFieldString(array, i, "type")
							val title = PlayerHelpers.getJsonFieldString(array, i, "title")
							val date = PlayerHelpers.getJsonFieldString(array, i, "date")
							val startTime = PlayerHelpers.getJsonFieldString(array, i, "startTime")
							val endTime = PlayerHelpers.getJsonFieldString(array, i, "endTime")
							val channelProgramItem = ChannelProgramItem()
							channelProgramItem.channelId = channelId
							channelProgramItem.type = type
							channelProgramItem.title = title
							channelProgramItem.date = date
							channelProgramItem.startTime = startTime
							channelProgramItem.endTime = endTime
							owner.programList.add(channelProgramItem)
						}
					}
				}
				// Responses on this path are paged: the body is an object holding a total count
				// and a list array for the current page.
				url.startsWith("/vod/popular?") -> {
					val jsonObject = parser.parse(response) as JsonObject
					val totalCount = AppUtils.elementToInt(jsonObject.asJsonObject["count"])
					// The list element is serialized and parsed again to obtain it as a JsonArray;
					// a missing list key fails here.
					val resultElement = parser.parse(jsonObject["list"].toString()) as JsonArray
					// Only page 1 clears vodPopularList. For example, a pageNo of 2 appends its
					// items after page 1's, so the list grows with each page loaded.
					if(owner.pageNo == 1)
					{
						owner.vodPopularList.clear()
					}
					val iterator = resultElement.size()
					for (i in 0 until iterator)
					{
						val id = PlayerHelpers.getJsonFieldString(resultElement, i, "id")
						val type = PlayerHelpers.getJsonFieldString(resultElement, i, "type")
						val category = PlayerHelpers.getJsonFieldString(resultElement, i, "category")
						val vtypeId = PlayerHelpers.getJsonFieldString(resultElement, i, "vtypeId")
						val vtype = PlayerHelpers.getJsonFieldString(resultElement, i, "vtype")
						val title = PlayerHelpers.getJsonFieldString(resultElement, i, "title")
						val seasonName = PlayerHelpers.getJsonFieldString(resultElement, i, "seasonName")
						val leagueName = PlayerHelpers.getJsonFieldString(resultElement, i, "leagueName")
						val roundName = PlayerHelpers.getJsonFieldString(resultElement, i, "roundName")
						val homeName = PlayerHelpers.getJsonFieldString(resultElement, i, "homeName")
						val homeNameShort =
							PlayerHelpers.getJsonFieldString(resultElement, i, "homeNameShort")
						val awayName = PlayerHelpers.getJsonFieldString(resultElement, i, "awayName")
						val awayNameShort =
							PlayerHelpers.getJsonFieldString(resultElement, i, "awayNameShort")
						val beginDate = PlayerHelpers.getJsonFieldString(resultElement, i, "beginDate")
						val imgUrl = PlayerHelpers.getJsonFieldString(resultElement, i, "imgUrl")
						val duration = PlayerHelpers.getJsonFieldString(resultElement, i, "duration")
						val free = PlayerHelpers.getJsonFieldString(resultElement, i, "isFree")
						val hitCount = PlayerHelpers.getJsonFieldString(resultElement, i, "hitCount")

						val item = VodPopularSceneItem()
						item.id = id
						item.type = type
						item.category = category
						item.vtypeId = vtypeId
						item.vtype = vtype
						item.title = title
						item.seasonName = seasonName
						item.leagueName = leagueName
						item.roundName = roundName
						item.homeName = homeName
						item.homeNameShort = homeNameShort
						item.awayName = awayName
						item.awayNameShort = awayNameShort
						item.beginDate = beginDate
						item.imgUrl = imgUrl
						item.duration = duration
						item.isFree = free
						item.hitCount = hitCount

						owner.vodPopularList.add(item)
					}
					// The layout is shown even for an empty result. The empty text follows the
					// accumulated list size, not the size of this page alone.
					owner.vodPopularAdapter!!.notifyDataSetChanged()
					owner.vodPopularLayout!!.visibility = View.VISIBLE
					if(owner.vodPopularList.size > 0) {
						owner.vodPopularEmptyText!!.visibility = View.GONE
					}
					else {
						owner.vodPopularEmptyText!!.visibility = View.VISIBLE
					}
					// moreButton depends on the server's total count, not on how many items are
					// loaded: a count of 6 shows it and a count of 5 hides it, whatever pageNo is.
					if(totalCount > 5) {
						owner.moreButton!!.visibility = View.VISIBLE
					}
					else {
						owner.moreButton!!.visibility = View.GONE
					}
				}
			}
			// Reached after the channel and VOD branches too, so those non-empty responses also
			// show the program recycler.
			owner.programRecycler!!.visibility = View.VISIBLE
			owner.programEmptyText!!.visibility = View.GONE
		}
		else
		{
			Logger.logError("000 === onResponse length 0")
			owner.programRecycler!!.visibility = View.GONE
			owner.programEmptyText!!.visibility = View.VISIBLE
		}
		// Runs after both the non-empty and the empty path, so the program list view is refreshed
		// after any response that reaches this point.
		owner.programAdapter!!.notifyDataSetChanged()
	}
}
