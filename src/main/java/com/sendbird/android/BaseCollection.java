package com.sendbird.android;

import java.util.List;

/**
 * A live list of group channels that channel events (GroupChannelEventForwarder) update: a channel changed (a), left or
 * removed (b), member counts (c), a new message (d), a message deleted (e), a message updated (f).
 */
public abstract class BaseCollection {
    public abstract void a(CollectionEventSource event, GroupChannel channel);

    public abstract void b(CollectionEventSource event, GroupChannel channel);

    public abstract void c(CollectionEventSource event, List<GroupChannel> channels);

    public abstract void d(CollectionEventSource event, GroupChannel channel);

    public abstract void e(CollectionEventSource event, GroupChannel channel, long messageId);

    public abstract void f(CollectionEventSource event, GroupChannel channel);
}
