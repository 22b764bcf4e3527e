/*
 * Flow that forwards the upstream flow's items through a SearchLengthFilter wrapped around each
 * downstream collector.
 */
package app.search;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;

    public MappedFlow(Flow flow) {
        this.upstream = flow;
    }

    // Collects the upstream flow through a SearchLengthFilter wrapped around the given collector
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new SearchLengthFilter(flowCollector), continuation);
        // Passes the suspended marker up so the caller waits; any other result is reported as
        // Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
