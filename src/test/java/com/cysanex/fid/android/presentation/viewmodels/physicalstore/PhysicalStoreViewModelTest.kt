/*
 * Checks the physical store view model against hand-written fakes: a service flow that yields one
 * store, a sign-in check read from a mutable flag, and recorders for basket simulations and saved
 * store services. The Arsenal game use cases are real but sit on a fake repository whose JO banner
 * is a state flow the test can set. Parameters the tests never need get a proxy that throws on any
 * call that must return a value. Each action is followed by idle(), so posted coroutine work has
 * run before the assertions read the recorded calls or the state.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import account.StatusChecker
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import app.catalog2.CatalogsItem
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.cms.domain.interactors.GetStoreCmsCarouselUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup
import com.cysanex.fid.android.domain.interactors.catalog.GetTrendingAndUpcomingCatalogsUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalBottomBannersUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalStoreBannersUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.UpdateArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain
import com.cysanex.fid.android.domain.models.HomeBannerDomain
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import com.cysanex.fid.android.presentation.viewmodels.home.state.HomeGameBannersStatus
import app.remoteconfig.RemoteConfigEnabledUseCase
import domain.usecases.ServiceFlowFunction
import domain.usecases.SetStoreService
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The favourite store's page: its catalogues open on the store's drive once signed in; its game banners. */
@RunWith(RobolectricTestRunner::class)
class PhysicalStoreViewModelTest {

    /**
     * The store's drive service. Its facilityServiceId is the reference the basket simulation must
     * receive, and the pair of store and drive is what must be saved.
     */
    private val drive = StoreService(id = "294", facilityServiceId = "0261-294-6", storeServiceType = StoreServiceType.Drive)
    /**
     * The plain service with id 151 comes before the drive. The expected simulation reference and
     * saved service therefore show that the drive is picked by its type, not by its position.
     */
    private val store = Store(id = "0261", name = "Carrefour Lille", format = "HYP", storeServices = listOf(StoreService(id = "151"), drive))

    /**
     * The StatusChecker fake reads this each time it is asked, so flipping it mid-test changes
     * what fetchUserConnected sees.
     */
    private var signedIn = false
    /**
     * References passed to the basket simulation, in call order.
     */
    private val simulated = mutableListOf<String>()
    private val savedServices = mutableListOf<SetStoreService.Param>()
    /**
     * Shared with the fake repository's arsenalJOBanner. It starts null, meaning there is no JO
     * banner, and the second test sets it.
     */
    private val joBanner = MutableStateFlow<ArsenalJOBannerDomain?>(null)
    /**
     * The two banners the bottom-content fetch answers with, in this order. banner() puts the op
     * code into the game and image urls and into two further fields.
     */
    private val bottomBanners = listOf(banner("PrimesJO"), banner("Stickers"))

    private fun banner(opCode: String) = HomeBannerDomain("https://game/$opCode", "https://img/$opCode", opCode, opCode, null, "ARSENAL")

    /**
     * Builds a proxy for interface T. Methods returning void do nothing, and any other call throws
     * with the method's name. Suspend methods return Object on the JVM, so they throw too. A
     * dependency the tests reach unexpectedly therefore fails loudly instead of answering null.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Void.TYPE) null else error("not asked: ${method.name}")
        } as T

    /** Only the game banner's flags are on; the price checker and the sticky button stay off. */
    private val remoteConfig = object : CheckRemoteConfigUseCase {
        // Any tag other than ArsenalBottomBanner gets a failed Result rather than success(false).
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> =
            if (params.tag == RemoteConfigTag.ArsenalBottomBanner) Result.success(true) else Result.failure(IllegalStateException("off"))
    }

    /**
     * Only the bottom content and the JO banner flow are served. Fetching store or top content
     * throws if called.
     */
    private val arsenal = object : ArsenalGameRepository {
        override val arsenalJOBanner = joBanner
        override suspend fun clearArsenalJOBanner() = Unit
        override suspend fun fetchArsenalBottomGameContent() = Result.success(bottomBanners)
        override suspend fun fetchArsenalStoreGameContent(): Result<List<HomeBannerDomain>> = error("not asked")
        override suspend fun fetchArsenalTopGameContent(): Result<List<HomeBannerDomain>> = error("not asked")
        override suspend fun updateArsenalJOBanner(fidCardNumber: String) = Unit
    }

