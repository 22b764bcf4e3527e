/*
 * hides the current-block-user row, then shows one of two dialogs: a limit notice when the block
 * list is full, or a confirmation that names the target user. the confirmation gets a
 * MykSetViewHolder, built from this listener and the nickname prefix, as its listener. the limit
 * dialog is given string resource ids, while the confirmation gets resolved text, including a
 * styled message.
 */
package app.callback;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import chat.view.DialogButtonAction;
import chat.view.MessageBox;
import app.debug.DebugLog;

final public class BlockUserClickListener implements View.OnClickListener {
    public final ChatInputView chatInputView;
    public BlockUserClickListener(ChatInputView fragment) {
        this.chatInputView = fragment;
    }

    @Override
    public void onClick(View v) {
        chatInputView.binding.llCurrentBlockUser.setVisibility(View.GONE);

        // the limit is reached at 20 entries. with 19 blocked users the confirmation still opens,
        // but with 20 only the notice appears and the method returns.
        if (chatInputView.blockUserManager.getBlockUserList().size() >= 20) {
            MessageBox.showMessageBox(
                    chatInputView.getContext(),
                    new BlockLimitDialogListener(),
                    301,
                    com.sendbird.uikit.R.string.sb_text_channel_anchor_block,
                    com.sendbird.uikit.R.string.sb_text_block_limit,
                    DialogButtonAction.CLOSE
            );
            return;
        }

        // for nickname Ann the prefix is "[Ann] ", six characters long. the span below then ends
        // at index 5, exclusive, and so colours "[Ann]".
        final String prefix = "[" + chatInputView.blockTargetUser.getNickname() + "] ";
        final String block = DebugLog.newBuilder(prefix).
                append(chatInputView.getString(com.sendbird.uikit.R.string.sb_text_block)).toString();

        SpannableString styledMessage = new SpannableString(block);
        // colour the bracketed nickname, leaving out the trailing space
        styledMessage.setSpan(
                new ForegroundColorSpan(Color.parseColor("#2affcc")),
                0,
                prefix.length()-1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        MessageBox.showMessageBox(
                chatInputView.getContext(),
                new MykSetViewHolder(this, prefix),
                300,
                chatInputView.getString(com.sendbird.uikit.R.string.sb_text_channel_anchor_block),
                styledMessage,
                DialogButtonAction.CLOSE_BLOCK
        );
    }
}
