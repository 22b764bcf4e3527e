/*
 * Creates the search Retrofit service and wraps it in SearchRepositoryImpl, so
 * provideSearchRepository depends on the SearchApis that provideSearchService returns.
 */
package net.lanvetec.core.data.search

import retrofit2.Retrofit

import hj.SearchLiveRepository

import net.lanvetec.core.data.common.retrofit.ValidRedirectResponseAPI
import net.lanvetec.core.data.search.remote.api.SearchApis
import net.lanvetec.core.data.search.repository.SearchRepositoryImpl

class SearchModule {
    /**
     * Uses only the Retrofit instance qualified by ValidRedirectResponseAPI.
     */
    fun provideSearchService(@ValidRedirectResponseAPI retrofit: Retrofit): SearchApis =
        retrofit.create(SearchApis::class.java)

    fun provideSearchRepository(
        apis: SearchApis
    ): SearchLiveRepository = SearchRepositoryImpl(apis)
}