    /**
     * Answers only getUser, with fixed tokens, for the use cases given this repository. Any other
     * LoginRepository call throws.
     */
    private val login = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, _ ->
        if (method.name == "getUser") AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u") else error("not asked: ${method.name}")
    } as LoginRepository

    /**
     * Arguments are positional, so their order must follow the view model's constructor. The
     * service flow emits the store once, with no service chosen.
     */
    private fun viewModel() = PhysicalStoreViewModel(
        unused(), unused(), unused(),
        object : ServiceFlowFunction {
            override suspend fun invoke(): Flow<ServiceSelection> = flowOf(ServiceSelection(store, null))
        },
        unused(), unused(), unused(),
        remoteConfig,
        object : StatusChecker {
            override fun isAvailable() = signedIn
        },
        GetTrendingAndUpcomingCatalogsUseCase(unused()),
        UpdateArsenalJOBannerUseCase(remoteConfig, arsenal, login),
        ObserveArsenalJOBannerUseCase(arsenal),
        GetArsenalStoreBannersUseCase(remoteConfig, arsenal),
        unused(), unused(),
        GetArsenalBottomBannersUseCase(remoteConfig, arsenal, login),
        unused(),
        GetStoreCmsCarouselUseCase(unused()),
        object : BasketSuspendLookup {
            // Records each reference and answers success with an empty list.
            override suspend fun invoke(reference: String): Result<BasketSwitchSimulation> {
                simulated += reference
                return Result.success(BasketSwitchSimulation(emptyList()))
            }
        },
        object : SetStoreService {
            // Records every saved selection and always succeeds.
            override suspend fun invoke(params: SetStoreService.Param): Result<Unit> {
                savedServices += params
                return Result.success(Unit)
            }
        },
        unused(),
    )

    /**
     * Runs five rounds of draining the main looper, each followed by a 10 ms sleep, about 50 ms in
     * all. This gives work that finishes elsewhere and resumes on the main thread time to run.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

    /**
     * Its id, format and animated url reappear in the expected navigation event.
     */
    private val catalogue = CatalogsItem(
        catalogId = "cat-1", catalogName = "Noël", catalogType = CatalogsType.TRENDING, imageUrl = "", designation = "",
        formatedStartDate = "", formatedEndDate = "", storeFormat = CatalogStoreFormat.HYPER,
        hasLocalContent = false, hasPersonalizedContent = false, animatedCatalogUrl = "https://anim",
    )

    @Test
    fun aCatalogueOfTheStoreOpensOnItsDriveOnceSignedIn() {
        val viewModel = viewModel()
        val events = mutableListOf<PhysicalStoreEvent2>()
        // Collection starts on Main.immediate before any action, so no side effect emitted later
        // is missed.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.sideEffect.collect { events += it } }
        idle()

        // Set only by the sign-in callback handed to the click.
        var signInAsked = false
        // signedIn is still false here. The assertions below expect the click to call the sign-in
        // callback and to leave simulated empty.
        viewModel.fetchUserConnected()
        idle()
        viewModel.onCatalogItemClicked(catalogue) { signInAsked = true }
        idle()
        assertTrue(signInAsked)
        assertTrue(simulated.isEmpty())

        // The flag is flipped and the connection state is fetched again before the second click.
        signedIn = true
        viewModel.fetchUserConnected()
        idle()
        // This callback throws, so asking for sign-in now would fail the test.
        viewModel.onCatalogItemClicked(catalogue) { error("already signed in") }
        idle()

        // The basket is first simulated on the store's drive service, then the catalogue opens.
        assertEquals(listOf("0261-294-6"), simulated)
        // Exactly one event is expected: the booklet opens with the store's name, the drive store
        // type, and the catalogue's id, HYPER format and animated url.
        assertEquals(
            listOf(
                PhysicalStoreEvent2.NavigateToBooklet(
                    catalogId = "cat-1",
                    storeName = "Carrefour Lille",
                    storeType = CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE,
                    isFromOnGoingCatalog = true,
                    storeFormat = CatalogStoreFormat.HYPER,
                    catalogNotFoundedInService = false,
                    animatedUrl = "https://anim",
                ),
            ),
            events,
        )
        // The drive is also saved once as the chosen service of this store.
        assertEquals(listOf(SetStoreService.Param(store, drive)), savedServices)
    }

    @Test
    fun aClubMemberDoesNotSeeTheJoBonusBannerAtTheBottom() {
        // At first the JO banner is null, and both bottom banners are shown as returned.
        val viewModel = viewModel()
        idle()
        assertEquals(HomeGameBannersStatus.Available(bottomBanners), viewModel.arsenalState.value.arsenalBottomBannerState)

        // A JO banner for a client whose club association is true.
        joBanner.value = ArsenalJOBannerDomain("JO", "https://jo", "JO", "12", associationClientClub = true, associationClubName = "Club")
        idle()

        // The PrimesJO banner is dropped and Stickers stays, within the same state field.
        assertEquals(HomeGameBannersStatus.Available(listOf(banner("Stickers"))), viewModel.arsenalState.value.arsenalBottomBannerState)
    }
}
