/*
 * Builds and shows modal Android dialogs from three layouts: a general message box (with an
 * optional header/subheader form), a chat-nickname entry box and a warning box with text choices.
 * The static showMessageBox overloads build a MessageBox and call show() on it at once; show()
 * displays the dialog and then sets its width to 85% of the screen. Each constructor inflates its
 * layout, fills in the texts, labels each button and tags it with a DialogChoice according to the
 * ButtonAction, and attaches one click listener that holds this instance. close() dismisses the
 * dialog when its Activity is still alive and then reports m_messageBoxId and result to the
 * NowDialogListener. The nickname views are set only by the nickname constructor, so the nickname
 * helpers do nothing or return null on other boxes.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.billing.Logger;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

/**
 * One instance per dialog; the constructors write the public view and id fields, and the accessors
 * and helpers below read them.
 */
public final class MessageBox {
	/**
	 * Every constructor assigns this before any view work, so the later methods always have a
	 * Dialog to act on.
	 */
	public final Dialog m_dialog;
	/**
	 * Written only by the nickname constructor and null on every other box, which is why
	 * getNickname, setNickMsg01 and setViewChatErr check for null first.
	 */
	public ClearEditText m_nicknameEdit;
	/**
	 * Written only by the header/subheader constructor; createView declares a local of the same
	 * name, so boxes built through it leave this null and getHeader returns null for them.
	 */
	public TextView m_header;
	public TextView m_nicknameMsg01;
	public TextView m_nicknameMsg02;
	public TextView m_nicknameError;
	public TextView m_nicknameBtn;

	/**
	 * The caller's identifier, handed back to the listener together with result so one listener
	 * can tell which box closed.
	 */
	public int m_messageBoxId    = 0;
	/**
	 * Set only by the constructors that take a String message; the SpannableString, nickname and
	 * warning constructors leave it null, and getMsg then returns null.
	 */
	public String m_messageBody;

	public Context context = null;
	/**
	 * Defaults to OK; close() and sendMsg() report whatever it holds when they are called, so a
	 * box that never stores another choice reports OK.
	 */
	public DialogChoice result = DialogChoice.OK;
	public NowDialogListener listener = null;

	/**
	 * Resource ids of the views in the inflated layout; each one is set only on the path that
	 * inflated a layout containing that view, and stays 0 otherwise (the warning constructor sets
	 * none of them).
	 */
	public int m_closeButtonId;
	public int m_closeButtonId2;
	public int m_button1Id;
	public int m_button2Id;
	public int m_nicknameBtnId;

	// Whether the nickname typed in the chat nickname box has passed the server check; any edit
	// clears it. (The player keeps the same flag in PlayerActivity's companion, which is not built
	// yet: point it here when it is.)
	public static boolean isChatNickNameValidation = false;

	/**
	 * Resolves the title and message from string resources and builds a box that the back key
	 * cannot cancel.
	 */
	public static MessageBox showMessageBox(Context context, NowDialogListener listener, int messageBoxId, int titleId, int messageId, ButtonAction dialogtype) {
		MessageBox msgBox = new MessageBox(context, listener, messageBoxId, context.getString(titleId), context.getString(messageId), dialogtype);
		msgBox.show();
		return msgBox;
	}

	/**
	 * The only overload that reaches the cancelable constructor; viewCloseBtn shows or hides the X
	 * image.
	 */
	public static MessageBox showMessageBox(Context context, NowDialogListener listener, int messageBoxId, boolean viewCloseBtn, int titleId, int messageId, ButtonAction dialogtype) {
		MessageBox msgBox = new MessageBox(context, listener, messageBoxId, viewCloseBtn, context.getString(titleId), context.getString(messageId), dialogtype);
		msgBox.show();
		return msgBox;
	}

	public static MessageBox showMessageBox(Context context, NowDialogListener listener, int messageBoxId, String title, String message, ButtonAction dialogtype) {
		MessageBox msgBox = new MessageBox(context, listener, messageBoxId, title, message, dialogtype);
		msgBox.show();
		return msgBox;
	}

	/**
	 * The spans already on the message are shown exactly as the caller built them.
	 */
	public static MessageBox showMessageBox(Context context, NowDialogListener listener, int messageBoxId, String title, SpannableString message, ButtonAction dialogtype) {
		MessageBox msgBox = new MessageBox(context, listener, messageBoxId, title, message, dialogtype);
		msgBox.show();
		return msgBox;
	}

