// Stand-in for the Sendbird SDK (not served here): one emoji reaction on a message and who gave it.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class Reaction {
    private final String key;
    private final List<String> userIds = new ArrayList<>();

    public Reaction(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public List<String> getUserIds() {
        return userIds;
    }
}
