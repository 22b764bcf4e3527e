/*
 * Builds the push data layer: Retrofit generates the PushApis client, which PushRepositoryImpl
 * wraps as the PushRepository.
 */
package net.lanvetec.core.data.push

import retrofit2.Retrofit

import domain.PushRepository

import net.lanvetec.core.data.common.retrofit.ValidRedirectResponseAPI
import net.lanvetec.core.data.push.remote.api.PushApis
import net.lanvetec.core.data.push.repository.PushRepositoryImpl

class PushModule {

    fun providePushRepository(
        apis: PushApis
    ): PushRepository = PushRepositoryImpl(apis = apis)

    /**
     * Takes the Retrofit instance tagged ValidRedirectResponseAPI to generate the interface.
     */
    fun providePushService(
        @ValidRedirectResponseAPI retrofit: Retrofit
    ): PushApis = retrofit.create(PushApis::class.java)
}
