package kr.co.lanvetec.app.player.activity

import app.player.adapter.PlayerLivesAdapter
import app.player.ui.DaConnector
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.w_2
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ChatInputView
import com.bitmovin.player.api.Player
import com.brightcove.player.model.Video
import com.sendbird.android.vn
import com.sendbird.uikit.q_2
import app.dialog.NowDialogListener
import java.util.Stack
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import launcher.ActivityLauncher
import app.billing.Logger
import net.lanvetec.presentation.search.SearchActivity2
import app.player.PlayerChannelFragment
import app.player.PlayerLiveFragment
import app.player.PlayerVodFragment
import tuples.Tuples
import app.network.CommonUtils

class PlayerActivity : w_2(), View.OnClickListener, vn, NowDialogListener {

    var liveController: DaConnector? = null


    var chatInputView: ChatInputView? = null

    var pendingRunnable: Runnable? = null


    var adDuration = "" //광고 시간
    val tagList = ArrayList<String>()

    var gameId = ""
    var gameTypeId = ""
    var gameType = ""
    var categoryId = ""

    var contentType = ""
    var videoId = ""


    /**
     * Flags kept as strings: autoPlayFlag is compared with the literal "false" rather than used as
     * a Boolean.
     */
    var autoPlayFlag = "false"
    var ottType = ""
    var dashDrmDvrUrl = ""
    var dvrUrl = ""
    var channelId = ""
    var channelId2 = "1"

    var leagueId = "1"
    var leagueName = ""
    var fallbackLeagueName = ""

    val adIntervalMillis = 0L

    var isLive: Boolean = false
    var video: Video? = null

    var cachedSource: String? = null

    var gridAdapter: PlayerLivesAdapter? = null

    @JvmField
    var fragmentManager: FragmentManager? = null
    lateinit var liveSourceHelper: PlayerVodFragment
    lateinit var channelController: PlayerChannelFragment
    lateinit var liveFragment: PlayerLiveFragment

    lateinit var listLayout: RelativeLayout
    lateinit var liveListView: RecyclerView
    lateinit var player: Player

    lateinit var controlsLayout: LinearLayout

    lateinit var fragmentContainerLayout: RelativeLayout

    lateinit var chatPanel: RelativeLayout

    lateinit var headerLayout: RelativeLayout

    lateinit var backButton: ImageButton
    lateinit var pipButton: ImageView

    var isDvr = false
    lateinit var dvrLayout: RelativeLayout
    lateinit var actionButton: Button

    lateinit var infoLayout: RelativeLayout
    lateinit var bottomLayout3: RelativeLayout
    lateinit var currentTimeText: TextView
    lateinit var timeSeparatorText: TextView
    lateinit var endTimeText: TextView
    lateinit var countDownTimer: CountDownTimer
    lateinit var seekBar: SeekBar

    lateinit var landscapeHelpPanel: RelativeLayout

    lateinit var bottomPanel: RelativeLayout

    var isFullscreen = false

    var isChatLoggedIn = false
    var chatRuleAgreed = false
    var chatInputEnabled = false

    var isProgram = false


