/*
 * Tests the home-list repository end to end. repository() assembles the LeagueRepository from the
 * generated HomeModule factories, giving them the Retrofit provider held by the app's generated
 * component. fetchHome() blocks on the first value that repository's flow emits. Each test checks
 * that single result against what the Walker's backend serves for GET /api/v3/home/app, and one
 * test first overrides that route to return an error.
 */
package kr.co.lanvetec.app

import app.feed.LiveNowEntity
import app.network.ActivityRetainedComponentManager
import app.network.response.ApiError
import app.network.response.Success
import app.sync.AdRepository
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.lanvetec.core.data.home.HomeModule
import net.lanvetec.core.data.home.HomeModule_ProvideLeagueRepositoryFactory
import net.lanvetec.core.data.home.HomeModule_ProvideLeagueServiceFactory
import net.lanvetec.core.data.home.repository.HomeRepositoryImpl_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.LeagueRepository
import retrofit2.Retrofit
import standin.backend.Response

/**
 * The home list: HomeRepositoryImpl built by HomeModule's own factories on the
 * app's component (its validating Retrofit, validRedirectRetrofitProvider), reading /api/v3/home/app from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own Walker, whose
     * backend the tests read and override and which tearDown stops.
     */
    private val walker = Walker()

    @After
    fun tearDown() = walker.stop()

    @Suppress("UNCHECKED_CAST")
    private fun repository(): LeagueRepository {
        val app = RuntimeEnvironment.getApplication() as GlobalApplication
        val component = app.generatedComponent() as ActivityRetainedComponentManager
        val module = HomeModule()
        // The component's validRedirectRetrofitProvider is cast to Provider<Retrofit>. That
        // unchecked cast is why the function carries the suppression.
        val service = HomeModule_ProvideLeagueServiceFactory.create(module, component.validRedirectRetrofitProvider as Provider<Retrofit>)
        // Nothing in the app binds an AdRepository; the factory passes null on anyway.
        return HomeModule_ProvideLeagueRepositoryFactory.create(module,
            HomeRepositoryImpl_Factory.create(service, Provider<AdRepository> { null })).get()
    }

    private fun fetchHome() = runBlocking {
        // The arguments are fixed (null, two empty lists, 0L, true, 0, 0), so every test sees the
        // result of the same request. first() suspends until the flow emits once and then stops
        // collecting, and runBlocking turns that into a plain return value.
        repository().fetchHomeItems(null, emptyList(), emptyList(), 0L, true, 0, 0).first()
    }

    @Test
    fun homeListArrivesAsParsedSections() {
        val result = fetchHome()

        // The result itself is the failure message, so a non-Success result prints what came back
        // instead.
        assertTrue(result.toString(), result is Success)
        // The first parsed item must be the live-now section, or this cast fails the test.
        val live = (result as Success).body.items.first() as LiveNowEntity
        assertEquals("Live now", live.category.title)
        assertEquals("Sample League: Home FC vs Away United", live.liveVideo.title)
        assertEquals("Home FC", live.liveVideo.homeName)
        assertTrue(live.isFirstLiveItem)
        // requests() records each call as a "METHOD path" string, which is why the route is
        // spelled this way.
        assertTrue(walker.backend.requests().contains("GET /api/v3/home/app"))
    }

    @Test
    fun theOtherSectionKindsArriveAsTheirEntities() {
        val items = (fetchHome() as Success).body.items
        val kinds = items.map { it.javaClass.simpleName }
        // Items before TodayLive are dropped, so only the sections from TodayLive onward are
        // compared. If TodayLive were missing, indexOf returns -1 and drop(-1) throws.
        assertEquals(listOf("TodayLive", "LeagueEntity", "GameTypeVodEntity", "VodEntity", "VodEntity2", "VodEntity2",
            "BannerEntity", "ImageEntity", "ProgramEntity"), kinds.drop(kinds.indexOf("TodayLive")))
        assertEquals(3, items.filterIsInstance<app.feed.TodayLive>().single().liveVideoList.size)
        assertEquals("702", items.filterIsInstance<app.feed.BannerEntity>().single().bannerItem.link)
    }

    @Test
    fun serverErrorComesBackAsApiError() {
        // The route override replaces the served body with a 500. fetchHome must map it to an
        // ApiError carrying that same code.
        walker.backend.on("GET", "/api/v3/home/app") { Response.error(500, "server_error", "down") }
        val result = fetchHome()
        assertEquals(500, (result as ApiError<*>).code)
    }
}