	/**
	 * viewCloseBtn toggles the second close image (dialogXClose2) and viewCloseBtn2 toggles
	 * dialogXClose, because they map onto the constructor's viewHeaderLayout and viewCloseX.
	 */
	public static MessageBox showMessageBox(Context context, NowDialogListener listener, int messageBoxId, int title, String subTitle, boolean viewCloseBtn, boolean viewCloseBtn2, String message, ButtonAction dialogtype) {
		MessageBox msgBox = new MessageBox(context, listener, messageBoxId, context.getString(title), subTitle, viewCloseBtn, viewCloseBtn2, message, dialogtype);
		msgBox.show();
		return msgBox;
	}

	public static MessageBox showMessageBox(Context context, NowDialogListener listener, int messageBoxId, String title, String subTitle, boolean viewCloseBtn, boolean viewCloseBtn2, String message, ButtonAction dialogtype) {
		MessageBox msgBox = new MessageBox(context, listener, messageBoxId, title, subTitle, viewCloseBtn, viewCloseBtn2, message, dialogtype);
		msgBox.show();
		return msgBox;
	}

	/**
	 * Opens the nickname entry box; only ButtonAction CLOSE_OK gives its buttons labels and tags.
	 */
	public static MessageBox showMessageBox(Context context, NowDialogListener listener, int messageBoxId, ButtonAction dialogtype) {
		MessageBox msgBox = new MessageBox(context, listener, messageBoxId, dialogtype);
		msgBox.show();
		return msgBox;
	}

	/**
	 * Opens the warning box; unless message0 contains the font marker, message1 must occur inside
	 * message0 (see the warning constructor).
	 */
	public static MessageBox showMessageBox(Context context, NowDialogListener listener, int messageBoxId, String title, String subTitle, String message0, String message1, ButtonAction dialogtype) {
		MessageBox msgBox = new MessageBox(context, listener, messageBoxId, title, subTitle, message0, message1, dialogtype);
		msgBox.show();
		return msgBox;
	}

	public MessageBox(Context context, NowDialogListener listener, int messageBoxId, String title, String message, ButtonAction dialogtype) {
		this.listener = listener;
		m_messageBoxId = messageBoxId;
		m_messageBody = message;
		this.context = context;
		m_dialog = new Dialog(context);
		// Android needs window features to be requested before setContentView, so this runs first
		// in every constructor.
		m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Neither an outside touch nor the back key can close this box, so it closes only through
		// its buttons.
		m_dialog.setCanceledOnTouchOutside(false);
		m_dialog.setCancelable(false);

		LayoutInflater inflater = LayoutInflater.from(context);
		View layout;

		// Passing null as the spannable argument makes createView take the String path.
		layout = createView(inflater, false, title, message, null, dialogtype);

		m_dialog.setContentView(layout);
	}

	public MessageBox(Context context, NowDialogListener listener, int messageBoxId, String title, SpannableString message, ButtonAction dialogtype) {
		this.listener = listener;
		m_messageBoxId = messageBoxId;
		this.context = context;
		m_dialog = new Dialog(context);
		m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_dialog.setCanceledOnTouchOutside(false);
		m_dialog.setCancelable(false);

		LayoutInflater inflater = LayoutInflater.from(context);
		View layout;

		// Passing a null String makes createView show the spannable as is; m_messageBody stays
		// null on this path.
		layout = createView(inflater, false, title, null, message, dialogtype);

		m_dialog.setContentView(layout);
	}

	public MessageBox(Context context, NowDialogListener listener, int messageBoxId, boolean viewCloseBtn, String title, String message, ButtonAction dialogtype) {
		this.listener = listener;
		m_messageBoxId = messageBoxId;
		m_messageBody = message;
		this.context = context;
		m_dialog = new Dialog(context);
		m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_dialog.setCanceledOnTouchOutside(false);
		// Unlike the other constructors, this one lets the back key dismiss the dialog; no cancel
		// or dismiss listener is set here, so that dismissal never reaches close().
		m_dialog.setCancelable(true);

		LayoutInflater inflater = LayoutInflater.from(context);
		View layout;

		layout = createView(inflater, viewCloseBtn, title, message, null, dialogtype);

		m_dialog.setContentView(layout);
	}

