// Stand-in for Brightcove Player SDK EventEmitterImpl (not served here): an emitter with no listeners.
package com.brightcove.player.event;

public class EventEmitterImpl implements EventEmitter {
    public EventEmitterImpl() {
    }
}
