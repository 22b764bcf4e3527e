// Stand-in for the chat UI kit (not served here): the group channel screen's intent, as its callers build it.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class OperatorListActivity extends AppCompatActivity {
    public static Intent newIntent(Context context, String channelUrl) {
        return new Intent(context, OperatorListActivity.class).putExtra("KEY_CHANNEL_URL", channelUrl);
    }
}
