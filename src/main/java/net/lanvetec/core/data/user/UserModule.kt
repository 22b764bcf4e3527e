/*
 * Builds the user data layer: Retrofit generates UserApis, which UserRepositoryImpl then wraps, so
 * the APIs must be created before the repository.
 */
package net.lanvetec.core.data.user

import net.lanvetec.core.data.common.retrofit.ValidRedirectResponseAPI
import net.lanvetec.core.data.user.remote.api.UserApis
import net.lanvetec.core.data.user.repository.UserRepositoryImpl
import repository.UserRepository
import retrofit2.Retrofit

class UserModule {

    fun provideUserRepository(
        apis: UserApis
    ): UserRepository = UserRepositoryImpl(apis)

    /**
     * Uses the Retrofit instance qualified by ValidRedirectResponseAPI, so every UserApis call
     * uses that instance's base URL and settings.
     */
    fun provideUserService(
        @ValidRedirectResponseAPI retrofit: Retrofit
    ): UserApis = retrofit.create(UserApis::class.java)
}
