/*
 * Copies the given loadable's data source, spec, type, parser, task id and current result into a
 * new instance whose result can then be replaced through setResult.
 */
package com.bitmovin.player.core.http;

import androidx.media3.exoplayer.upstream.o0_2;

public class MutableResultLoadable<T> extends o0_2 {

    public MutableResultLoadable(o0_2 loadable) {
        super(loadable.dataSource, loadable.dataSpec, loadable.type, loadable.parser, loadable.loadTaskId);
        result = loadable.getResult();
    }

    public void setResult(T result) {
        this.result = result;
    }
}
