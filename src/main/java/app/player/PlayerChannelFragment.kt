/*
 * Shows, inside a PlayerActivity, the channel side panel: the other channels, the current and next
 * program, a nine-day schedule picker with its program list, popular VOD scenes with
 * weekly/monthly paging, and an ad banner. onAttach stores the host activity, and initView then
 * binds views, builds the adapters and the day list, and fires the first GET requests through
 * connectServer18, whose replies go to ResponseListener. The lists are handed to their adapters by
 * reference, so they are changed in place. getSelectedChannel must set channelIndex, an index into
 * the shared ApplicationActivity.channelList, before setChannelInfo or setNextInfo read from that
 * list.
 */
package app.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callback.CallbackDispatcher

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide

import androidx.core.content.ContextCompat as ColorUtil

import app.adapter.ChannelListAdapter
import app.adapter.ChannelProgramAdapter
import app.adapter.ChannelDayAdapter

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.ChannelDayItem
import kr.co.lanvetec.app.data.item.ChannelItem
import kr.co.lanvetec.app.data.item.ChannelProgramItem
import kr.co.lanvetec.app.player.activity.PlayerActivity
import kr.co.lanvetec.app.player.data.VodPopularSceneItem
import kr.co.lanvetec.app.util.RoundImageView

import app.player.ui.DaConnector

import app.player.adapter.PopularSceneAdapter

import app.dialog.MessageBox

import app.billing.Logger
import app.billing.AppUtils

import listener.DaListener

import app.network.ResponseHelpers

import text.UrlBuilder

/**
 * Every tap in the panel comes back to onClick, except share and channel-row taps, which are wired
 * through OnClickDispatcher.
 */
class PlayerChannelFragment : Fragment(), View.OnClickListener {
    /**
     * Set in onAttach by a cast, which throws ClassCastException if the host is not a
     * PlayerActivity.
     */
    lateinit var playerActivity: PlayerActivity
    lateinit var channelRecycler: RecyclerView
    lateinit var programRecycler: RecyclerView
    lateinit var vodPopularRecycler: RecyclerView
    lateinit var dayRecycler: RecyclerView
    lateinit var channelAdapter: ChannelListAdapter
    lateinit var programAdapter: ChannelProgramAdapter
    lateinit var vodPopularAdapter: PopularSceneAdapter
    lateinit var dayAdapter: ChannelDayAdapter
    lateinit var dayLayoutManager: LinearLayoutManager
    lateinit var channelInfoLayout: RelativeLayout
    lateinit var vodPopularLayout: RelativeLayout
    lateinit var scheduleLayout: RelativeLayout

    lateinit var weeklyButton: TextView
    lateinit var monthlyButton: TextView
    lateinit var moreButton: TextView
    lateinit var vodPopularEmptyText: TextView
    lateinit var channelListEmptyText: TextView
    lateinit var programNameText: TextView
    lateinit var programEmptyText: TextView
    lateinit var programCloseLayout: RelativeLayout
    lateinit var shareLayout: LinearLayout
    lateinit var scheduleIconLayout: LinearLayout
    lateinit var nextTimeText: TextView
    lateinit var nextTitleText: TextView

    /**
     * Holds every channel except the one playing. getSelectedChannel rebuilds it in place because
     * channelAdapter keeps this same list.
     */
    val channelList = ArrayList<ChannelItem>()
    /**
     * Backs programAdapter and is emptied before each schedule request so old programs do not mix
     * with the new day.
     */
    val programList = ArrayList<ChannelProgramItem>()
    var daListener: DaListener? = null
    var channelName: String? = ""
    var channelId: String? = ""
    /**
     * Index into ApplicationActivity.channelList, not into channelList.
     */
    var channelIndex = initialIndex
    /**
     * 1 when the weekly button is on, 2 when the monthly one is, and sent as the period query
     * value.
     */
    var period = 1
    /**
     * Page number of popular scenes. It is reset to 1 by either period button and raised by the
     * more button.
     */
    var pageNo = 1
    var vodPopularList = ArrayList<VodPopularSceneItem>()
    var vodId = ""
    /**
     * Filled in step with dayItemList, so index 0 is yesterday, 1 is today and 2 to 8 are the next
     * seven days.
     */
    var dateList = ArrayList<Date>()
    var dayItemList = ArrayList<ChannelDayItem>()
    var nowMessageDlg: MessageBox? = null
    lateinit var daLayout : RelativeLayout
    lateinit var daImage : RoundImageView


