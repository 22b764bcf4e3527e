/*
 * Supplies home data dependencies by exposing HomeRepositoryImpl as LeagueRepository and building
 * HomeApis from an injected Retrofit.
 */
package net.lanvetec.core.data.home

import repository.LeagueRepository
import retrofit2.Retrofit
import net.lanvetec.core.data.common.retrofit.ValidRedirectResponseAPI
import net.lanvetec.core.data.home.remote.api.HomeApis
import net.lanvetec.core.data.home.repository.HomeRepositoryImpl

class HomeModule {

    fun provideLeagueRepository(
        repositoryImpl: HomeRepositoryImpl
    ): LeagueRepository {
        return repositoryImpl
    }

    /**
     * The qualifier selects which Retrofit instance is injected. Retrofit's create returns a
     * dynamic proxy that implements HomeApis.
     */
    fun provideLeagueService(@ValidRedirectResponseAPI retrofit: Retrofit): HomeApis {
        return retrofit.create(HomeApis::class.java)
    }
}
