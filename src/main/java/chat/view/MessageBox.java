/*
 * Builds and shows modal Android dialogs: either a title, a message and one or two buttons, or a
 * title over a scrolling list of users with an empty-state text. The Dialog sits in a static
 * field, so each new MessageBox replaces the dialog that the static helpers and every other
 * instance act on. Constructors inflate and attach the content; showDialog then shows it and sizes
 * the window; close() reports the box id and result to a DialogCloseListener. The static
 * showMessageBox helpers construct and show in one call.
 */
package chat.view;

import com.sendbird.android.User;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DisplayUtils;
import util.SpaceItemDecoration;

import adapter.MessageBoxAdapter;


import com.sendbird.uikit.R;

import java.util.ArrayList;
import java.util.List;

public final class MessageBox {
    /**
     * Text color of the block button in the close-plus-block layout.
     */
    private static final String BUTTON_DISABLE_COLOR = "#992affcc";
    /**
     * Text color of the close button in both button layouts.
     */
    private static final String BUTTON_ENABLE_COLOR = "#99ffffff";
    /**
     * Titles and messages that contain this marker are parsed as HTML so their font color tags
     * take effect; any other text is set literally.
     */
    private static final String FONT_COLOR_TAG = "<font color=";
    /**
     * Static, so only the most recently built box's dialog is reachable; hideMessageBox and every
     * instance method work on it.
     */
    public static Dialog dialog;
    public int button1Id;
    public int button2Id;
    public DialogCloseListener closeListener;
    public Context context;
    public int messageBoxId;
    public MessageBoxAdapter adapter = null;
    /**
     * Result reported to the close listener; it starts as OK.
     */
    public DialogResult result = DialogResult.OK;
    /**
     * Backing list for the user list adapter, refilled by the list constructor from the caller's
     * list.
     */
    public final ArrayList items = new ArrayList();
    public int closeButtonId = 0;
    public boolean dirty = false;
    /**
     * Set only by the list constructor; the text constructors leave it null.
     */
    public MessageListClickListener listListener = null;
    public String message;

    /**
     * Text dialog without the X close icon; it behaves like the boolean constructor called with
     * false.
     */
    public MessageBox(Context context, DialogCloseListener dialogCloseListener, int i, String str, String str2, DialogButtonAction dialogButtonAction) {
        this.messageBoxId = 0;
        this.context = null;
        this.closeListener = null;
        this.closeListener = dialogCloseListener;
        this.messageBoxId = i;
        this.message = str2;
        this.context = context;
        Dialog dialog2 = new Dialog(context);
        dialog = dialog2;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // the window throws. Tapping outside the dialog or pressing back cancels it.
        dialog2.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(createView(LayoutInflater.from(context), false, str, str2, null, dialogButtonAction));
    }

    /**
     * z decides whether the X close icon is shown; the message text is kept for getMsg.
     */
    public MessageBox(Context context, DialogCloseListener dialogCloseListener, int i, boolean z, String str, String str2, DialogButtonAction dialogButtonAction) {
        this.messageBoxId = 0;
        this.context = null;
        this.closeListener = null;
        this.closeListener = dialogCloseListener;
        this.messageBoxId = i;
        this.message = str2;
        this.context = context;
        Dialog dialog2 = new Dialog(context);
        dialog = dialog2;
        dialog2.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(createView(LayoutInflater.from(context), z, str, str2, null, dialogButtonAction));
    }

