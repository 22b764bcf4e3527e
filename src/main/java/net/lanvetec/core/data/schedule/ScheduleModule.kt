/*
 * Exposes ScheduleRepositoryImpl as the ScheduleRepository interface and builds ScheduleApis from
 * the Retrofit instance qualified with ValidRedirectResponseAPI.
 */
package net.lanvetec.core.data.schedule

import retrofit2.Retrofit
import app.api.ScheduleRepository
import net.lanvetec.core.data.common.retrofit.ValidRedirectResponseAPI
import net.lanvetec.core.data.schedule.remote.api.ScheduleApis
import net.lanvetec.core.data.schedule.repository.ScheduleRepositoryImpl

class ScheduleModule {
    /**
     * Returns the same instance passed in, only typed as the interface.
     */
    fun provideScheduleRepository(
        apis: ScheduleRepositoryImpl
    ): ScheduleRepository = apis

    fun provideScheduleService(
        @ValidRedirectResponseAPI retrofit: Retrofit
    ): ScheduleApis = retrofit.create(ScheduleApis::class.java)
}
