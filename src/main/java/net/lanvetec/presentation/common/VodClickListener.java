/*
 * Callback fired with the VodEntity of the video item that was clicked.
 */
package net.lanvetec.presentation.common;

import app.broadcast.VodEntity;

public interface VodClickListener {
    void onClickVod(VodEntity vod);
}