    /**
     * List dialog with a title and users. No DialogCloseListener is set, so close() reports to no
     * one for this box; the list listener is only stored here.
     */
    public MessageBox(Context context, MessageListClickListener messageListClickListener, int i, String str, List<User> list) {
        this.messageBoxId = 0;
        this.context = null;
        this.closeListener = null;
        this.listListener = null;
        this.listListener = messageListClickListener;
        this.messageBoxId = i;
        this.context = context;
        Dialog dialog2 = new Dialog(context);
        dialog = dialog2;
        dialog2.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        LayoutInflater from = LayoutInflater.from(context);
        Dialog dialog3 = dialog;
        View inflate = from.inflate(R.layout.message_list_box, null);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.dialogTitleLayout);
        int i2 = R.id.dialogXClose;
        this.closeButtonId = i2;
        ImageView imageView = (ImageView) inflate.findViewById(i2);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.blockRecycler);
        TextView textView = (TextView) inflate.findViewById(R.id.blockEmpty);
        TextView textView2 = (TextView) inflate.findViewById(R.id.dialog_title);
        // A missing title view, or a null or empty title, leaves the layout's own title text in
        // place.
        if (!(textView2 == null || str == null || str.length() <= 0)) {
            textView2.setText(str);
        }
        // Calling removeAll with the list itself empties it; the users are then copied in, so
        // later changes to the caller's list do not reach items.
        this.items.removeAll(this.items);
        this.items.addAll(list);
        // Exactly one of the list and the empty-state text is visible.
        if (this.items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
        this.adapter = new MessageBoxAdapter(context, this.items, new ToastSideEffects(this, recyclerView, textView));
        // Orientation 1 is vertical, not reversed; the decoration receives 16dp converted to
        // pixels.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dipToPixel(this.context, 16.0f)));
        recyclerView.setAdapter(this.adapter);
        // Here the X icon gets its own close listener instead of the shared listener used by the
        // text dialogs.
        imageView.setOnClickListener(new CloseButtonClickListener(this));
        dialog3.setContentView(inflate);
    }

    /**
     * Inflates the text layout and wires it: z shows or hides the X icon, the title and message go
     * through the HTML marker check, and the button action decides which buttons appear and which
     * DialogResult each carries as its tag. A non-null SpannableString wins over str2. The X icon
     * and both buttons share one MenuItemClickListener, which receives the clicked view and
     * therefore its tag.
     */
    public final View createView(LayoutInflater layoutInflater, boolean z, String str, String str2, SpannableString spannableString, DialogButtonAction dialogButtonAction) {
        MenuItemClickListener menuItemClickListener;
        View inflate = layoutInflater.inflate(R.layout.message_box, null);
        int i = R.id.dialogXClose;
        this.closeButtonId = i;
        ImageView imageView = (ImageView) inflate.findViewById(i);
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.dialog_message);
        if (z) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setTag(DialogResult.CLOSEX);
        if (!(textView == null || str == null || str.length() <= 0)) {
            if (str.contains(FONT_COLOR_TAG)) {
                textView.setText(Html.fromHtml(str));
            } else {
                textView.setText(str);
            }
        }
        // When both the spannable and str2 are null, the message view keeps its layout text.
        if (spannableString != null) {
            textView2.setText(spannableString);
        } else if (str2 != null) {
            if (str2.contains(FONT_COLOR_TAG)) {
                textView2.setText(Html.fromHtml(str2));
            } else {
                textView2.setText(str2);
            }
        }
        int i2 = R.id.dialog_button1;
        this.button1Id = i2;
        this.button2Id = R.id.dialog_button2;
        Button button = (Button) inflate.findViewById(i2);
        Button button2 = (Button) inflate.findViewById(this.button2Id);
        // CLOSE shows one button tagged OK and hides the second; CLOSE_BLOCK tags the close button
        // CLOSE and shows a block button tagged BLOCK, so a listener can tell closing from
        // blocking. dialogButtonAction must not be null, since a switch on a null enum throws.
        switch (dialogButtonAction) {
            case CLOSE:
                button.setText(R.string.sb_text_close);
                button.setVisibility(View.VISIBLE);
                DialogResult dialogResult = DialogResult.OK;
                button.setTag(dialogResult);
                button.setTextColor(Color.parseColor(BUTTON_ENABLE_COLOR));
                button2.setVisibility(View.GONE);
                break;
            case CLOSE_BLOCK:
                button.setText(R.string.sb_text_close);
                button.setVisibility(View.VISIBLE);
                DialogResult dialogResult2 = DialogResult.CLOSE;
                button.setTag(dialogResult2);
                button.setTextColor(Color.parseColor(BUTTON_ENABLE_COLOR));
                button2.setText(R.string.sb_text_channel_anchor_block);
                button2.setVisibility(View.VISIBLE);
                DialogResult dialogResult3 = DialogResult.BLOCK;
                button2.setTag(dialogResult3);
                button2.setTextColor(Color.parseColor(BUTTON_DISABLE_COLOR));
                break;
            default:
                break;
        }
        menuItemClickListener = new MenuItemClickListener(this);
        imageView.setOnClickListener(menuItemClickListener);
        button.setOnClickListener(menuItemClickListener);
        button2.setOnClickListener(menuItemClickListener);
        return inflate;
    }

    /**
     * Shows only when the static dialog exists and has a window, and the context is an Activity
     * that is not finishing; otherwise it does nothing, as with an application context. The window
     * attributes are changed after show(), and they are copied first so that the other attributes
     * keep their values.
     */
    public final void showDialog() {
        Dialog dialog2 = dialog;
        if (dialog2 != null && dialog2.getWindow() != null) {
            Context activityContext = this.context;
            if ((activityContext instanceof Activity) && !((Activity) activityContext).isFinishing()) {
                dialog.show();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) activityContext.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
                int i = displayMetrics.widthPixels;
                // Dialog spans 85% of the screen width
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // For example, a display 1080 px wide gives a 918 px wide dialog; a height of -2
                // is WRAP_CONTENT.
                layoutParams.width = (int) (((float) i) * 0.85f);
                layoutParams.height = -2;
                dialog.getWindow().setAttributes(layoutParams);
            }
        }
    }

    /**
     * Hides rather than dismisses, then clears the static reference; after that, showDialog, close
     * and dismissDlg on any instance skip the dialog step.
     */
    public static void hideMessageBox() {
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            dialog2.hide();
            dialog = null;
        }
    }

    /**
     * i2 and i3 are string resource ids for the title and the message.
     */
    public static MessageBox showMessageBox(Context context, DialogCloseListener dialogCloseListener, int i, int i2, int i3, DialogButtonAction dialogButtonAction) {
        MessageBox messageBox = new MessageBox(context, dialogCloseListener, i, context.getString(i2), context.getString(i3), dialogButtonAction);
        messageBox.showDialog();
        return messageBox;
    }

    public static MessageBox showMessageBox(Context context, MessageListClickListener messageListClickListener, int i, String str, List<User> list) {
        MessageBox messageBox = new MessageBox(context, messageListClickListener, i, str, list);
        messageBox.showDialog();
        return messageBox;
    }

    /**
     * Dismisses only when the dialog is showing and the Activity is neither finishing nor
     * destroyed, but notifies the close listener in every case, with the box id and the current
     * result.
     */
    public void close() {
        Dialog dialog2 = dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            Context activityContext = this.context;
            if (activityContext instanceof Activity) {
                Activity activity = (Activity) activityContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        }
        DialogCloseListener dialogCloseListener = this.closeListener;
        if (dialogCloseListener != null) {
            dialogCloseListener.onNowDialogClose(this.messageBoxId, this.result);
        }
    }

    /**
     * Applies the same dismissal guards as close, without notifying the listener.
     */
    public void dismissDlg() {
        Dialog dialog2 = dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            Context activityContext = this.context;
            if (activityContext instanceof Activity) {
                Activity activity = (Activity) activityContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        }
    }

    public String getHeader() {
        return null;
    }

    public int getMessageBoxId() {
        return this.messageBoxId;
    }

    public String getMsg() {
        return this.message;
    }

    public boolean isShowDlg() {
        return dialog.isShowing();
    }

    /**
     * Reports the id and result to the listener without touching the dialog.
     */
    public void sendMsg() {
        DialogCloseListener dialogCloseListener = this.closeListener;
        if (dialogCloseListener != null) {
            dialogCloseListener.onNowDialogClose(this.messageBoxId, this.result);
        }
    }

    public void setShowDlg() {
        showDialog();
    }

    public static MessageBox showMessageBox(Context context, DialogCloseListener dialogCloseListener, int i, String str, String str2, DialogButtonAction dialogButtonAction) {
        MessageBox messageBox = new MessageBox(context, dialogCloseListener, i, str, str2, dialogButtonAction);
        messageBox.showDialog();
        return messageBox;
    }

    /**
     * Takes the message as a styled SpannableString; message is not set, so getMsg returns null
     * for this box.
     */
    public MessageBox(Context context, DialogCloseListener dialogCloseListener, int i, String str, SpannableString spannableString, DialogButtonAction dialogButtonAction) {
        this.messageBoxId = 0;
        this.context = null;
        this.closeListener = null;
        this.closeListener = dialogCloseListener;
        this.messageBoxId = i;
        this.context = context;
        Dialog dialog2 = new Dialog(context);
        dialog = dialog2;
        dialog2.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(createView(LayoutInflater.from(context), false, str, null, spannableString, dialogButtonAction));
    }

    public static MessageBox showMessageBox(Context context, DialogCloseListener dialogCloseListener, int i, String str, SpannableString spannableString, DialogButtonAction dialogButtonAction) {
        MessageBox messageBox = new MessageBox(context, dialogCloseListener, i, str, spannableString, dialogButtonAction);
        messageBox.showDialog();
        return messageBox;
    }
}
