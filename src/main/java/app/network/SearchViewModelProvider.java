/*
 * Builds one of five view models, chosen by the integer id given at construction, taking each
 * repository or API from a provider field on the component. Every get call creates a new view
 * model and new use cases, and an id outside 0 to 4 throws.
 */
package app.network;

import net.lanvetec.core.data.search.remote.api.SearchApis;
import net.lanvetec.presentation.search.SearchViewModel;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;
import net.lanvetec.presentation.search.vod.SearchVodViewModel;
import net.lanvetec.presentation.stv.SmartTvLoginViewModel;

import javax.inject.Provider;
import domain.PushRepository;
import pushusecase.DelPushUseCase;
import pushusecase.GetPushListUseCase;
import pushusecase.LivePushUseCase;
import hj.SearchLiveRepository;
import app.search.domain.GetSearchLivesFromDateUseCase;
import app.search.domain.GetSearchLivesUseCase;
import app.search.domain.FetchSearchTotalUseCase;
import domain.SmartTvRepository;
import usecase.PostSmartTvLoginUseCase;
import usecase.PutSmartTvLoginUseCase;
import repository.UserRepository;
import user.subscribe.UserSubscribeUseCase;

public final class SearchViewModelProvider implements Provider<Object> {
    public final AppComponent component;
    /**
     * Fixed per instance, so each provider object always yields the same kind of view model.
     */
    public final int id;
    public final HiltSearchViewModelFactory module;

    public SearchViewModelProvider(AppComponent component, HiltSearchViewModelFactory module, int id) {
        this.component = component;
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponent provider;
        Object viewModel;
        HiltSearchViewModelFactory factory = this.module;
        // The component is cast to ActivityRetainedComponentManager to reach its provider fields,
        // so the object passed in must be of that type or get throws ClassCastException.
        ActivityRetainedComponentManager c = (ActivityRetainedComponentManager) this.component;
        switch (this.id) {
            default:
                // An unknown id throws AssertionError carrying that id.
                throw new AssertionError(this.id);
            case 4: {
                // Id 4: both smart-TV login use cases are built over the repository from
                // smartTvRepositoryProvider, each with its own get call.
                return new SmartTvLoginViewModel(new PutSmartTvLoginUseCase((SmartTvRepository)c.smartTvRepositoryProvider.get()), new PostSmartTvLoginUseCase((SmartTvRepository)c.smartTvRepositoryProvider.get()));
            }
            case 3: {
                // Id 3 needs only the search API service.
                return new SearchVodViewModel((SearchApis)c.searchServiceProvider.get());
            }
            case 2: {
                // Id 2 wraps the user repository in a subscription use case.
                return new SearchViewModel(new UserSubscribeUseCase((UserRepository)c.userRepositoryProvider.get()));
            }
            case 1: {
                // The lambda reads ApplicationActivity.userId each time it is called, so the use
                // case sees the current user id rather than the one present when the view model
                // was built.
                viewModel = new SearchTotalViewModel(new FetchSearchTotalUseCase((SearchLiveRepository)c.searchRepositoryProvider.get()), new GetPushListUseCase((PushRepository)c.pushRepositoryProvider.get()), new LivePushUseCase((PushRepository)c.pushRepositoryProvider.get(), () -> kr.co.lanvetec.app.ApplicationActivity.userId), new DelPushUseCase((PushRepository)c.pushRepositoryProvider.get()));
                return viewModel;
            }
            // Id 0 leaves the switch and reaches the live search construction below.
            case 0: 
        }
        // Id 0 gets the same three push use cases as id 1, plus two live-search use cases over the
        // search repository.
        viewModel = new SearchLiveViewModel(new GetPushListUseCase((PushRepository)c.pushRepositoryProvider.get()), new LivePushUseCase((PushRepository)c.pushRepositoryProvider.get(), () -> kr.co.lanvetec.app.ApplicationActivity.userId), new DelPushUseCase((PushRepository)c.pushRepositoryProvider.get()), new GetSearchLivesUseCase((SearchLiveRepository)c.searchRepositoryProvider.get()), new GetSearchLivesFromDateUseCase((SearchLiveRepository)c.searchRepositoryProvider.get()));
        return viewModel;
    }
}
