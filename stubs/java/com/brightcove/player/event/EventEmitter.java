// Stand-in for Brightcove Player SDK EventEmitter (not served here): only the type is used.
package com.brightcove.player.event;

public interface EventEmitter {
}
