// Stand-in for Brightcove Player SDK DeliveryType (not served here): the delivery formats a source comes in.
package com.brightcove.player.model;

public enum DeliveryType {
    HLS, DASH, MP4, UNKNOWN
}
