/*
 * Supplies Hilt's view model lookup for the search and smart-TV login screens. It builds five
 * providers, each sharing the singleton component and this factory, and exposes them in a map
 * keyed by fully qualified view model class name. None of these view models takes assisted
 * arguments, so the assisted map stays empty.
 */
package app.network;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class HiltSearchViewModelFactory extends ViewModelMapProvider {
    public final AppComponent singletonComponent;
    public SearchViewModelProvider searchLiveProvider;
    public SearchViewModelProvider searchProvider;
    public SearchViewModelProvider searchTotalProvider;
    public SearchViewModelProvider searchVodProvider;
    public SearchViewModelProvider smartTvLoginProvider;

    public HiltSearchViewModelFactory(AppComponent singletonComponent, HiltApplicationComponent activityComponentImpl) {
        this.singletonComponent = singletonComponent;
        // Each provider gets a distinct index from 0 to 4, and the map below pairs each provider
        // with one class name, so the two must stay in step.
        this.searchLiveProvider = new SearchViewModelProvider(singletonComponent, this, 0);
        this.searchTotalProvider = new SearchViewModelProvider(singletonComponent, this, 1);
        this.searchProvider = new SearchViewModelProvider(singletonComponent, this, 2);
        this.searchVodProvider = new SearchViewModelProvider(singletonComponent, this, 3);
        this.smartTvLoginProvider = new SearchViewModelProvider(singletonComponent, this, 4);
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    @Override
    public Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The raw cast lets the provider map fit the declared Provider<ViewModel> value type.
        return (Map) ImmutableMap.of("net.lanvetec.presentation.search.live.SearchLiveViewModel", this.searchLiveProvider, "net.lanvetec.presentation.search.total.SearchTotalViewModel", this.searchTotalProvider, "net.lanvetec.presentation.search.SearchViewModel", this.searchProvider, "net.lanvetec.presentation.search.vod.SearchVodViewModel", this.searchVodProvider, "net.lanvetec.presentation.stv.SmartTvLoginViewModel", this.smartTvLoginProvider);
    }
}
