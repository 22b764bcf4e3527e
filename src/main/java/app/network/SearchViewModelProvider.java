package app.network;

import javax.inject.Provider;
import domain.SmartTvRepository;
import usecase.PostSmartTvLoginUseCase;
import usecase.PutSmartTvLoginUseCase;
// The search view models, their use cases and the user repository are still left out of the build;
// their imports and cases stay commented out below.

//import net.lanvetec.core.data.search.remote.api.SearchApis;
//import net.lanvetec.presentation.search.SearchViewModel;
//import net.lanvetec.presentation.search.live.SearchLiveViewModel;
//import net.lanvetec.presentation.search.total.SearchTotalViewModel;
//import net.lanvetec.presentation.search.vod.SearchVodViewModel;
import net.lanvetec.presentation.stv.SmartTvLoginViewModel;
import net.lanvetec.presentation.search.SearchViewModel;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;
import net.lanvetec.presentation.search.vod.SearchVodViewModel;
import net.lanvetec.core.data.search.remote.api.SearchApis;
import app.search.domain.GetSearchLivesUseCase;
import app.search.domain.GetSearchLivesFromDateUseCase;
import app.search.domain.FetchSearchTotalUseCase;
import domain.PushRepository;
import hj.SearchLiveRepository;
import pushusecase.DelPushUseCase;
import pushusecase.GetPushListUseCase;
import pushusecase.LivePushUseCase;
import repository.UserRepository;
import user.subscribe.UserSubscribeUseCase;

//import app.inject.InstanceProvider;
//import app.push.data.PushRepository;
//import app.push.usecase.DelPushUseCase;
//import app.push.usecase.GetPushListUseCase;
//import app.push.usecase.LivePushUseCase;
//import hj.SearchLiveRepository;
//import app.search.live.usecase.GetSearchLivesFromDateUseCase;
//import app.search.live.usecase.GetSearchLivesUseCase;
//import app.search.live.usecase.GetTotalSearchLivesUseCase;
//import app.smarttv.data.SmartTvRepository;
//import app.smarttv.usecase.SmartTvLoginCheckUseCase;
//import app.smarttv.usecase.SmartTvLoginUseCase;
//import app.user.data.UserRepository;
//import app.user.usecase.UserInfoUseCase;

/**
 * The id chooses which view model get() builds; any id other than 0 to 4 throws AssertionError.
 */
public final class SearchViewModelProvider implements Provider<Object> {
    public final AppComponent component;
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
        switch (this.id) {
            case 4: {
                // Both use cases share the singleton's smart TV repository (binding id 18).
                return new SmartTvLoginViewModel(new PutSmartTvLoginUseCase((SmartTvRepository) ((ActivityRetainedComponentManager) this.component).provider20.get()), new PostSmartTvLoginUseCase((SmartTvRepository) ((ActivityRetainedComponentManager) this.component).provider20.get()));
            }
            case 2: {
                return new SearchViewModel(new UserSubscribeUseCase((UserRepository) ((ActivityRetainedComponentManager) this.component).provider18.get()));
            }
            case 1: {
                ActivityRetainedComponentManager c = (ActivityRetainedComponentManager) this.component;
                return new SearchTotalViewModel(new FetchSearchTotalUseCase((SearchLiveRepository) c.provider16.get()), new GetPushListUseCase((PushRepository) c.provider14.get()), new LivePushUseCase((PushRepository) c.provider14.get(), () -> kr.co.lanvetec.app.ApplicationActivity.userId), new DelPushUseCase((PushRepository) c.provider14.get()));
            }
            case 0: {
                ActivityRetainedComponentManager c = (ActivityRetainedComponentManager) this.component;
                return new SearchLiveViewModel(new GetPushListUseCase((PushRepository) c.provider14.get()), new LivePushUseCase((PushRepository) c.provider14.get(), () -> kr.co.lanvetec.app.ApplicationActivity.userId), new DelPushUseCase((PushRepository) c.provider14.get()), new GetSearchLivesUseCase((SearchLiveRepository) c.provider16.get()), new GetSearchLivesFromDateUseCase((SearchLiveRepository) c.provider16.get()));
            }
            case 3: {
                return new SearchVodViewModel((SearchApis) ((ActivityRetainedComponentManager) this.component).provider15.get());
            }
            default:
                throw new AssertionError(this.id);
        }
//        switch (this.id) {
//            default:
//                throw new AssertionError(this.id);
//            case 4: {
//                // Each use case calls get() on the provider itself and does not share one
//                // variable, so whether it gets a shared instance depends on the provider's scope.
//                return new SmartTvLoginViewModel(new SmartTvLoginUseCase((SmartTvRepository)factory.singletonComponent.smartTvRepositoryProvider.get()), new SmartTvLoginCheckUseCase((SmartTvRepository)factory.singletonComponent.smartTvRepositoryProvider.get()));
//            }
//            case 3: {
//                return new SearchVodViewModel((SearchApis)this.component.searchApisProvider.get());
//            }
//            case 2: {
//                return new SearchViewModel(new UserInfoUseCase((UserRepository)factory.singletonComponent.userRepositoryProvider.get()));
//            }
//            case 1: {
//                viewModel = new SearchTotalViewModel(new GetTotalSearchLivesUseCase((SearchLiveRepository)factory.singletonComponent.searchLiveRepositoryProvider.get()), new GetPushListUseCase((PushRepository)factory.singletonComponent.pushRepositoryProvider.get()), new LivePushUseCase((PushRepository)(provider = factory.singletonComponent).pushRepositoryProvider.get()), new DelPushUseCase((PushRepository)provider.pushRepositoryProvider.get()));
//                return viewModel;
//            }
//            // Case 0 falls out of the switch to the code below, which builds the
//            // SearchLiveViewModel.
//            case 0: 
//        }
//        viewModel = new SearchLiveViewModel(new GetPushListUseCase((PushRepository)factory.singletonComponent.pushRepositoryProvider.get()), new LivePushUseCase((PushRepository)factory.singletonComponent.pushRepositoryProvider.get()), new DelPushUseCase((PushRepository)factory.singletonComponent.pushRepositoryProvider.get()), new GetSearchLivesUseCase((SearchLiveRepository)factory.singletonComponent.searchLiveRepositoryProvider.get()), new GetSearchLivesFromDateUseCase((SearchLiveRepository)factory.singletonComponent.searchLiveRepositoryProvider.get()));
//        return viewModel;
    }
}
