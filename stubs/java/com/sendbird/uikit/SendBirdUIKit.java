// Stand-in for Sendbird UIKit SendBirdUIKit (not served here): init/connect entry points (connecting the chat SDK to the chat service stand-in) plus the chat restriction state the player screen keeps in it.
package com.sendbird.uikit;

import android.content.Context;

import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.kp;
import com.sendbird.uikit.adapter.SendBirdUIKitAdapter;

public class SendBirdUIKit {
    public enum ThemeMode { Light, Dark }

    public enum LogLevel { ALL, INFO, WARN, ERROR }

    private static SendBirdUIKitAdapter adapter;
    private static Context context;
    private static ThemeMode defaultThemeMode = ThemeMode.Light;
    private static LogLevel logLevel = LogLevel.WARN;
    private static boolean useDefaultUserProfile;

    /** Chat restriction state of the current channel, set from the chat info responses. */
    public static boolean isFrozen;
    public static boolean isBanned;
    public static boolean isMuted;
    public static String mutedDesc;
    public static long mutedStartAt;
    public static long mutedEndAt;
    public static int ratingMutedTIme;
    public static int rating_block_time;
    public static int ratingLimitedText;
    public static int writeTime;
    public static boolean isInputEnable = true;

    public static void init(SendBirdUIKitAdapter uiKitAdapter, Context appContext) {
        adapter = uiKitAdapter;
        context = appContext;
    }

    public static SendBirdUIKitAdapter getAdapter() {
        return adapter;
    }

    public static void setDefaultThemeMode(ThemeMode themeMode) {
        defaultThemeMode = themeMode;
    }

    public static ThemeMode getDefaultThemeMode() {
        return defaultThemeMode;
    }

    public static boolean isDarkMode() {
        return defaultThemeMode == ThemeMode.Dark;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void setUseDefaultUserProfile(boolean use) {
        useDefaultUserProfile = use;
    }

    /**
     * Connects the chat SDK as the adapter's user (its nickname and profile url are applied); with
     * no adapter or user id the handler gets an error.
     */
    public static void connect(SendBird.ConnectHandler handler) {
        com.sendbird.uikit.interfaces.UserInfo user = adapter == null ? null : adapter.getUserInfo();
        if (user == null || user.getUserId() == null || user.getUserId().length() == 0) {
            if (handler != null) {
                handler.onConnected(null, new SendBirdException("no chat user: call init with an adapter first", 800120));
            }
            return;
        }
        SendBird.connect(user.getUserId(), user.getNickname(), user.getProfileUrl(), handler);
    }

    public static void disconnect(SendBird.DisconnectHandler handler) {
        SendBird.disconnect(handler);
    }

    /** Changes the connected user's nickname and profile url; the handler gets null on success. */
    public static void updateUserInfo(String nickname, String profileUrl, kp handler) {
        SendBird.updateCurrentUserInfo(nickname, profileUrl, handler);
    }
}
