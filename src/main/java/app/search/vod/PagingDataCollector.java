/*
 * Collects PagingData values from a flow and submits each one to the fragment's adapter.
 */
package app.search.vod;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import net.lanvetec.presentation.search.vod.SearchVodFragment;

import androidx.paging.PagingData;

import kotlin.Unit;

public final class PagingDataCollector implements FlowCollector<PagingData> {
    public final SearchVodFragment fragment;
    public PagingDataCollector(SearchVodFragment fragment) {
        this.fragment = fragment;
    }
    public Object emit(PagingData data, Continuation<?
            super Unit> $completion) {
        Object result = this.fragment.getAdapter().submitData(data, $completion);
        // submitData may suspend, and passing its COROUTINE_SUSPENDED marker back suspends this
        // emit until the adapter takes the data; otherwise emit finishes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
