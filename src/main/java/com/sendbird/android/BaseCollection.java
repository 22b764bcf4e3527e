package com.sendbird.android;

import java.util.List;

/**
 * A live list of group channels that channel events (GroupChannelEventForwarder) update: a channel changed (a), left or
 * removed (b), member counts (c), a new message (d), a message deleted (e), a message updated (f).
 */
public abstract class BaseCollection {
    public abstract void a(y9.c0_2 event, GroupChannel channel);

    public abstract void b(y9.c0_2 event, GroupChannel channel);

    public abstract void c(y9.c0_2 event, List<GroupChannel> channels);

    public abstract void d(y9.c0_2 event, GroupChannel channel);

    public abstract void e(y9.c0_2 event, GroupChannel channel, long messageId);

    public abstract void f(y9.c0_2 event, GroupChannel channel);
}
