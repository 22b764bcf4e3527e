/*
 * Handles touches on the player screen, the auto-start view and the chat message list in one
 * listener chosen by kind. The callback is cast according to kind, so kinds 0 and 1 need a
 * PlayerActivity and any other kind a MessageRecyclerView, or the cast throws. Returning true
 * consumes the touch; false lets the view handle it too.
 */
package app.player.ui

import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.billing.AppUtils
import app.dialog.ButtonAction
import app.dialog.MessageBox
import com.sendbird.uikit.widgets.MessageRecyclerView
import com.sendbird.uikit.utils.SoftInputUtils
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * kind selects the touch behaviour:
 * - 0 → player screen touch on PlayerActivity
 * - 1 → returns PlayerActivity.autoStartClick
 * - other → hides the soft keyboard of a MessageRecyclerView
 */
class TouchHandler(private val callback: KeyEvent.Callback, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val activity = callback as PlayerActivity
                val data_onoff: String? = AppUtils.getSharedPreference(activity, "dataOn")
                if (ApplicationActivity.imm != null && null != activity.chatLayout) {
                    ApplicationActivity.imm!!.hideSoftInputFromWindow(activity.chatLayout!!.windowToken, 0)
                }
                if (null != activity.chatInputView) activity.chatInputView!!.hideSettingLayout()
                // A touch on mobile data with the "dataOn" preference missing or "false" only
                // opens the data warning dialog and falls through to return false.
                if (AppUtils.is3gLte(activity) && (data_onoff == null || "false" == data_onoff)) {
                    activity.messageDialog = MessageBox.showMessageBox(
                        activity, activity, 102, R.string.player_data_popup_title,
                        R.string.player_data_popup_msg, ButtonAction.NO_USE
                    )
                } else {
                    // In fullscreen a touch toggles the bottom bar; showing it clears every
                    // pending uiHandler callback and message, then schedules PlayerUiTask 11 after
                    // delayMillis.
                    if (null != activity.fullscreenLayout && activity.fullscreenLayout!!.visibility == View.VISIBLE) {
                        if (activity.bottomLayout!!.visibility == View.VISIBLE) {
                            activity.bottomLayout!!.visibility = View.GONE
                        } else {
                            activity.uiHandler.removeCallbacksAndMessages(null)
                            activity.bottomLayout!!.visibility = View.VISIBLE
                            activity.uiHandler.postDelayed(
                                PlayerUiTask(activity, 11),
                                activity.delayMillis.toLong()
                            )
                        }
                        return false
                    } else {
                        // Outside fullscreen the gesture detector sees the touch only while the
                        // player view is visible. Lifting the finger posts task 12 after 500 ms on
                        // a Handler bound to the calling thread's looper, and the touch is
                        // consumed.
                        if (activity.binding!!.playerView.visibility == View.VISIBLE) activity.gestureDetector?.onTouchEvent(
                            event
                        )
                        if (event.action == MotionEvent.ACTION_UP) {
                            Handler().postDelayed(
                                PlayerUiTask(activity, 12),
                                500
                            )
                        }
                        return true
                    }
                }
                return false
            }
            1 -> {
                val activity = callback as PlayerActivity
                // Returning autoStartClick lets that flag decide whether the touch is consumed.
                return activity.autoStartClick
            }
            else -> {
                val recyclerView = callback as MessageRecyclerView
                SoftInputUtils.hideSoftKeyboard(recyclerView)
                // performClick keeps click handling in step with the touch, and returning false
                // leaves the touch unconsumed.
                v.performClick()
                return false
            }
        }
    }
}
