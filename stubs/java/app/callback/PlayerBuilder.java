// Stand-in for Sendbird UIKit OpenChannelFragment.Builder (the app's customised copy; not served here): collects the chat panel options and builds the panel.
package app.callback;

import android.os.Bundle;
import android.view.View;

public class PlayerBuilder {
    private final Bundle bundle = new Bundle();

    public PlayerBuilder(String channelUrl) {
        bundle.putString("KEY_CHANNEL_URL", channelUrl);
    }

    public PlayerBuilder setUseHeader(boolean useHeader) {
        bundle.putBoolean("KEY_USE_HEADER", useHeader);
        return this;
    }

    public PlayerBuilder setUseHeaderRightButton(boolean use) {
        bundle.putBoolean("KEY_USE_HEADER_RIGHT_BUTTON", use);
        return this;
    }

    public PlayerBuilder setHeaderDescription(String description) {
        bundle.putString("KEY_HEADER_DESCRIPTION", description);
        return this;
    }

    public PlayerBuilder setKeyboardDisplayType(Object keyboardDisplayType) {
        bundle.putString("KEY_KEYBOARD_DISPLAY_TYPE", String.valueOf(keyboardDisplayType));
        return this;
    }

    public PlayerBuilder setUseInputLeftButton(boolean use) {
        bundle.putBoolean("KEY_USE_INPUT_LEFT_BUTTON", use);
        return this;
    }

    public PlayerBuilder useOverlayMode() {
        bundle.putBoolean("KEY_USE_OVERLAY_MODE", true);
        return this;
    }

    private View.OnClickListener headerBellListener;
    private View.OnClickListener headerCloseListener;
    private View.OnClickListener headerSettingListener;
    private View.OnClickListener inputBoxListener;
    private View.OnClickListener sendBtnListener;

    public PlayerBuilder setHeaderBellListener(View.OnClickListener listener) {
        headerBellListener = listener;
        return this;
    }

    public PlayerBuilder setHeaderCloseListener(View.OnClickListener listener) {
        headerCloseListener = listener;
        return this;
    }

    public PlayerBuilder setHeaderSettingListener(View.OnClickListener listener) {
        headerSettingListener = listener;
        return this;
    }

    public PlayerBuilder setInputBoxListener(View.OnClickListener listener) {
        inputBoxListener = listener;
        return this;
    }

    public PlayerBuilder setSendBtnListener(View.OnClickListener listener) {
        sendBtnListener = listener;
        return this;
    }

    public ChatInputView build() {
        ChatInputView fragment = new ChatInputView();
        fragment.setArguments(bundle);
        fragment.headerBellListener = headerBellListener;
        fragment.headerCloseListener = headerCloseListener;
        fragment.headerSettingListener = headerSettingListener;
        fragment.inputBoxListener = inputBoxListener;
        fragment.sendBtnListener = sendBtnListener;
        return fragment;
    }
}
