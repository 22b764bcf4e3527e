package search.live;

import de.ResultKt;
import de.Unit;

import ie.Continuation;

import je.IntrinsicsKt;

import ke.SuspendLambda;

import net.lanvetec.presentation.search.live.SearchLiveFragment;

import se.Function2;

/**
 * Runs a live search again when the signal arrives, as long as a keyword is present.
 */
public final class FragmentInjectCollector extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final SearchLiveFragment this$0;

    @Override // se.Function2
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation2) {
        return ((FragmentInjectCollector) create(unit, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public FragmentInjectCollector(SearchLiveFragment searchLiveFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = searchLiveFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return new FragmentInjectCollector(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String searchKeyword = this.this$0.getViewModel().getSearchKeyword();
        // An empty keyword skips the fetch, so no search is made for a blank query.
        if (searchKeyword.length() > 0) {
            this.this$0.getViewModel().fetchLives(searchKeyword, SearchLiveFragment._access$getActivityViewModel(this.this$0).getSubscribeEntity());
        }
        return Unit.INSTANCE;
    }
}
