/*
 * Handles scroll and single-tap gestures over the player. A near-vertical scroll on the right half
 * steps the music stream volume and on the left half steps the window brightness, using counters
 * kept across calls so several consecutive events are needed per step, then sizes an overlay bar
 * to the new percentage. A single tap schedules hideControlsTask and, when AppUtils.checkCanPlay
 * refuses the content, may pause playback and set playerActivity.messageDialog to a dialog chosen
 * from the ApplicationActivity user flags. Both handlers read and write PlayerActivity fields
 * directly and report the event as not consumed.
 */
package app.player.ui

import android.media.AudioManager
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.billing.AppUtils
import app.billing.Logger
import app.dialog.ButtonAction
import app.dialog.MessageBox
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity

class PlayerGestureListener(
    private val playerActivity: PlayerActivity,
    private val handler: Handler,
    task: PlayerUiTask,
    private val audioManager: AudioManager
) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Posted here on a single tap; a double-tap listener built with the same handler and task can
     * remove it before it runs.
     */
    private val hideControlsTask: Runnable = task
    /**
     * Counts consecutive near-vertical scroll events in one direction; each counter resets to 0
     * when the opposite direction is seen or when it fires a step, and this class does not reset
     * it at the start of a gesture.
     */
    var volumeUp = 0
    var volumeDown = 0
    /**
     * Brightness counterparts of volumeUp and volumeDown with the same reset rules, but they fire
     * after five events instead of six.
     */
    var brightnessUp = 0
    var brightnessDown = 0

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {

        /*  while the bottom or fullscreen layout is shown, do not operate volume or brightness.*/
        if (playerActivity.bottomLayout != null) {
            if (playerActivity.bottomLayout!!.visibility == View.VISIBLE) {
                return false
            }
        }
        if (playerActivity.fullscreenLayout != null) {
            if (playerActivity.fullscreenLayout!!.visibility == View.VISIBLE) {
                return false
            }
        }
        // Raised on every scroll that passes the layout checks above, even when no step fires
        // below.
        playerActivity.adLayout!!.bringToFront()

        // The gesture's starting point (e1), not the current one, picks the side, so a drag that
        // crosses the middle keeps controlling the same setting.
        if (e1!!.x > playerActivity.binding!!.playerView.width / 2)
        {   // right
            // Check volume
            val mCurrentVolume =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(
                    AudioManager.STREAM_MUSIC
                )
            // mCurrentVolume is an integer percent read before any adjustment: stream volume 7 of
            // max 15 gives 7 * 100 / 15 = 46.
            val distanceGap = 5.0f
            var isExec = 0

            // Only events moving less than 5 px sideways count, so diagonal drags do nothing;
            // GestureDetector gives distanceY as previous minus current y, so a negative value
            // means the finger moved down, and zero is treated as up.
            if (distanceX > -distanceGap && distanceX < distanceGap) {
                if (distanceY < 0.0f) {
                    volumeUp = 0
                    // Six consecutive downward events (counter > 5) trigger one ADJUST_LOWER step,
                    // then the counter restarts at 0; FLAG_SHOW_UI also brings up the system
                    // volume panel.
                    volumeDown++
                    if (volumeDown > 5) {
                        audioManager.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI
                        )
                        volumeDown = 0
                        isExec = 1
                    }
                } else {
                    volumeDown = 0
                    volumeUp++
                    if (volumeUp > 5) {
                        audioManager.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI
                        )
                        volumeUp = 0
                        isExec = 1
                    }
                }

                if (isExec > 0) {
                    Logger.logError("onScroll() currentVolume100 ======= $mCurrentVolume")

                    // Bar height is the percent of gestureLayout01's height: a 300 px layout at
                    // 46% gives 3.0 * 46 = 138 px; gestureLayout02 is shown and gestureLayout01
                    // hidden so only the volume indicator appears.
                    val volumeLayoutDivHeight =
                        playerActivity.gestureLayout01!!.height.toFloat() / 100
                    val shwoHeight = (volumeLayoutDivHeight * mCurrentVolume)

                    playerActivity.gestureLayout01!!.visibility = View.INVISIBLE
                    playerActivity.adLayout!!.visibility = View.VISIBLE
                    playerActivity.gestureLayout02!!.visibility = View.VISIBLE
                    playerActivity.gestureColorLayout02!!.layoutParams.height = shwoHeight.toInt()
                    playerActivity.gestureVolumeText!!.text = "" + mCurrentVolume

                    // Icon thresholds: 0 uses ic_vol_0, 1 to 25 ic_vol_25, 26 to 75 ic_vol_50,
                    // above 75 ic_vol_75.
                    if (mCurrentVolume == 0) {
                        playerActivity.gestureVolumeIcon!!.setImageResource(R.drawable.ic_vol_0)
                    } else if (mCurrentVolume <= 25) {
                        playerActivity.gestureVolumeIcon!!.setImageResource(R.drawable.ic_vol_25)
                    } else if (mCurrentVolume <= 75) {
                        playerActivity.gestureVolumeIcon!!.setImageResource(R.drawable.ic_vol_50)
                    } else {
                        playerActivity.gestureVolumeIcon!!.setImageResource(R.drawable.ic_vol_75)
                    }
                }
            }
        }
        else
        {   // left
            try {
                // Clamps the stored brightness into 0..1 before scaling it to a percent, so a
                // negative value becomes 0 and is written back below.
                if (playerActivity.playerBrightness < 0.0) {
                    playerActivity.playerBrightness = 0.0f
                }

                if (playerActivity.playerBrightness > 1.0) {
                    playerActivity.playerBrightness = 1.0f
                }

                var mCurrentBrightness = (playerActivity.playerBrightness * 100).toInt()
                var isExecBright = 0
                val distanceGap = 5.0f

                if (distanceX > -distanceGap && distanceX < distanceGap) {
                    if (distanceY < 0.0f) {
                        brightnessUp = 0
                        // After five consecutive downward events (counter > 4) brightness drops by
                        // the counter's value, 5 points: 50 becomes 45, floored at 0; upward
                        // events mirror this, capped at 100.
                        brightnessDown++
                        if (brightnessDown > 4) {
                            mCurrentBrightness -= brightnessDown
                            brightnessDown = 0
                            isExecBright = 1
                            if (mCurrentBrightness < 0) {
                                mCurrentBrightness = 0
                            }
                        }
                    } else {
                        brightnessDown = 0
                        brightnessUp++
                        if (brightnessUp > 4) {
                            mCurrentBrightness += brightnessUp
                            brightnessUp = 0
                            isExecBright = 1
                            if (mCurrentBrightness > 100) {
                                mCurrentBrightness = 100
                            }
                        }
                    }
                    // Runs for every counted event, even when no step fired, so the preference is
                    // rewritten and the window attributes reapplied each time.
                    playerActivity.playerBrightness = mCurrentBrightness.toFloat() / 100
                    AppUtils.putSharedPreference(
                        playerActivity,
                        "playerBrightness",
                        playerActivity.playerBrightness
                    )

                    // screenBrightness on the window's LayoutParams overrides brightness for this
                    // window only, and setAttributes must be called for the change to apply.
                    val layoutParams = playerActivity.windowAttributes
                    layoutParams!!.screenBrightness = playerActivity.playerBrightness
                    playerActivity.getWindow().setAttributes(playerActivity.windowAttributes)

                    if (isExecBright > 0) {
                        Logger.logError("brightness100 1 ======= $mCurrentBrightness")

                        // Same bar calculation as for volume: a 300 px layout at 45% gives 3.0 *
                        // 45 = 135 px, with gestureLayout01 shown and gestureLayout02 hidden.
                        val brightLayoutDivHeight =
                            playerActivity.gestureLayout01!!.height / 100f * mCurrentBrightness
                        playerActivity.gestureLayout01!!.visibility = View.VISIBLE
                        playerActivity.adLayout!!.visibility = View.VISIBLE
                        playerActivity.gestureLayout02!!.visibility = View.INVISIBLE
                        playerActivity.gestureColorLayout01!!.layoutParams.height =
                            brightLayoutDivHeight.toInt()
                        playerActivity.gestureBrightText!!.text = "" + mCurrentBrightness
                        if (mCurrentBrightness == 0) {
                            playerActivity.gestureBrightIcon!!.setImageResource(R.drawable.ic_brightness_0)
                        } else if (mCurrentBrightness <= 25) {
                            playerActivity.gestureBrightIcon!!.setImageResource(R.drawable.ic_brightness_25)
                        } else if (mCurrentBrightness <= 75) {
                            playerActivity.gestureBrightIcon!!.setImageResource(R.drawable.ic_brightness_50)
                        } else {
                            playerActivity.gestureBrightIcon!!.setImageResource(R.drawable.ic_brightness_75)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in the brightness path, including a null layout hit by !!, hides
                // adLayout so no partial indicator stays on screen.
                e.printStackTrace()
                playerActivity.adLayout!!.visibility = View.GONE
            }
        }
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        /*  while the fullscreen layout is shown, do not close the control bar.*/
        if (playerActivity.fullscreenLayout != null) {
            // Returns before scheduling hideControlsTask, so a tap while fullscreenLayout is
            // visible neither hides the controls nor checks playability.
            if (playerActivity.fullscreenLayout!!.visibility == View.VISIBLE) {
                return false
            }
        }
        Logger.logError("onSingleTapUp() === ")
        // Hides the controls 500 ms after the tap unless the task is removed from the handler
        // first.
        handler.postDelayed(hideControlsTask, 500L)

        // Only a false result leads to the dialog logic below; playable content gets just the
        // delayed hide.
        val canPlay = AppUtils.checkCanPlay(
            playerActivity.contentType,
            playerActivity.freeFlag,
            playerActivity.nmFreeFlag,
            playerActivity.homeTeamId,
            playerActivity.awayTeamId
        )

        if (!canPlay) {
            //only live content check
            if (ApplicationActivity.isNpmMykUser && playerActivity.contentType == "live") {
                // A result of -1 shows the myk_can_msg_05 dialog; a positive result shows
                // myk_can_msg_04 when checkDeletedInLiveMyk is true; any other case falls through
                // to the general path below.
                val remainTime = AppUtils.checkResetMyk()

                if (remainTime == -1) {
                    playerActivity.messageDialog = MessageBox.showMessageBox(
                        playerActivity,
                        playerActivity,
                        211,
                        R.string.myk_can_title_02,
                        R.string.myk_can_msg_05,
                        ButtonAction.CLOSE_SETTING2_NPMMYK
                    )
                    // Returns before the countdown cancel and pause below, so playback is not
                    // paused for this dialog.
                    return super.onSingleTapUp(e)
                }
                if (remainTime > 0) {
                    //if the user deleted myk, show popup
                    if (AppUtils.checkDeletedInLiveMyk(
                            playerActivity.homeTeamId,
                            playerActivity.awayTeamId
                        )
                    ) {
                        playerActivity.messageDialog = MessageBox.showMessageBox(
                            playerActivity,
                            playerActivity,
                            211,
                            R.string.myk_can_title_02,
                            R.string.myk_can_msg_04,
                            ButtonAction.CLOSE_SETTING2_NPMMYK
                        )
                        return super.onSingleTapUp(e)
                    }
                }
            }
            // From here the content is blocked: the countdown stops, bottomLayout is hidden and
            // the player paused before a dialog is shown.
            if (playerActivity.countDownTimer != null) {
                playerActivity.countDownTimer!!.cancel()
            }
            playerActivity.bottomLayout!!.visibility = View.GONE
            playerActivity.player.pause()

            // Dismisses a dialog still on screen so that only the one assigned below stays
            // visible.
            if (playerActivity.messageDialog != null) {
                if (playerActivity.messageDialog!!.isShowDlg) {
                    playerActivity.messageDialog!!.dismissDlg()
                }
            }

            // The first matching flag wins, in the order isNpmUser, isFreeUser, isSKTuniUser, then
            // the default; within isNpmUser, live content splits by isNpmMykUser,
            // checkMykListForLive and gameType, and non-live content gets player_nm_popup_msg.
            playerActivity.messageDialog = when {
                ApplicationActivity.isNpmUser -> {
                    if (playerActivity.contentType == "live") {
                        if (ApplicationActivity.isNpmMykUser) {
                            // True gives the CLOSE_SETTING2_NPMMYK dialog; false gives one of two
                            // CLOSE_GOTOBUY_NPM dialogs chosen by whether gameType is "2".
                            if (AppUtils.checkMykListForLive(
                                    playerActivity.homeTeamId,
                                    playerActivity.awayTeamId
                                )
                            ) {
                                MessageBox.showMessageBox(
                                    playerActivity,
                                    playerActivity,
                                    210,
                                    R.string.myk_can_title_01,
                                    R.string.myk_can_msg_06,
                                    ButtonAction.CLOSE_SETTING2_NPMMYK
                                )
                            } else {
                                if (playerActivity.gameType == "2") {
                                    MessageBox.showMessageBox(
                                        playerActivity,
                                        playerActivity,
                                        110,
                                        R.string.myk_can_title_03,
                                        R.string.myk_can_msg_08,
                                        ButtonAction.CLOSE_GOTOBUY_NPM
                                    )
                                } else {
                                    MessageBox.showMessageBox(
                                        playerActivity,
                                        playerActivity,
                                        110,
                                        R.string.myk_can_title_03,
                                        R.string.myk_can_msg_07,
                                        ButtonAction.CLOSE_GOTOBUY_NPM
                                    )
                                }
                            }
                        } else {
                            MessageBox.showMessageBox(
                                playerActivity,
                                playerActivity,
                                110,
                                R.string.player_clip_popup_title,
                                R.string.player_nm_popup_live_msg,
                                ButtonAction.CLOSE_GOTOBUY_NPM
                            )
                        }
                    } else {
                        MessageBox.showMessageBox(
                            playerActivity,
                            playerActivity,
                            110,
                            R.string.player_clip_popup_title,
                            R.string.player_nm_popup_msg,
                            ButtonAction.CLOSE_GOTOBUY_NPM
                        )
                    }
                }
                ApplicationActivity.isFreeUser ->
                    MessageBox.showMessageBox(
                        playerActivity,
                        playerActivity,
                        103,
                        R.string.player_clip_popup_title,
                        R.string.player_clip_popup_msg,
                        ButtonAction.CLOSE_GOTOBUY
                    )
                ApplicationActivity.isSKTuniUser -> {
                    MessageBox.showMessageBox(
                        playerActivity,
                        playerActivity,
                        103,
                        R.string.player_clip_popup_title,
                        R.string.player_popup_upgrade_msg,
                        ButtonAction.CLOSE
                    )
                }
                else ->
                    MessageBox.showMessageBox(
                        playerActivity,
                        playerActivity,
                        103,
                        R.string.player_clip_popup_title,
                        R.string.player_clip_popup_msg2,
                        ButtonAction.CLOSE_GOTOBUYCHANGE
                    )
            }
        }
        // The default SimpleOnGestureListener implementation returns false, leaving the tap
        // unconsumed.
        return super.onSingleTapUp(e)
    }
}