    fun setupContentFragment() {
        // fragmentStack is created here but nothing in this method reads it.
        val fragmentStack = Stack<androidx.fragment.app.Fragment>()
        fragmentManager = supportFragmentManager
        liveController = DaConnector()

        com.bitmovin.player.core.h1.r_2.A("=== ", gameId)
        // Every new content starts at normal speed. The shared speed label and the actual playback
        // rate are reset together.
        ApplicationActivity.player_speed = "x1.0"
        setPlayerSpeed2(1f)

        when (contentType) {
            "vod", "league" -> {
                liveSourceHelper = PlayerVodFragment()
                val args = Bundle()
                args.putStringArrayList("tag", tagList)
                args.putString("gameId", gameId)
                args.putString("programType", gameType)
                args.putString("categoryId", categoryId)
                args.putString("leagueId", leagueId)
                args.putBoolean("isProgram", isProgram)
                liveSourceHelper.arguments = args
                // liveController is assigned earlier in this method, so the non-null assertion
                // holds here.
                liveSourceHelper.setOnPlayerDaListener(liveController!!)

                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.player_frame_layout, liveSourceHelper)
                // commitAllowingStateLoss lets the replace run even after state has been saved. If
                // the activity is then recreated, the transaction can be lost rather than
                // throwing.
                fragmentTransaction.commitAllowingStateLoss()

                controlsLayout.visibility = View.VISIBLE
                listLayout.visibility = View.VISIBLE
                fragmentContainerLayout.visibility = View.VISIBLE

                connectPreDaServer()
            }

            "live" -> {
                liveFragment = PlayerLiveFragment()

                val args = Bundle()
                args.putString("videoId", videoId)
                args.putString("gameId", gameId)
                args.putString("typeId", gameTypeId)
                args.putString("programType", gameType)
                args.putString("leagueId", leagueId)
                args.putString("leagueName", leagueName)

                // An empty leagueName is replaced in the arguments by fallbackLeagueName, which
                // overwrites the value put just above.
                if (leagueName.length < 1)
                    args.putString("leagueName", fallbackLeagueName)

                liveFragment.arguments = args

                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.player_frame_layout, liveFragment)
                fragmentTransaction.commitAllowingStateLoss()


                controlsLayout.visibility = View.VISIBLE
                // Live hides the list and fragment container and shows its own two-column grid,
                // using gridAdapter as already set.
                fragmentContainerLayout.visibility = View.GONE
                listLayout.visibility = View.GONE

                liveListView.setHasFixedSize(true)
                liveListView.layoutManager = GridLayoutManager(this, 2)
                liveListView.adapter = gridAdapter
            }

            "channel" -> {
                channelController = PlayerChannelFragment()
                Logger.logError("channelId === $channelId2")

                val args = Bundle()
                args.putString("channelId", channelId2)
                channelController.arguments = args

                channelController.setOnPlayerDaListener(liveController!!)
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.player_frame_layout, channelController)
                fragmentTransaction.commitAllowingStateLoss()

                controlsLayout.visibility = View.GONE
                fragmentContainerLayout.visibility = View.GONE
                listLayout.visibility = View.GONE

