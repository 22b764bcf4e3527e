// Stand-in for the Google Cast SDK (not served here): the remote media queue; no member is called yet.
package com.google.android.gms.cast.framework.media;

public class MediaQueue {
}