	/**
	 * Builds the header/subheader form of message_box, with both close images and a plainly styled
	 * body, inline instead of through createView.
	 */
	public MessageBox(Context context, NowDialogListener listener, int messageBoxId, String title, String subtitle, boolean viewHeaderLayout, boolean viewCloseX, String message, ButtonAction dialogtype) {
		this.listener = listener;
		m_messageBoxId = messageBoxId;
		m_messageBody = message;
		this.context = context;

		m_dialog = new Dialog(context);
		m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_dialog.setCanceledOnTouchOutside(false);
		m_dialog.setCancelable(false);

		LayoutInflater inflater = LayoutInflater.from(context);
		RelativeLayout headerLayout;
		ImageView btnX;
		ImageView btnX2;
		TextView subheader;
		TextView mainMessage;
		Button btnCancel;
		Button btnOk;
		// The view is inflated without a parent and attached to the dialog only at the end, once
		// it is fully set up.
		View layout = inflater.inflate(R.layout.message_box, null);

		headerLayout = (RelativeLayout) layout.findViewById(R.id.dialogHeaderLayout);
		m_closeButtonId = R.id.dialogXClose;
		m_closeButtonId2 = R.id.dialogXClose2;
		btnX = (ImageView) layout.findViewById(R.id.dialogXClose);
		btnX2 = (ImageView) layout.findViewById(m_closeButtonId2);
		m_header = (TextView) layout.findViewById(R.id.dialogHeader);
		subheader = (TextView) layout.findViewById(R.id.dialogHeader2);

		// The header row is always shown on this path; the flags below decide only which close
		// images appear inside it.
		headerLayout.setVisibility(View.VISIBLE);
		if (viewHeaderLayout) {
			btnX2.setVisibility(View.VISIBLE);
		} else {
			btnX2.setVisibility(View.GONE);
		}

		// Only the second close image gets the CLOSEX tag and the shared click listener on this
		// path.
		btnX2.setTag(DialogChoice.CLOSEX);
		if (viewCloseX) {
			btnX.setVisibility(View.VISIBLE);
		} else {
			btnX.setVisibility(View.GONE);
		}

		if (m_header != null) {
			if (title != null && title.length() > 0) {
				m_header.setText(title);
			}
		}

		if (subheader != null) {
			if (subtitle != null && subtitle.length() > 0) {
				// Text containing "<font color=" is parsed as HTML so that its colours apply; any
				// other text is drawn plainly in the fixed grey at 14dp. An empty or null subtitle
				// leaves the layout's own text.
				if (subtitle.contains("<font color=")) {
					subheader.setText(Html.fromHtml(subtitle));
				} else {
					subheader.setText(subtitle);
					int subHeaderColor = Color.parseColor("#a0a0a0");
					float subheaderTextSize = 14;
					subheader.setTextColor(subHeaderColor);
					subheader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subheaderTextSize);
				}
			}
		}

		TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
		mainMessage = (TextView) layout.findViewById(R.id.dialog_message);
		// The title goes into dialogHeader on this path, so the separate title view is hidden to
		// avoid showing the title twice.
		dialogTitle.setVisibility(View.GONE);

