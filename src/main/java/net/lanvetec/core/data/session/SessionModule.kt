/*
 * Builds the session validation API from the Retrofit instance qualified with NormalResponseAPI,
 * so the DI container can inject it.
 */
package net.lanvetec.core.data.session

import retrofit2.Retrofit

import net.lanvetec.core.data.common.retrofit.NormalResponseAPI
import net.lanvetec.core.data.session.remote.api.SessionApis

/**
 * Session 관련 의존성을 DI 컨테이너에 제공하는 모듈
 */
class SessionModule {
    fun provideValidService(@NormalResponseAPI retrofit: Retrofit): SessionApis {
        return retrofit.create(SessionApis::class.java)
    }
}
