/*
 * Binds SmartTvRepositoryImpl to the SmartTvRepository interface and builds SmartTvApis from the
 * Retrofit instance qualified with ValidRedirectResponseAPI, so the DI container can inject both.
 */
package net.lanvetec.core.data.stv

import retrofit2.Retrofit

import domain.SmartTvRepository

import net.lanvetec.core.data.common.retrofit.ValidRedirectResponseAPI
import net.lanvetec.core.data.stv.remote.api.SmartTvApis
import net.lanvetec.core.data.stv.repository.SmartTvRepositoryImpl

class SmartTvModule {

    /**
     * Returns the injected implementation unchanged, so callers depend only on the interface.
     */
    fun provideSmartTvRepository(repositoryImpl: SmartTvRepositoryImpl): SmartTvRepository {
        return repositoryImpl
    }

    fun provideSmartTvService(@ValidRedirectResponseAPI retrofit: Retrofit): SmartTvApis {
        return retrofit.create(SmartTvApis::class.java)
    }
}
