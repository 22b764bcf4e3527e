/*
 * Suspend action on a SearchLiveFragment. Each time it receives a Unit signal, it reloads lives
 * for the view model's current search keyword, using the activity view model's subscription
 * entity. Nothing is fetched while the keyword is empty.
 */
package search.live;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import net.lanvetec.presentation.search.live.SearchLiveFragment;

import kotlin.jvm.functions.Function2;

public final class FragmentInjectCollector extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final SearchLiveFragment this$0;

    @Override // Function2
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation2) {
        // create makes a fresh instance bound to the same fragment, and that instance runs at
        // once.
        return ((FragmentInjectCollector) create(unit, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public FragmentInjectCollector(SearchLiveFragment searchLiveFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = searchLiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        return new FragmentInjectCollector(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String searchKeyword = this.this$0.getViewModel().getSearchKeyword();
        // For example, the keyword "" has length 0 and is skipped, while "live" has length 4 and
        // triggers fetchLives("live", subscription).
        if (searchKeyword.length() > 0) {
            this.this$0.getViewModel().fetchLives(searchKeyword, this.this$0.getActivityViewModel().getSubscribeEntity());
        }
        return Unit.INSTANCE;
    }
}