    companion object {
        private const val initialIndex = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        playerActivity = context as PlayerActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.logError("onCreateView() === ")
        val view = inflater.inflate(R.layout.frag_player_channel, container, false)
        initView(view)
        return view
    }

    /**
     * Each branch finishes with return, so a tap runs at most one branch. Unknown ids do nothing.
     */
    override fun onClick(v: View) {
        var dateText: String

        when (v.id) {
            R.id.channelFragListRecyclerLayout -> {
                // Reads the adapter's selectedPosition instead of the tapped view, so the adapter
                // must update it before the tap reaches here.
                channelName = channelList[channelAdapter.selectedPosition].name
                channelId = channelList[channelAdapter.selectedPosition].id
                ResponseHelpers.logValue("channelName === ", channelName)
                Logger.logError("channelId === $channelId")
                // The Intent only carries extras to startFragVideo and is never started. For a
                // channel, videoId and channelId are the same value.
                val intent = Intent()
                intent.putExtra("videoId", channelId)
                intent.putExtra("videoType", "channel")
                intent.putExtra("channelId", channelId)
                playerActivity.startFragVideo(intent)
                return
            }

            R.id.channelProgramClose -> {
                // binding!! throws if the activity has no binding. Scrolling to the top first
                // keeps the restored title area in view.
                playerActivity.binding!!.videoTitleScroll.scrollTo(0,0)
                channelInfoLayout.visibility = View.VISIBLE
                scheduleLayout.visibility = View.GONE

                playerActivity.binding!!.videoTitleLayout.visibility = View.VISIBLE

                return
            }

            // Picking a day reloads that day's schedule for the current channelId.
            R.id.channel_day_recycler_item_layout -> {
                Logger.logError("channel_day_recycler_item_layout === ${dayItemList[dayAdapter.selectedPosition].dayStr}")
                val date = Date()
                val calendar = Calendar.getInstance()
                // Day position 0 is yesterday, so the offset is position minus one. Position 3
                // gives today plus 2 days, formatted as yyyy-MM-dd.
                calendar.add(Calendar.DATE, dayAdapter.selectedPosition-1)
                date.time = calendar.timeInMillis
                val format1 = SimpleDateFormat("yyyy-MM-dd")
                dateText = format1.format(date)

                // The selected day chip is scrolled into view 200 ms later, through a Handler on
                // the current thread's looper.
                Handler().postDelayed({
                    dayRecycler.smoothScrollToPosition(dayAdapter.selectedPosition)
                }, 200)

                programList.removeAll(programList)
                programAdapter.setCheckedCount()
                // Path has the form /program/<date>/<channelId>.
                connectServer18("/program/${dateText}/$channelId")

                return
            }

            R.id.playerChIconScheduleLayout -> {
                playerActivity.binding!!.videoTitleScroll.scrollTo(0,0)
                channelInfoLayout.visibility = View.GONE
                scheduleLayout.visibility = View.VISIBLE

                playerActivity.binding!!.videoTitleLayout.visibility = View.GONE

                return
            }

            // Switching period restarts at page 1, so this sends period=1&pageNo=1&pageItem=5.
            R.id.playerVodPopularSceneBtnWeekly -> {
                Logger.logError("playerVodPopularSceneBtnWeekly === ")
                weeklyButton.setBackgroundResource(R.drawable.btn_toggle_on)
                weeklyButton.setTextColor(ColorUtil.getColor(playerActivity, R.color.color_2affcc))

                monthlyButton.setBackgroundResource(0)
                monthlyButton.setTextColor(ColorUtil.getColor(playerActivity, R.color.color_595959))

                pageNo = 1
                period = 1
                connectServer18("/vod/popular?period=$period&pageNo=$pageNo&pageItem=5")
                return
            }

            R.id.playerVodPopularSceneBtnMonthly -> {
                Logger.logError("playerVodPopularSceneBtnMonthly === ")
                weeklyButton.setBackgroundResource(0)
                weeklyButton.setTextColor(ColorUtil.getColor(playerActivity, R.color.color_595959))

                monthlyButton.setBackgroundResource(R.drawable.btn_toggle_on)
                monthlyButton.setTextColor(ColorUtil.getColor(playerActivity, R.color.color_2affcc))

                pageNo = 1
                period = 2
                connectServer18("/vod/popular?period=$period&pageNo=$pageNo&pageItem=5")
                return
            }

            // Keeps the current period. After the weekly button and two taps here, the request is
            // period=1&pageNo=3&pageItem=5.
            R.id.playerVodPopularSceneMore -> {
                pageNo++
                connectServer18("/vod/popular?period=$period&pageNo=$pageNo&pageItem=5")
                return
            }

            // Opens the ad's click URL with ACTION_VIEW, then reports the click tracking value
            // through daListener as a DaConnector. The report is skipped for an empty URL.
            R.id.playerDaItemLayout -> {
                // Any failure is caught and printed, for example no app for the URL,
                // daVodResultItem not ready, or daListener null or not a DaConnector. The browser
                // may already have opened when the tracking cast fails.
                try{
                    val tracking = ApplicationActivity.daVodResultItem.click.url
                    if(!tracking.isEmpty()){
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tracking)))
                        (daListener as DaConnector).connectServerDa(ApplicationActivity.daVodResultItem.click.tracking)
                    }
                }
                catch (ex : Exception) {
                    ex.printStackTrace()
                }
                return
            }


            R.id.vodPopularsceneRecyclerLayout -> {
                // Uses the scene adapter's selectedPosition, as the channel branch does.
                vodId = vodPopularList[vodPopularAdapter.selectedPosition].id.toString()
                Logger.logError("videoSenderId === $vodId")
                val intent = Intent()
                intent.putExtra("videoId", vodId)
                intent.putExtra("videoType", "vod")
                playerActivity.startFragVideo(intent)
                return
            }
        }
    }


    /**
     * Uses playerActivity throughout, so it may only run after onAttach.
     */
    private fun initView(view: View){
        Logger.logError("init() === ")
        channelInfoLayout = view.findViewById(R.id.playerChInfoLayout)!!
        vodPopularLayout = view.findViewById(R.id.playerVodPopularSceneLayout)!!
        scheduleLayout = view.findViewById(R.id.channelProgramScheduleLayout)!!
        programCloseLayout = view.findViewById(R.id.channelProgramClose)!!
        val iconLayout = view.findViewById<LinearLayout>(R.id.playerChIconLayout)
        shareLayout = view.findViewById(R.id.playerChIconShareLayout)!!
        scheduleIconLayout = view.findViewById(R.id.playerChIconScheduleLayout)!!
        val nextLayout = view.findViewById<LinearLayout>(R.id.playerChNextLayout)
        val listLayout = view.findViewById<LinearLayout>(R.id.playerChListLayout)
        nextTimeText = view.findViewById(R.id.playerChNextTime)!!
        nextTitleText = view.findViewById(R.id.playerChNextTitle)!!
        weeklyButton = view.findViewById(R.id.playerVodPopularSceneBtnWeekly)!!
        monthlyButton = view.findViewById(R.id.playerVodPopularSceneBtnMonthly)!!
        moreButton = view.findViewById(R.id.playerVodPopularSceneMore)!!
        vodPopularEmptyText = view.findViewById(R.id.playerVodPopularSceneEmpty)!!
        programNameText = view.findViewById(R.id.channelProgramName)!!
        programEmptyText = view.findViewById(R.id.channelProgramEmpty)!!
        channelRecycler = view.findViewById(R.id.playerChListRecycler)!!
        channelListEmptyText = view.findViewById(R.id.playerChListEmpty)!!
        vodPopularRecycler = view.findViewById(R.id.playerVodPopularSceneRecycler)!!
        dayRecycler = view.findViewById(R.id.channelProgramDayRecycler)!!
        programRecycler = view.findViewById(R.id.channelProgramRecycler)!!

        daLayout =  view.findViewById(R.id.playerDaItemLayout)!!
        daImage = view.findViewById(R.id.playerDaItemImg)!!


        // Share taps go to OnClickDispatcher with code 1 instead of onClick.
        shareLayout.setOnClickListener(OnClickDispatcher(this, 1))
        scheduleIconLayout.setOnClickListener(this)
        weeklyButton.setOnClickListener(this)
        monthlyButton.setOnClickListener(this)
        moreButton.setOnClickListener(this)
        programCloseLayout.setOnClickListener(this)
        daLayout.setOnClickListener(this)


        // requireArguments throws IllegalStateException if the fragment was created without an
        // argument bundle.
        channelName = requireArguments().getString("channelName")
        channelId = requireArguments().getString("channelId")

        // A missing channelId falls back to "1". channelName stays null.
        if(channelId == null)   channelId = "1"
        ResponseHelpers.logValue("channelName === ", channelName)
        Logger.logError("channelId === $channelId")

        // Channel row taps reach the fragment through OnClickDispatcher with code 0.
        channelAdapter =
                ChannelListAdapter(playerActivity, channelList, OnClickDispatcher(this, 0))
        channelRecycler.setLayoutManager(LinearLayoutManager(playerActivity, RecyclerView.VERTICAL, false))
        channelRecycler.setAdapter(channelAdapter)

        vodPopularAdapter = PopularSceneAdapter(playerActivity, vodPopularList, this)
        vodPopularRecycler.setLayoutManager(LinearLayoutManager(playerActivity, RecyclerView.VERTICAL, false))
        vodPopularRecycler.setAdapter(vodPopularAdapter)


        //        configure date list
        val dayformat = SimpleDateFormat("dd")
        // calendar stays at now and is used to spot today. cal starts one day back and moves
        // forward.
        val calendar = Calendar.getInstance()
        val cal = Calendar.getInstance()

        val endCal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)

        endCal.add(Calendar.DATE, 7)
        var i = 0

        var dayStr = ""
        var weekStr = ""

        // Builds nine entries, from yesterday through seven days after today.
        while (i < 9) {
            val item = ChannelDayItem()

            dayStr = dayformat.format(cal.time)
            item.dayStr = dayStr

            // Only the day of the month is compared. Nine days in a row never repeat a day of the
            // month, so only today's entry gets the today label.
            if (cal[Calendar.DATE] == calendar[Calendar.DATE]) {
                item.weekStr = playerActivity.getString(R.string.text_common_today)
            } else {
                weekStr = AppUtils.setTextWeek(playerActivity, cal[Calendar.DAY_OF_WEEK])
                item.weekStr = weekStr
            }

            // dateList keeps the Date of each entry at the same index as dayItemList.
            dateList.add(i, cal.time)
            dayItemList.add(item)
            cal.add(Calendar.DATE, 1)
            i++
        }

        dayLayoutManager = LinearLayoutManager(playerActivity, RecyclerView.HORIZONTAL, false)
        dayAdapter = ChannelDayAdapter(playerActivity, dayItemList, this)
        programAdapter = ChannelProgramAdapter(playerActivity, programList, this)

        // Position 1 is today, so today's chip starts selected.
        dayAdapter.selectedPosition = 1
        dayAdapter.notifyDataSetChanged()

        programAdapter.selectedPosition = 1
        programAdapter.notifyDataSetChanged()


        dayRecycler.layoutManager = dayLayoutManager
        dayRecycler.adapter = dayAdapter

        programRecycler.setLayoutManager(LinearLayoutManager(playerActivity, RecyclerView.VERTICAL, false))
        programRecycler.setAdapter(programAdapter)

        // Starts with an empty program list, then requests the channel list and the first weekly
        // page of popular scenes.
        programList.removeAll(programList)
        programAdapter.setCheckedCount()
        connectServer18("/channel")
        connectServer18("/vod/popular?period=1&pageNo=1&pageItem=5")
    }

    /**
     * Sends the same two requests as initView. period, pageNo and the toggle buttons are left as
     * they are.
     */
    fun refreshList(){
        connectServer18("/channel")
        connectServer18("/vod/popular?period=1&pageNo=1&pageItem=5")
    }


    /**
     * Builds main_url + "/api/v3" + path and sends a GET. connectUrl is also passed to the success
     * and error handlers, so the reply can be matched to its request. Errors go to
     * CallbackDispatcher with code 22.
     */
    fun connectServer18(connectUrl: String) {
        val url = UrlBuilder.concat(ApplicationActivity.main_url, "/api/v3", connectUrl)
        Logger.logError("======= connectServer() ======= $url")

        val request = StringRequest(Request.Method.GET, url,
            ResponseListener(this, connectUrl),
            CallbackDispatcher(22, this, connectUrl))
        // Volley gives a 10 s timeout and one retry. With multiplier 1.0 the retry's timeout
        // doubles to 20 s, so an error can take about 30 s to arrive.
        request.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        // The request runs in the background. Nothing here waits, and the replies may come back in
        // any order.
        GlobalApplication.getRequestQueue().add(request)
    }

    // Rebuilds the list of the other channels and remembers the index of the current one
    fun getSelectedChannel() {
        // If no id matches channelId, channelIndex keeps its old value (0 at first) and every
        // channel is listed.
        channelList.clear()
        for (i in 0 until ApplicationActivity.channelList.size) {
            if (ApplicationActivity.channelList[i].id == channelId) {
                channelIndex = i
            } else {
                channelList.add(ApplicationActivity.channelList[i])
            }
        }
    }

    /**
     * Shows the current program of the channel at channelIndex. The times go to the activity
     * title, and the title goes into the next-title text.
     */
    fun setChannelInfo() {
        Logger.logError("setNextInfo() === ")
        // Throws IndexOutOfBoundsException unless ApplicationActivity.channelList is filled and
        // channelIndex is inside it.
        val channelTitle = ApplicationActivity.channelList[channelIndex].programName
        var channelStart = ApplicationActivity.channelList[channelIndex].programStart
        var channelEnd = ApplicationActivity.channelList[channelIndex].programEnd
        Logger.logError("setChannelInfo() channelTitle === $channelTitle")
        Logger.logError("setChannelInfo() channelStart === $channelStart")
        Logger.logError("setChannelInfo() channelEnd === $channelEnd")
        // Times come as yyyy-MM-dd HH:mm and are cut to HH:mm, so a start ending in 21:30 shows as
        // 21:30.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val format1: DateFormat = SimpleDateFormat("HH:mm")
        // On ParseException, a start already converted stays converted and the failing value stays
        // raw.
        try {
            if (channelStart.length > 0) {
                channelStart = format1.format(format.parse(channelStart))
            }
            if (channelEnd.length > 0) {
                channelEnd = format1.format(format.parse(channelEnd))
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The title bar is only updated when at least one time is non-empty.
        if (channelStart.length > 0 || channelEnd.length > 0) {
            playerActivity.setTitleInfo(channelTitle, channelStart, channelEnd)
        }
        // An empty title hides the time text and shows the empty-channel string.
        if (channelTitle.length > 0) {
            nextTimeText.visibility = View.VISIBLE
            nextTitleText.text = channelTitle
        } else {
            nextTimeText.visibility = View.GONE
            nextTitleText.text = getString(R.string.channel_text_empty)
        }
    }

    /**
     * Same parsing as setChannelInfo, but for the next program on the channel at channelIndex.
     */
    fun setNextInfo() {
        Logger.logError("setNextInfo() === ")
        val nextTitle = ApplicationActivity.channelList[channelIndex].programNextName
        var nextStart = ApplicationActivity.channelList[channelIndex].programNextStart
        var nextEnd = ApplicationActivity.channelList[channelIndex].programNextEnd
        Logger.logError("setNextInfo() nextTitle === $nextTitle")
        Logger.logError("setNextInfo() nextStart === $nextStart")
        Logger.logError("setNextInfo() nextEnd === $nextEnd")
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val format1: DateFormat = SimpleDateFormat("HH:mm")
        try {
            if (nextStart.length > 0) {
                nextStart = format1.format(format.parse(nextStart))
            }
            if (nextEnd.length > 0) {
                nextEnd = format1.format(format.parse(nextEnd))
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // With both times empty, nextTimeText keeps whatever it showed before. Otherwise it reads
        // like 21:30 ~ 22:40.
        if (nextStart.length > 0 || nextEnd.length > 0) {
            nextTimeText.text = "$nextStart ~ $nextEnd"
        }
        if (nextTitle.length > 0) {
            nextTimeText.visibility = View.VISIBLE
            nextTitleText.text = nextTitle
        } else {
            nextTimeText.visibility = View.GONE
            nextTitleText.text = getString(R.string.channel_text_empty)
        }
    }

    /**
     * Records the popup_da screen, then loads the impression image into daImage, and
     * GlideImageListener sees the load result. Any exception thrown here, such as the ad data not
     * being ready, hides the banner.
     */
    fun setDaLayout(){
        try{
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(playerActivity, "popup_da")
            Glide.with(this)
                .load(ApplicationActivity.daVodResultItem.impression.imageUrl)
                .addListener(GlideImageListener(this))
                .into(daImage)
        }
        catch (ex : Exception){
            Logger.logError("exception === $ex")
            daLayout.visibility = View.GONE
        }
    }


    /**
     * The isInitialized check lets callers use this before onCreateView without crashing. In that
     * case nothing changes.
     */
    fun setDaVisible(visible : Boolean){
        if(this::daLayout.isInitialized){
            if(visible){
                daLayout.visibility = View.VISIBLE
            } else{
                daLayout.visibility = View.GONE
            }
        }

    }

    /**
     * The ad-click branch of onClick casts this listener to DaConnector.
     */
    fun setOnPlayerDaListener(listener: DaListener?) {
        daListener = listener
    }
}