                connectPreDaServer()
            }

            "tag" -> {
                // The "tag" type opens search with the global videoTagId as the keyword, then
                // closes this player. No player fragment is created.
                ActivityLauncher.internalStartActivity(this,
                    SearchActivity2::class.java,
                    arrayOf(Tuples.to("intent_key_search_keyword", ApplicationActivity.videoTagId)))
                finish()
            }
        }
    }

    fun hideOverlayViews() {
        headerLayout.visibility = View.GONE
        landscapeHelpPanel.visibility = View.GONE
        infoLayout.visibility = View.GONE
        dvrLayout.visibility = View.GONE
        bottomPanel.visibility = View.GONE
        chatPanel.visibility = View.GONE
    }

    fun updateChatInputState() {
        checkRuleAgreeList2()

        // Chat input is enabled only when all three flags hold. checkRuleAgreeList2 runs first, so
        // chatRuleAgreed can be refreshed before the check.
        val isEnable = chatInputEnabled && isChatLoggedIn && chatRuleAgreed
        CommonUtils.logBoolean("setChatInputStatus() === ", isEnable)

        // The enable state is written to a shared static before the input view re-reads it through
        // setInputBoxEnable.
        q_2.isInputEnable = isEnable
        chatInputView?.setInputBoxEnable()
    }

    fun updateTimeLabels() {
        // In picture-in-picture the labels are not visible, and during an ad the player times
        // belong to the ad, so nothing is updated.
        if (ApplicationActivity.in_pip)
            return

        if (player.isAd)
            return

        val duration: Int
        val currentTime: Int

        val scale = 1000

        // Both branches use the same test: an on-demand type ("vod", "league" and anything that is
        // neither "live" nor "channel") or a live type with isDvr false. Only live or channel with
        // DVR on takes the else branch.
        if (contentType != "live" && contentType != "channel" || !isDvr) {
            // 온디맨드 or 라이브 DVR 미사용
            duration = (player.duration * scale).toLong().toInt()
            currentTime = (player.currentTime * scale).toLong().toInt()
        } else {
            // 라이브 DVR 사용
            duration = 0
            // In DVR mode the position is how far playback sits behind the live edge. timeShift is
            // zero or negative, so it is negated to a positive millisecond count. For example,
            // timeShift -12.5 gives 12500.
            currentTime = (-player.timeShift * 1000).toLong().toInt()
        }

        if (contentType != "live" && contentType != "channel" || !isDvr) {
            if (contentType != "live" && contentType != "channel") {
                endTimeText.text = formatTime(duration)
                currentTimeText.text = formatTime(currentTime)
                timeSeparatorText.text = "  /  "
            } else {
                endTimeText.text = ""
                currentTimeText.text = ""
                timeSeparatorText.text = "     "
            }
        } else {
            endTimeText.text = ""
            // A leading minus shows the time behind live, for example "-00:12" for 12500 ms.
            currentTimeText.text = "-${formatTime(currentTime)}"
            timeSeparatorText.text = "     "
        }
    }


    fun updateDvrSeekbar() {
        Logger.logError("setDVRSeekbar() === ")

        if (video != null) {
            if (contentType == "live" || contentType == "channel") {
                actionButton.visibility = View.VISIBLE

                // The DVR toggle stays visible only if a DVR stream exists for the current
                // playback mode. That is dvrUrl when autoPlayFlag is the string "false", and the
                // DASH DRM DVR URL otherwise.
                if (autoPlayFlag == "false") {
                    if (dvrUrl.isEmpty())
                        actionButton.visibility = View.GONE
                } else {
                    if (dashDrmDvrUrl.isEmpty())
                        actionButton.visibility = View.GONE
                }

                if (!isDvr) {
                    // LIVE
                    seekBar.progressDrawable = getDrawable(R.drawable.seek_bar)
                    seekBar.thumb = getDrawable(R.drawable.seek_thumb)
                    actionButton.setBackgroundResource(R.drawable.ic_player_timeswap)

                    seekBar.visibility = View.INVISIBLE
                } else {
                    // DVR
                    seekBar.progressDrawable = getDrawable(R.drawable.seek_bar_dvr)
                    seekBar.thumb = getDrawable(R.drawable.seek_thumb_dvr)
                    actionButton.setBackgroundResource(R.drawable.ic_player_timeswap_on)

                    val layoutParams = seekBar.layoutParams as ViewGroup.MarginLayoutParams
                    val orientation = resources.configuration.orientation
                    // The margin depends on orientation: 40 in landscape and -6 in portrait. It is
                    // re-applied each time because orientation may have changed since the last
                    // call.
                    layoutParams.bottomMargin =
                        if (orientation != Configuration.ORIENTATION_PORTRAIT) 40 else -6

                    seekBar.layoutParams = layoutParams
                    seekBar.visibility = View.VISIBLE
                    // bringToFront keeps the seek bar drawn above sibling overlays in the same
                    // parent.
                    seekBar.bringToFront()
                }
            } else {
                // 온디맨드
                actionButton.visibility = View.GONE

                seekBar.progressDrawable = getDrawable(R.drawable.seek_bar)
                seekBar.thumb = getDrawable(R.drawable.seek_thumb)

                val layoutParams = seekBar.layoutParams as ViewGroup.MarginLayoutParams
                val orientation = resources.configuration.orientation
                layoutParams.bottomMargin =
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) 40 else -6

                seekBar.layoutParams = layoutParams
                seekBar.visibility = View.VISIBLE
                seekBar.bringToFront()
            }
        } else {
            // With no video loaded, both the toggle and the seek bar are hidden whatever the
            // content type.
            actionButton.visibility = View.GONE
            seekBar.visibility = View.GONE
        }
    }


    fun updateDaLayout() {
        // liveSourceHelper and channelController are lateinit. Each is initialised only when
        // setupContentFragment has taken the matching branch, so this must run after that with the
        // same contentType. "live" and "tag" do nothing here.
        when (contentType) {
            "vod", "league" -> liveSourceHelper.setDaLayout()
            "channel" -> channelController.setDaLayout()
        }
    }

}
