package kr.co.lanvetec.app.player.activity

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import app.player.adapter.PlayerLivesAdapter
import app.player.adapter.QualityAdapter
import app.player.adapter.SpeedAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.core.util.PlayerHelpers
import com.google.gson.JsonArray
import com.sendbird.android.vn
import app.databinding.PlayerActivityBinding
import app.dialog.NowDialogListener
import java.text.SimpleDateFormat
import java.util.Calendar
import json.JsonArrayBody
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.model.consts.AnalyticsEvent
import org.json.JSONException
import app.player.ui.ChatPlayerCallbacks
import app.player.ui.DuplicateLaunchReceiver
import playerui.DynamicReceiver
import playerui.EventStore
import app.player.ui.PlayerControlListener
import app.player.ui.PlayerUiTask
import app.player.ui.ScrollTopListener
import app.player.ui.TouchHandler
import app.billing.AppUtils
import app.billing.Logger

// This activity is for player

class PlayerActivity : AppCompatActivity(),
    View.OnClickListener, NowDialogListener, vn {

    // view components
    lateinit var binding : PlayerActivityBinding
    lateinit var controlsLayout : LinearLayout
    lateinit var bottomPanel : RelativeLayout
    lateinit var speedSettingBlank : ImageView
    lateinit var speedSettingBack : ImageView
    lateinit var speedSettingClose : ImageView
    lateinit var chatPanel : RelativeLayout
    lateinit var bottomPanelLand : RelativeLayout
    lateinit var speedSettingBlankLand : ImageView
    lateinit var speedSettingBackLand : ImageView
    lateinit var speedSettingCloseLand : ImageView

    lateinit var qualitySettingBlank : ImageView
    lateinit var qualitySettingBack : ImageView
    lateinit var qualitySettingClose : ImageView
    lateinit var dvrLayout : RelativeLayout
    lateinit var qualitySettingBlankLand : ImageView
    lateinit var qualitySettingBackLand : ImageView
    lateinit var qualitySettingCloseLand : ImageView

    lateinit var qualityItemList : RecyclerView
    lateinit var qualityAdapter: QualityAdapter
    val qualityItems: ArrayList<String> = ArrayList() // quality option
    lateinit var qualityItemListLand : RecyclerView
    lateinit var speedItemList : RecyclerView
    val speedItems: ArrayList<String> = ArrayList() // speed option
    lateinit var speedItemListLand : RecyclerView
    lateinit var speedAdapter: SpeedAdapter

    lateinit var infoLayout : RelativeLayout
    lateinit var chatRuleCloseButton : ImageView
    lateinit var titleText : TextView
    lateinit var chatRuleAgreeButton : TextView

    lateinit var bottomLayout : RelativeLayout
    lateinit var settingItem01 : RelativeLayout
    lateinit var fragmentContainerLayout : RelativeLayout
    lateinit var settingItem03 : RelativeLayout
    lateinit var settingHelpLayout : LinearLayout
    lateinit var settingHelpLayoutLand : LinearLayout
    lateinit var settingBlank : ImageView
    lateinit var settingCloseButton : ImageView
    lateinit var qualityText : TextView
    lateinit var settingItem02Selected : TextView
    lateinit var landscapeHelpPanel : RelativeLayout
    lateinit var settingItem01Land : RelativeLayout
    lateinit var listLayout : RelativeLayout
    lateinit var settingItem03Land : RelativeLayout
    lateinit var settingCloseLand : ImageView
    lateinit var qualityTextLandscape : TextView
    lateinit var settingItem02SelectedLand : TextView

    lateinit var liveListView : RecyclerView
    lateinit var gridAdapter: PlayerLivesAdapter
    lateinit var liveItems: ArrayList<String>       // Live channels list
    lateinit var moreLiveListCloseButton : ImageView

    lateinit var headerLayout : RelativeLayout
    lateinit var speedTitleLayout : RelativeLayout
    lateinit var liveListMoreView : ConstraintLayout
    lateinit var chatLayout : ConstraintLayout
    lateinit var chatLayout2 : ConstraintLayout
    lateinit var chatInputLayout : ConstraintLayout
    lateinit var bottomLayout2 : RelativeLayout
    lateinit var controlsLayout2 : RelativeLayout
    lateinit var gestureLayout01 : RelativeLayout
    lateinit var gestureLayout02 : RelativeLayout
    lateinit var gestureColorLayout01 : RelativeLayout
    lateinit var gestureColorLayout02 : RelativeLayout
    lateinit var gestureBrightIcon : ImageView
    lateinit var gestureVolumeIcon : ImageView
    lateinit var gestureBrightText : TextView
    lateinit var gestureVolumeText : TextView
    lateinit var gestureLayout : LinearLayout
    lateinit var settingBlankLand : ImageView
    lateinit var seekBar : SeekBar

    lateinit var moreLiveListSwipeLayout : SwipeRefreshLayout

    lateinit var windowAttributes : WindowManager.LayoutParams
    lateinit var audioManager : AudioManager

    // variables
    var player: Player? = null
    var isProgram : Boolean = false
    var channelId: String? = ""
    var channelId2: String? = "1"
    var contentType: String? = ""
    var videoId: String? = ""

    //Check to see if another Activity is active
    lateinit var duplicateCheckReceiver: DuplicateLaunchReceiver

    lateinit var orientationListener: EventStore
    lateinit var dynamicReceiver: DynamicReceiver

    lateinit var pipAction: String

    // animation effect
    lateinit var animation: Animation

    lateinit var fadeOutAnimation: Animation

    lateinit var playerFragmentManager: FragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        val broadcast = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter("duplicateCheck")
        // A LocalBroadcastManager receiver only gets "duplicateCheck" broadcasts sent inside this
        // app's process.
        broadcast.registerReceiver(duplicateCheckReceiver, filter)

        Logger.logError("onCreate() === ")

        // AsyncTask.execute runs the task on the serial background executor, not on the main
        // thread.
        AsyncTask.execute(PlayerUiTask(this, 10))

        // initialize window
        windowAttributes = window.attributes
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // intent values
        videoId = intent.getStringExtra("videoId")
        contentType = intent.getStringExtra("videoType")
        // This overwrites the "1" default. It becomes null when the intent has no "channelId"
        // extra.
        channelId2 = intent.getStringExtra("channelId")
        isProgram = intent.getBooleanExtra("isProgram", false)

        // initialize global variables
        ApplicationActivity.in_pip = false
        ApplicationActivity.was_pip = false
        // The shared VOD scene list is emptied for each new player launch.
        ApplicationActivity.vodMainSceneList.clear()

        // The type and id are published to the shared state before any later setup that runs from
        // this activity.
        ApplicationActivity.playerVideoType = contentType
        ApplicationActivity.playerVideoId = videoId
        PlayerHelpers.logError("videoId === ", ApplicationActivity.playerVideoId)
        PlayerHelpers.logError("videoType === ", contentType)
        PlayerHelpers.logError("channelId === ", channelId2)

        // Kotlin's equals on a nullable String returns false for null, so a missing or unknown
        // video type logs no analytics event.
        if (contentType.equals("live")) {
            // Firebase - live
            GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                AnalyticsEvent.VIEW_PLAYER,
                "Live_$videoId"
            )
        } else if (contentType.equals("vod") || contentType.equals("league")) {
            // Firebase - vod
            GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                AnalyticsEvent.VIEW_PLAYER,
                "VOD_$videoId"
            )
        }

        Logger.logError("resetFreeTimer() === ${AppUtils.getSharedPreference(this, "freeContentsJson")}")
        // When a stored list exists, it is parsed back into the shared JsonArray so this session
        // starts from the entries already recorded.
        if (AppUtils.getSharedPreference(this,"freeContentsJson") != null) {
            // freeContentsJson arrayList 가 존재할 때
            try {
                val freeContentArr = JsonArrayBody(
                    AppUtils.getSharedPreference(this,"freeContentsJson")
                )
                // The shared array is replaced before the loop so re-reading the stored list does
                // not add its entries a second time.
                ApplicationActivity.freeContentsJson = JsonArray() //초기화하고,
                (0 until freeContentArr.length()).forEach { i ->
                    ApplicationActivity.freeContentsJson.add(freeContentArr.getString(i))
                    // The preference is rewritten after every element. When the loop finishes it
                    // holds the full list again, and an empty stored array writes nothing.
                    AppUtils.putSharedPreference(
                        this@PlayerActivity,
                        "freeContentsJson",
                        ApplicationActivity.freeContentsJson.toString()
                    )
                }
            } catch (e: JSONException) {
                // On a parse error the shared array keeps only the entries added before the
                // failure, and the preference keeps whatever was last written.
                e.printStackTrace()
            }
        }

        val cal = Calendar.getInstance() // get a calendar instance
        val currentDate = SimpleDateFormat("yyyy.MM.dd").format(cal.time)
        // The saved day is a "yyyy.MM.dd" string in the device's local time zone, so the
        // free-content list resets on the first launch after the local date changes. It also
        // resets when no date has been saved yet, since null never equals a formatted date.
        if(currentDate != AppUtils.getSharedPreference(this, "savedFreeTime")){
            // 하루가 지났을 때
            ApplicationActivity.freeContentsJson = JsonArray() //freeContentsJson arrayList 를 초기화
            AppUtils.putSharedPreference(this, "savedFreeTime", currentDate) // 현재 날짜로 업데이트
            AppUtils.putSharedPreference(this, "freeContentsJson", null) // freeContentsJson arrayList 초기화
        }
        // Player and chat setup start only after the free-content state has been loaded and the
        // daily reset applied.
        initPlayer()
        chatPreload2()
        connectServer17("/user/sub/scope")
        connectServer17("/chat/info/$videoId")

        // adapter
        qualityAdapter = QualityAdapter(this, qualityItems, this)
        speedAdapter = SpeedAdapter(this, speedItems, this)
        // The selection indexes are set before any items exist. With 4 for quality and 3 for
        // speed, the lists need at least 5 and 4 entries for these marks to point at a row.
        qualityAdapter.setSelectionPosition(4)
        speedAdapter.setSelectionPosition(3)

        controlsLayout = findViewById(R.id.videoBtnShare)

        // This activity is the click listener for every control below, so each view id must be
        // handled in its onClick.
        controlsLayout.setOnClickListener(this)
        chatPanel = findViewById(R.id.chatBtn)

        chatPanel.setOnClickListener(this)

        bottomLayout = findViewById(R.id.playerController)

        chatRuleCloseButton = findViewById(R.id.player_chat_rule_header_x)
        titleText = findViewById(R.id.player_chat_rule_body_msg)
        chatRuleAgreeButton = findViewById(R.id.player_chat_rule_agree_layout)
        chatRuleCloseButton.setOnClickListener(this)
        chatRuleAgreeButton.setOnClickListener(this)

        bottomLayout2 = findViewById(R.id.player_setting_title_layout)
        controlsLayout2 = findViewById(R.id.player_setting_quality_title_layout)
        speedTitleLayout = findViewById(R.id.player_setting_speed_title_layout)
        headerLayout = findViewById(R.id.player_setting_view)
        liveListMoreView = findViewById(R.id.player_livelist_more_view)
        chatLayout = findViewById(R.id.player_chat_view)
        chatLayout2 = findViewById(R.id.player_chat_view_land)
        chatInputLayout = findViewById(R.id.player_chat_rule_view)
        settingItem01 = findViewById(R.id.player_setting_item_01)
        fragmentContainerLayout = findViewById(R.id.player_setting_item_02)
        settingItem03 = findViewById(R.id.player_setting_item_03)
        settingHelpLayout = findViewById(R.id.player_setting_help_layout)
        settingHelpLayoutLand = findViewById(R.id.player_setting_help_layout_land)
        settingBlank = findViewById(R.id.player_setting_blank)
        settingCloseButton = findViewById(R.id.player_setting_x)
        qualityText = findViewById(R.id.player_setting_item_01_sel)
        settingItem02Selected = findViewById(R.id.player_setting_item_02_sel)
        landscapeHelpPanel = findViewById(R.id.player_setting_view_land)
        settingItem01Land = findViewById(R.id.player_setting_item_01_land)
        listLayout = findViewById(R.id.player_setting_item_02_land)
        settingItem03Land = findViewById(R.id.player_setting_item_03_land)
        settingBlankLand = findViewById(R.id.player_setting_blank_land)
        settingCloseLand = findViewById(R.id.player_setting_x_land)
        qualityTextLandscape = findViewById(R.id.player_setting_item_01_sel_land)
        settingItem02SelectedLand = findViewById(R.id.player_setting_item_02_sel_land)
        infoLayout = findViewById(R.id.player_setting_quality_view)
        qualitySettingBlank = findViewById(R.id.player_setting_quality_blank)
        qualitySettingBack = findViewById(R.id.player_setting_quality_back)
        qualitySettingClose = findViewById(R.id.player_setting_quality_x)
        qualityItemList = findViewById(R.id.player_setting_quality_item_recycler)
        dvrLayout = findViewById(R.id.player_setting_quality_view_land)
        qualitySettingBlankLand = findViewById(R.id.player_setting_quality_blank_land)
        qualitySettingBackLand = findViewById(R.id.player_setting_quality_back_land)
        qualitySettingCloseLand = findViewById(R.id.player_setting_quality_x_land)
        qualityItemListLand = findViewById(R.id.player_setting_quality_item_recycler_land)
        bottomPanel = findViewById(R.id.player_setting_speed_view)
        speedSettingBlank = findViewById(R.id.player_setting_speed_blank)
        speedSettingBack = findViewById(R.id.player_setting_speed_back)
        speedSettingClose = findViewById(R.id.player_setting_speed_x)
        speedItemList = findViewById(R.id.player_setting_speed_item_recycler)
        bottomPanelLand = findViewById(R.id.player_setting_speed_view_land)
        speedSettingBlankLand = findViewById(R.id.player_setting_speed_blank_land)
        speedSettingBackLand = findViewById(R.id.player_setting_speed_back_land)
        speedSettingCloseLand = findViewById(R.id.player_setting_speed_x_land)
        speedItemListLand = findViewById(R.id.player_setting_speed_item_recycler_land)

        moreLiveListCloseButton = findViewById(R.id.moreLiveListTitleXbtn)
        moreLiveListSwipeLayout = findViewById(R.id.moreLiveListSwipeView)
        liveListView = findViewById(R.id.moreLiveListRecycler)

        moreLiveListCloseButton.setOnClickListener(this)
        gridAdapter = PlayerLivesAdapter(this, this, liveItems, this)
        bottomLayout2.setOnClickListener(this)
        controlsLayout2.setOnClickListener(this)

        speedTitleLayout.setOnClickListener(this)
        settingItem01.setOnClickListener(this)
        fragmentContainerLayout.setOnClickListener(this)
        settingItem03.setOnClickListener(this)
        settingHelpLayout.setOnClickListener(this)
        settingHelpLayoutLand.setOnClickListener(this)
        settingBlank.setOnClickListener(this)
        settingCloseButton.setOnClickListener(this)
        settingItem01Land.setOnClickListener(this)
        listLayout.setOnClickListener(this)
        settingItem03Land.setOnClickListener(this)
        settingBlankLand.setOnClickListener(this)
        settingCloseLand.setOnClickListener(this)
        binding.impleHelpPort.helpPortLayout.setOnClickListener(this)
        binding.impleHelpPort.helpPortXbtn.setOnClickListener(this)
        binding.impleHelpLand.helpLandLayout.setOnClickListener(this)
        binding.impleHelpLand.helpLandXbtn.setOnClickListener(this)
        qualitySettingBlank.setOnClickListener(this)
        qualitySettingBack.setOnClickListener(this)
        qualitySettingClose.setOnClickListener(this)
        qualitySettingBlankLand.setOnClickListener(this)
        qualitySettingBackLand.setOnClickListener(this)
        qualitySettingCloseLand.setOnClickListener(this)
        speedSettingBlank.setOnClickListener(this)
        speedSettingBack.setOnClickListener(this)
        speedSettingClose.setOnClickListener(this)
        speedSettingBlankLand.setOnClickListener(this)
        speedSettingBackLand.setOnClickListener(this)
        speedSettingCloseLand.setOnClickListener(this)

        // Every settings, chat and live-list panel starts hidden and is shown only through the
        // click handlers registered above.
        liveListMoreView.visibility = View.GONE
        headerLayout.visibility = View.GONE
        chatLayout.visibility = View.GONE
        chatLayout2.visibility = View.GONE
        chatInputLayout.visibility = View.GONE
        landscapeHelpPanel.visibility = View.GONE
        infoLayout.visibility = View.GONE
        dvrLayout.visibility = View.GONE
        bottomPanel.visibility = View.GONE
        bottomPanelLand.visibility = View.GONE

        binding.videoViewErrExit.setOnClickListener(this)
        binding.adcPlay.setOnClickListener(this)

        gestureLayout = findViewById(R.id.gesture_layout)
        gestureLayout01 = findViewById(R.id.gesture_layout_01)
        gestureLayout02 = findViewById(R.id.gesture_layout_02)
        gestureColorLayout01 = findViewById(R.id.gesture_layout_01_color)
        gestureColorLayout02 = findViewById(R.id.gesture_layout_02_color)
        gestureBrightIcon = findViewById(R.id.gesture_bright_ic)
        gestureVolumeIcon = findViewById(R.id.gesture_vol_ic)
        gestureBrightText = findViewById(R.id.gesture_bright_text)
        gestureVolumeText = findViewById(R.id.gesture_vol_text)
        qualityItemList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The portrait and landscape quality lists share one adapter, so a selection made in one
        // orientation shows in the other.
        qualityItemList.adapter = qualityAdapter
        qualityItemListLand.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        ) // set the linear layout
        qualityItemListLand.adapter = qualityAdapter
        speedItemList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )   // load the linear layout manager
        // The speed lists share one adapter across both orientations, in the same way as the
        // quality lists.
        speedItemList?.adapter = speedAdapter
        speedItemListLand.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )  // load the linear layout manager
        speedItemListLand.adapter = speedAdapter
        // Fade-in speeds up as it goes and fade-out slows down, so panels appear crisply and leave
        // gently.
        animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        animation.interpolator = AccelerateInterpolator()
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        fadeOutAnimation.interpolator = DecelerateInterpolator()

        // The same callback class is used with different integer modes (0 for the title scroll, 1
        // for the refresh). The number selects the behaviour, so the two calls are not
        // interchangeable.
        binding.videoTitleScroll.setOnScrollChangeListener(ChatPlayerCallbacks(this,0))
        liveListView.addOnScrollListener(ScrollTopListener(this))
        // The trailing integers passed to these listener classes pick the behaviour inside each
        // one and must match the cases those classes handle.
        binding.icTop.setOnClickListener(PlayerControlListener(this,3))
        seekBar.setOnTouchListener(TouchHandler(this,1))

        moreLiveListSwipeLayout.setOnRefreshListener(ChatPlayerCallbacks(this,1))
        orientationListener = EventStore(this)

        // The dynamic receiver only hears broadcasts whose action equals pipAction.
        val filter1: IntentFilter = IntentFilter(pipAction)

        // This receiver is registered on the activity context, so it is tied to this activity's
        // lifetime.
        registerReceiver(dynamicReceiver,filter1)
    }
}