		// Lets a message that is taller than the view scroll inside it.
		mainMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
		// A null message keeps the layout's default text; a plain message gets the fixed colour at
		// 12dp.
		if (message != null) {
			if (message.contains("<font color=")) {
				mainMessage.setText(Html.fromHtml(message));
			} else {

				int mainMsgColor = Color.parseColor("#cfcfcf");
				float mainMsgTextSize = 12;
				mainMessage.setTextColor(mainMsgColor);
				mainMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mainMsgTextSize);
				mainMessage.setText(message);
			}
		}

		m_button1Id = R.id.dialog_button1;
		m_button2Id = R.id.dialog_button2;
		btnCancel = (Button) layout.findViewById(R.id.dialog_button1);
		btnOk = (Button) layout.findViewById(m_button2Id);

		// Only OK and AGREE2 set up a button here, and both use the first button and hide the
		// second. Any other ButtonAction leaves both buttons as the layout defines them, with no
		// tag.
		switch (dialogtype) {
			case OK:
				btnCancel.setText(R.string.dialog_common_ok);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.OK);
				btnOk.setVisibility(View.GONE);
				break;
			case AGREE2:
				btnCancel.setText(R.string.dialog_common_agree2);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.AGREE2);
				btnOk.setVisibility(View.GONE);
				break;
			default:
				break;
		}

		// One listener serves the close image and both buttons, so the tag on the clicked view is
		// what tells them apart.
		DialogSecondButtonListener clickListener = new DialogSecondButtonListener(this);
		btnX2.setOnClickListener(clickListener);
		btnCancel.setOnClickListener(clickListener);
		btnOk.setOnClickListener(clickListener);

		m_dialog.setContentView(layout);
	}

	/**
	 * Builds the chat-nickname box: an edit field, a duplicate-check button, two message lines, an
	 * error line and the close/ok buttons.
	 */
	public MessageBox(Context context, NowDialogListener listener, int messageBoxId, ButtonAction dialogtype) {
		this.listener = listener;
		m_messageBoxId = messageBoxId;
		this.context = context;
		m_dialog = new Dialog(context);
		m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_dialog.setCanceledOnTouchOutside(false);
		m_dialog.setCancelable(false);

		LayoutInflater inflater = LayoutInflater.from(context);
		TextView btnNickName;
		Button btnCancel;
		Button btnOk;
		ClearEditText edtNickname;

		// Uses its own layout, so the ids below refer to views in message_box_nickname and not in
		// message_box.
		View layout = inflater.inflate(R.layout.message_box_nickname, null);

		m_nicknameBtnId = R.id.nicknameBtn;
		m_button1Id = R.id.dialog_button1;
		m_button2Id = R.id.dialog_button2;

		btnNickName = (TextView) layout.findViewById(R.id.nicknameBtn);
		btnCancel = (Button) layout.findViewById(m_button1Id);
		btnOk = (Button) layout.findViewById(m_button2Id);
		edtNickname = (ClearEditText) layout.findViewById(R.id.nicknameEdittext);
		m_nicknameError = (TextView) layout.findViewById(R.id.nicknameErr);

		m_nicknameBtn = btnNickName;
		m_nicknameEdit = edtNickname;
		m_nicknameMsg01 = (TextView) layout.findViewById(R.id.nicknameMsg01);
		m_nicknameMsg02 = (TextView) layout.findViewById(R.id.nicknameMsg02);

		// The second message line shows its filter substring in bold by placing a bold span over
		// it. setSpan throws if 11 plus the filter's length runs past the end of the message, so
		// both strings must keep that relation in every language.
		String strMsg02 = context.getString(R.string.playerchat_popup_nickname_msg02);
		String strMsg02Filter = context.getString(R.string.playerchat_popup_nickname_msg02_filter);
		SpannableString str = new SpannableString(strMsg02);
		// the filter text is expected to start at offset 11 of the message
		str.setSpan(new StyleSpan(Typeface.BOLD), 11,
				strMsg02Filter.length() + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		m_nicknameMsg02.setText(str);
		// Makes the keyboard show a Done action, which the editor-action listener below receives
		// with this box.
		edtNickname.setImeOptions(EditorInfo.IME_ACTION_DONE);
		edtNickname.setOnEditorActionListener(new NicknameEditorActionListener(this));
		// The text watcher is given this box, so edits can reach its state and views.
		edtNickname.addTextChangedListener(new NicknameTextWatcher(this));

		// Only CLOSE_OK wires the buttons; other actions leave the nickname button and both
		// buttons as the layout defines them, with no tag.
		switch (dialogtype) {
			case CLOSE_OK:
				btnNickName.setVisibility(View.VISIBLE);
				// The tag DOUBLE_CHECK tells the click listener that the check button was pressed,
				// not close or ok.
				btnNickName.setTag(DialogChoice.DOUBLE_CHECK);

				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CLOSE);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_ok);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.OK);
				btnOk.setTextColor(Color.parseColor("#992affcc")); // 60%
				break;
			default:
				break;
		}

		// The check button and both buttons share one listener and are told apart by their tags.
		NicknameClickListener clickListener = new NicknameClickListener(this);
		btnNickName.setOnClickListener(clickListener);
		btnCancel.setOnClickListener(clickListener);
		btnOk.setOnClickListener(clickListener);

		m_dialog.setContentView(layout);
	}

	/**
	 * Builds the warning box: title, subtitle, a body with one highlighted phrase and two text
	 * choices below it.
	 */
	public MessageBox(Context context, NowDialogListener listener, int messageBoxId, String title, String subtitle, String message0, String message1, ButtonAction dialogtype) {
		this.listener = listener;
		m_messageBoxId = messageBoxId;
		this.context = context;

		m_dialog = new Dialog(context);
		m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_dialog.setCanceledOnTouchOutside(false);
		m_dialog.setCancelable(false);

		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.message_box_warning, null);
		ImageView btnX = (ImageView) layout.findViewById(R.id.dialogXClose);
		// The close image is always tagged CLOSEX and given the listener on this layout; its
		// visibility is never changed here.
		btnX.setTag(DialogChoice.CLOSEX);

		TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
		TextView dialogSubTitle = (TextView) layout.findViewById(R.id.dialog_sub_title);
		TextView mainMessage = (TextView) layout.findViewById(R.id.dialog_message);
		dialogTitle.setText(title);
		dialogSubTitle.setText(subtitle);

		mainMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
		// Plain text gets message1 highlighted in white bold. For example, with message0 "Pay 3000
		// now" and message1 "3000", indexOf gives 4 and end 8, so characters 4 to 7 are styled. If
		// message1 is not found, start is -1 and setSpan throws, so message1 must occur in
		// message0.
		if (message0 != null) {
			if (message0.contains("<font color=")) {
				mainMessage.setText(Html.fromHtml(message0));
			} else {
				SpannableString spannableString = new SpannableString(message0);
				int start = message0.indexOf(message1);
				int end = start + message1.length();
				spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				mainMessage.setText(spannableString);
			}
		}

		View bottomLine = layout.findViewById(R.id.bottom_line);
		RelativeLayout middleTextLayout = (RelativeLayout) layout.findViewById(R.id.middle_text_layout);

		TextView middle_text = (TextView) layout.findViewById(R.id.middle_text);
		TextView bottom_text = (TextView) layout.findViewById(R.id.bottom_text);
		// WITHDRAW_GO_STRORE offers store and an underlined withdraw link; CONSENT_CANCEL hides
		// the divider, restyles the middle choice as a bordered consent button and offers cancel
		// below. Other actions leave both texts untagged.
		switch (dialogtype) {
			case WITHDRAW_GO_STRORE:
				middle_text.setText(R.string.dialog_common_store);
				middle_text.setVisibility(View.VISIBLE);
				middle_text.setTag(DialogChoice.STORE);
				bottom_text.setText(R.string.dialog_common_withdraw);
				bottom_text.setVisibility(View.VISIBLE);
				bottom_text.setTag(DialogChoice.WITHDRAW);
				bottom_text.setPaintFlags(bottom_text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				break;
			case CONSENT_CANCEL:
				bottomLine.setVisibility(View.GONE);

				middleTextLayout.setBackgroundResource(R.drawable.radius_border_consent);
				middle_text.setTextColor(Color.parseColor("#121212"));
				middle_text.setText(R.string.consent_agreement_text_14);
				middle_text.setVisibility(View.VISIBLE);
				middle_text.setTag(DialogChoice.CONSENT);
				bottom_text.setText(R.string.consent_agreement_text_15);
				bottom_text.setVisibility(View.VISIBLE);
				bottom_text.setTag(DialogChoice.CANCEL);
				break;
			default:
				break;
		}

		// The X image and both text choices share one listener, which tells them apart by their
		// DialogChoice tags.
		WarningClickListener clickListener = new WarningClickListener(this);
		btnX.setOnClickListener(clickListener);
		middle_text.setOnClickListener(clickListener);
		bottom_text.setOnClickListener(clickListener);

		m_dialog.setContentView(layout);
	}

	/**
	 * Shared by the three constructors that use the plain message_box layout. It writes
	 * m_closeButtonId and both button ids on the instance, but its locals m_header and m_message
	 * hide the fields, so the instance's m_header stays null.
	 */
	public final View createView(LayoutInflater inflater, boolean viewCloseBtn, String title, String message, SpannableString spannableString, ButtonAction dialogtype) {
		ImageView btnX;
		TextView m_header;
		TextView m_message;
		Button btnCancel;
		Button btnOk;

		View layout = inflater.inflate(R.layout.message_box, null);

		m_closeButtonId = R.id.dialogXClose;
		btnX = (ImageView) layout.findViewById(R.id.dialogXClose);
		m_header = (TextView) layout.findViewById(R.id.dialog_title);
		m_message = (TextView) layout.findViewById(R.id.dialog_message);

		// The X image is tagged CLOSEX whether it is visible or not, so shared click handling can
		// always recognise it.
		if (viewCloseBtn) {
			btnX.setVisibility(View.VISIBLE);
		} else {
			btnX.setVisibility(View.GONE);
		}

		btnX.setTag(DialogChoice.CLOSEX);
		if (m_header != null) {
			if (title != null && title.length() > 0) {
				// The title is parsed as HTML only if it contains the font marker; an empty or
				// null title leaves the layout's own text.
				if (title.contains("<font color=")) {
					m_header.setText(Html.fromHtml(title));
				} else {
					m_header.setText(title);
				}
			}
		}

		// A non-null spannable takes priority and is shown untouched; only otherwise does the
		// String message go through the same HTML check as the title.
		if (spannableString != null) {
			m_message.setText(spannableString);
		} else {
			if (message != null) {
				if (message.contains("<font color=")) {
					m_message.setText(Html.fromHtml(message));
				} else {

					m_message.setText(message);
				}
			}
		}

		m_button1Id = R.id.dialog_button1;
		m_button2Id = R.id.dialog_button2;
		btnCancel = (Button) layout.findViewById(R.id.dialog_button1);
		btnOk = (Button) layout.findViewById(m_button2Id);

		// The first button (btnCancel) always carries the left or only choice and the second
		// (btnOk) the other; one-button actions hide btnOk. The tag, not the label, is the
		// DialogChoice a click stands for. For example, NO_USE shows the close label but is tagged
		// NO, and CANCEL_RESERVATION shows close but is tagged CANCEL. Actions not listed leave
		// both buttons as the layout defines them, with no tag.
		switch (dialogtype) {
			case OK:
				btnCancel.setText(R.string.dialog_common_ok);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.OK);
				btnOk.setVisibility(View.GONE);
				break;
			case OK2:
				btnCancel.setText(R.string.dialog_common_ok);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.OK);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setVisibility(View.GONE);
				break;
			case OUT:
				btnCancel.setText(R.string.dialog_common_out);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.OUT);
				btnOk.setVisibility(View.GONE);
				break;
			case CLOSE:
				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CLOSE);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setVisibility(View.GONE);
				break;
			case CLOSE_GOTOBUY:
				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CLOSE);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_gotobuy);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.GOTOBUY);
				break;
			case CLOSE_GOTOBUYCHANGE:
				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CLOSE);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_gotobuy_change);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.GOTOBUYCHANGE);
				break;
			case CLOSE_GOTOBUY_NPM:
				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CLOSE);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_gotobuy_change);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.GOTOBUYNM);
				break;
			case TICKETCHANGE_SETTING2_NPMMYK:
				btnCancel.setText(R.string.dialog_common_gotobuy_change2);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.TICKETCHANGE);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_setting2);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.SETTING2);
				break;
			case CLOSE_SETTING2_NPMMYK:
				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CLOSE);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_setting2);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.SETTING2);
				break;
			case CLOSE_CONTINUE:
				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CLOSE);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_continue);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.CONTINUE);
				break;
			case CANCEL_OK:
				btnCancel.setText(R.string.dialog_common_cancel);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnOk.setText(R.string.dialog_common_ok);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.OK);
				break;
			case NO_ONSET:
				btnCancel.setText(R.string.dialog_common_no);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.NO);
				btnOk.setText(R.string.dialog_common_on_set);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.ONSET);
				break;
			case NO_OFFSET:
				btnCancel.setText(R.string.dialog_common_no);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.NO);
				btnOk.setText(R.string.dialog_common_off_set);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.OFFSET);
				break;
			case DISAVOWAL_PERMIT:
				btnCancel.setText(R.string.dialog_common_disavowal);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.DISAVOWAL);
				btnOk.setText(R.string.dialog_common_permit);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.PERMIT);
				break;
			case NO_OUT:
				btnCancel.setText(R.string.dialog_common_no);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.NO);
				btnOk.setText(R.string.dialog_common_out);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.OUT);
				break;
			case CANCEL_ENROMENT:
				btnCancel.setText(R.string.dialog_common_cancel);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnOk.setText(R.string.dialog_common_enroment);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.ENROMENT);
				break;
			case NEXT_UPDATE:
				btnCancel.setText(R.string.dialog_common_next);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.NEXT);
				btnOk.setText(R.string.dialog_common_update);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.UPDATE);
				break;
			case FINISH_UPDATE:
				btnCancel.setText(R.string.dialog_common_finish);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.FINISH);
				btnOk.setText(R.string.dialog_common_update);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.UPDATE);
				break;
			case NO_SETON:
				btnCancel.setText(R.string.dialog_common_no);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.NO);
				btnOk.setText(R.string.dialog_common_seton);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.SETON);
				break;
			case NO_SETOFF:
				btnCancel.setText(R.string.dialog_common_no);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.NO);
				btnOk.setText(R.string.dialog_common_setoff);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.SETOFF);
				break;
			case NO_BLOCK:
				btnCancel.setText(R.string.dialog_common_no);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.NO);
				btnOk.setText(R.string.dialog_common_block);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.BLOCK);
				break;
			case CANCEL_CHANGEIMAGE:
				btnCancel.setText(R.string.dialog_common_cancel);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnOk.setText(R.string.dialog_common_changeimage);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.CHANGEIMAGE);
				break;
			case CANCEL_MODIFY:
				btnCancel.setText(R.string.dialog_common_cancel);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_modify);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.MODIFY);
				break;
			case CANCEL_REGISTRATION:
				btnCancel.setText(R.string.dialog_common_cancel);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_registration);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.REGISTRATION);
				break;
			case CANCEL_CHANGE:
				btnCancel.setText(R.string.dialog_common_cancel);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnOk.setText(R.string.dialog_common_change);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.CHANGE);
				break;
			// The order here is reversed: CONTINUE sits on the first button and CLOSE on the
			// second.
			case CONTINUE_CLOSE:
				btnCancel.setText(R.string.dialog_common_continue);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CONTINUE);
				btnOk.setText(R.string.dialog_common_close);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.CLOSE);
				break;
			case CANCEL_FINISH:
				btnCancel.setText(R.string.dialog_common_cancel);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_finish);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.FINISH);
				btnOk.setTextColor(Color.parseColor("#99ffffff")); // 60%
				break;
			case NO_USE:
				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.NO);
				btnOk.setText(R.string.dialog_common_use);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.USE);
				break;
			case CANCEL_SEE:
				btnCancel.setText(R.string.dialog_common_cancel);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnOk.setText(R.string.dialog_common_see);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.SEE);
				break;
			case NOTAGREE_AGREE:
				btnCancel.setText(R.string.dialog_common_not_agree);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.NOTAGREE);
				btnOk.setText(R.string.dialog_common_agree);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.AGREE);
				break;
			case CANCEL_RESERVATION:
				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_cancel_reservation);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.RESERVATION);
				break;
			case CANCEL_SETTING:
				btnCancel.setText((R.string.dialog_common_cancel));
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_setting);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.SETTING);
				break;
			case CLOSE_SAVE:
				btnCancel.setText(R.string.dialog_common_close);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CLOSE);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_save);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.SAVE);
				btnOk.setTextColor(Color.parseColor("#992affcc")); // 60%
				break;
			case WITHDRAW_CANCEL_OK:
				btnCancel.setText(R.string.dialog_common_cancel);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_ok);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.OK);
				break;
			// The labels read no and yes, but the tags are CANCEL and OK, so handlers see the same
			// values as for WITHDRAW_CANCEL_OK.
			case WITHDRAW_YES_NO:
				btnCancel.setText(R.string.dialog_common_no);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.CANCEL);
				btnCancel.setTextColor(Color.parseColor("#99ffffff")); // 60%
				btnOk.setText(R.string.dialog_common_yes);
				btnOk.setVisibility(View.VISIBLE);
				btnOk.setTag(DialogChoice.OK);
				break;
			// A single button with the custom-tab setting label, tagged OK, so it reports the same
			// choice as a plain OK box.
			case CUSTOMTAB_SETTING:
				btnCancel.setText(R.string.oauth_login_custom_setting);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setTag(DialogChoice.OK);
				btnOk.setVisibility(View.GONE);
				break;
			default:
				break;
		}

		// One DialogFirstButtonListener is shared by the X image and both buttons.
		DialogFirstButtonListener listener = new DialogFirstButtonListener(this);

		btnX.setOnClickListener(listener);
		btnCancel.setOnClickListener(listener);
		btnOk.setOnClickListener(listener);

		// The view is returned detached; the calling constructor makes it the dialog's content.
		return layout;
	}

	/**
	 * Shows the dialog and widens it. Any exception, such as one thrown when showing over an
	 * Activity that is gone, is logged and swallowed, so the caller gets no error and the box
	 * simply does not appear.
	 */
	public final void show() {
		if (m_dialog != null) {
			try {
				if (m_dialog.getWindow() != null) {
					// The dialog is shown first, and its current window attributes are then copied
					// and changed, so the width set here replaces the one the layout produced.
					m_dialog.show();

					WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
					DisplayMetrics metrics = new DisplayMetrics();
					wm.getDefaultDisplay().getMetrics(metrics);
					int width = metrics.widthPixels;
					WindowManager.LayoutParams params = new WindowManager.LayoutParams();
					params.copyFrom(m_dialog.getWindow().getAttributes());
					// The width is 85% of the display width, truncated to int: a 1080px wide
					// display gives 918px and a 720px one gives 612px. The height follows the
					// content.
					params.width = (int) (width * 0.85f);
					params.height = WindowManager.LayoutParams.WRAP_CONTENT;
					m_dialog.getWindow().setAttributes(params);
				}
			} catch (Exception e) {
				Logger.logError(e.getMessage());
			}
		}
	}

	/**
	 * Dismisses the dialog only if the context is an Activity that is neither finishing nor
	 * destroyed; with any other context the dialog stays on screen. The listener is told in every
	 * case, with the current result.
	 */
	public void close() {
		if (m_dialog != null && m_dialog.isShowing()) {
			if (context instanceof Activity) {
				if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
					m_dialog.dismiss();
				}
			}
		}

		if (listener != null)
			listener.onNowDialogClose(m_messageBoxId, result);
	}

	/**
	 * Same guarded dismissal as close(), but the listener is not told, for hiding a box without
	 * reporting a choice.
	 */
	public void dismissDlg() {
		if (m_dialog != null && m_dialog.isShowing()) {
			if (context instanceof Activity) {
				if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
					m_dialog.dismiss();
				}
			}
		}
	}

	/**
	 * Returns the header text only for boxes built by the header/subheader constructor; every
	 * other box returns null.
	 */
	public String getHeader() {
		if (m_header == null) {
			return null;
		}

		return m_header.getText().toString();
	}

	public int getMessageBoxId() {
		return m_messageBoxId;
	}

	public String getMsg() {
		return m_messageBody;
	}

	/**
	 * Returns the current text of the nickname field, or null when this is not a nickname box.
	 */
	public String getNickname() {
		if (m_nicknameEdit == null) {
			return null;
		}

		return m_nicknameEdit.getText().toString();
	}

	/**
	 * Reports whether the dialog window is currently on screen.
	 */
	public boolean isShowDlg() {
		return m_dialog.isShowing();
	}

	/**
	 * Reports the current result to the listener without dismissing, so the box stays open
	 * afterwards.
	 */
	public void sendMsg() {
		if (listener != null)
			listener.onNowDialogClose(m_messageBoxId, result);
	}

	/**
	 * Does nothing on boxes that have no nickname message line.
	 */
	public void setNickMsg01(String nickMsg01) {
		if (m_nicknameMsg01 == null)
			return;

		m_nicknameMsg01.setText(nickMsg01);
	}

	/**
	 * Calls show() again, which also recomputes the 85% width from the current display.
	 */
	public void setShowDlg() {
		show();
	}

	/**
	 * With err set, the check button is highlighted, the text is shown in the error colour and
	 * focus returns to the nickname field so the user can correct it. Without err, the button goes
	 * back to its normal style and the text is shown in white. m_nicknameEdit is not checked here,
	 * but the nickname constructor sets it together with the two views that are checked.
	 */
	public void setViewChatErr(String text, boolean err) {
		if (m_nicknameBtn == null || m_nicknameError == null)
			return;

		if (err) {
			m_nicknameBtn.setTextColor(Color.parseColor("#2affcc"));
			m_nicknameBtn.setBackgroundResource(R.drawable.radius_border_nickname_btn_sel);
			m_nicknameError.setText(text);
			m_nicknameError.setTextColor(Color.parseColor("#ff0050"));
			m_nicknameError.setVisibility(View.VISIBLE);
			m_nicknameEdit.requestFocus();
		} else {
			m_nicknameBtn.setTextColor(Color.parseColor("#888888"));
			m_nicknameBtn.setBackgroundResource(R.drawable.radius_border_nickname_btn);
			m_nicknameError.setText(text);
			m_nicknameError.setTextColor(Color.parseColor("#ffffff"));
			m_nicknameError.setVisibility(View.VISIBLE);
		}
	}
}
