/*
 * Handles clicks for many screens through one listener class, where the constructor's kind picks a
 * branch that casts target to the type that branch expects. Branches navigate, cancel dialogs,
 * forward clicks to list adapters or message panels, toggle user selection, open chat activities,
 * retry or reload fragments, dismiss tutorial overlays, or post a schedule setting. A kind paired
 * with a target of another type throws ClassCastException only when clicked, and any unlisted kind
 * falls to the ScheduleFragment branch.
 */
package app.handlers

import android.content.Intent
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.facebook.login.DeviceAuthDialog
import com.sendbird.uikit.activities.InviteChannelActivity
import com.sendbird.uikit.activities.PromoteOperatorsActivity
import com.sendbird.uikit.widgets.MyUserMessageView
import com.sendbird.uikit.widgets.OtherUserMessageView
import app.billing.AppUtils
import app.billing.Logger
import app.callback.InviteChannelFragment
import app.callback.OperatorListFragment
import app.callback.ReloadableFragment
import app.callback.RetryableFragment
import chat.ListItemHolder
import chat.UserSelectViewHolder
import chat.ViewHolderWithClick
import app.dialog.MyPageFragment
import app.dialog.ScheduleFragment
import json.JSONObject
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.MainActivity
import kr.co.lanvetec.app.ShowPermissionActivity
import kr.co.lanvetec.app.SplashActivity
import kr.co.lanvetec.app.TutorialActivity
import log.ChatLog
import org.json.JSONException
import popup.CancelableDialogFragment
import widget.StatusFrameState

// Single OnClickListener whose kind selects what a click does with the stored target.
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            12 -> {
                val activity = target as MainActivity
                Logger.e("myk tuto x btn === ")
                activity.binding.mykTutoLayout.visibility = View.GONE
                // Saves true under isMykTutoHome in shared preferences after the overlay is
                // hidden.
                AppUtils.putSharedPreference(activity, "isMykTutoHome", true)
            }
            13 -> {
                // The routing lives in ShowPermissionActivity.moveToNext, which its button calls.
                (target as ShowPermissionActivity).moveToNext()
            }
            14 -> {
                val fragment = target as MyPageFragment
                Logger.e("myk tuto x btn === ")
                fragment.binding.mykTutoMyLayout.visibility = View.GONE
                // Does the same as kind 12 for the My page, using the key isMykTutoMy and the
                // fragment's activityContext.
                AppUtils.putSharedPreference(fragment.activityContext, "isMykTutoMy", true)
            }
            // Target must be a NavDirections, and findNavController throws if v is not inside a
            // navigation host.
            0 -> v.findNavController().navigate(target as NavDirections)
            1 -> (target as CancelableDialogFragment).cancel()
            2 -> (target as DeviceAuthDialog).k()
            3 -> (target as ListItemHolder).clickListener?.onClick(v)
            4 -> {
                val vh = target as ViewHolderWithClick
                // adapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is not bound to
                // a row, for example during removal, so such clicks are dropped.
                if (vh.adapterPosition != -1) {
                    vh.adapter.itemClickListener?.onItemClick(v, vh.adapterPosition, vh.adapter.getItem(vh.adapterPosition))
                }
            }
            5 -> {
                val vh = target as UserSelectViewHolder
                if (vh.adapterPosition != -1) {
                    val user = vh.adapter.getItem(vh.adapterPosition)
                    // Toggles the selection: an id missing from selectedUserIds is added and one
                    // already there is removed, and only then is the listener called with the user
                    // item.
                    val isSelected = vh.adapter.selectedUserIds.contains(user.getUserId())
                    ChatLog.d("++ isSelected : %s, userName : %s", isSelected, user.getNickname())

                    if (!isSelected) {
                        vh.adapter.selectedUserIds.add(user.getUserId())
                    } else {
                        vh.adapter.selectedUserIds.remove(user.getUserId())
                    }
                    vh.adapter.itemClickListener?.onItemClick(v, vh.adapterPosition, user)
                }
            }
            6 -> {
                val f = target as InviteChannelFragment
                // The invite screen opens for the channel url only while the fragment reports
                // isActive and still has a context.
                if (f.isActive() && f.context != null) {
                    InviteChannelActivity.newIntent(f.context!!, f.channel.url).let { f.startActivity(it) }
                }
            }
            7 -> {
                val f = target as RetryableFragment
                // LOADING is set before retry() runs, so the status frame shows loading during the
                // retry.
                f.binding.statusFrame.setStatus(StatusFrameState.LOADING)
                f.retry()
            }
            8 -> (target as ReloadableFragment).reload()
            9 -> {
                val f = target as OperatorListFragment
                if (f.isActive() && f.context != null) {
                    PromoteOperatorsActivity.newIntent(f.context!!, f.channel.url).let { f.startActivity(it) }
                }
            }
            // Forwards the tap to contentPanel so that panel's own click handling runs.
            10 -> (target as MyUserMessageView).k.contentPanel.performClick()
            11 -> (target as OtherUserMessageView).k.contentPanel.performClick()
            else -> {
                val f = target as ScheduleFragment
                Logger.e("onClick() === " + f.dayPosition)
                // Flips between 0 and 1: 0 becomes 1, and 1 or any other value becomes 0.
                if (f.dayPosition == 0) f.dayPosition = 1 else f.dayPosition = 0
                val jsonObject = JSONObject()
                // A JSONException from any put only prints a stack trace, and the post still goes
                // out with the fields that were set before it.
                try {
                    jsonObject.put("accountId", ApplicationActivity.accountId)
                    jsonObject.put("userinfoId", ApplicationActivity.userInfoId)
                    jsonObject.put("score", f.dayPosition)
                    jsonObject.put("purpose", ApplicationActivity.userPurpose)
                } catch (e: JSONException) { e.printStackTrace() }
                Logger.e("sendJson === $jsonObject")
                // Sends the new dayPosition as score to /account/config, along with the account,
                // user info and purpose values held on ApplicationActivity.
                f.requestPost("/account/config", jsonObject)
            }
        }
    }
}
