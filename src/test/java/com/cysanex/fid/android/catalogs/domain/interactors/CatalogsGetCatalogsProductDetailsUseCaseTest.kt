/*
 * Checks that the catalogue product-details use case requests one product for one facility service
 * and returns the product with the offer of the channel it is viewed from. The real repository and
 * remote source run over Retrofit, with a kotlinx.serialization converter, against a
 * MockWebServer. Two responses are queued in order. The first has a product with a store offer and
 * a drive offer, and must yield the drive offer with its scaled price. The second has a product
 * with no offers, and its call must end in a failed Result.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource
import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService
import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsCategoriesCache
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsProductDetailCache
import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A catalogue product's page: the product of the store with the offer of the channel it is looked at from. */
@RunWith(RobolectricTestRunner::class)
class CatalogsGetCatalogsProductDetailsUseCaseTest {

    /**
     * A new server for each test instance, shut down after the test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Built lazily on first use inside the test, so the server URL is read only when the test
     * runs. Later calls in the same test reuse this use case.
     */
    private val useCase by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val remote = CatalogsRemoteDataBffSource(
            productsBffApiService = retrofit.create(BffProductsManagementApi::class.java),
            storeManagementApi = retrofit.create(CatalogBffStoreManagementApiService::class.java),
            api = retrofit.create(BffProductsManagementApi::class.java),
            getCrfAnniversaryFieldsUseCase = object : GetCrfAnniversaryFieldsUseCase {
                override suspend fun invoke() = null
            },
            catalogApiService = retrofit.create(CatalogApiService::class.java),
            errorReporter = ParsingErrorReporter(),
            tokenProvider = object : TokenProvider {
                override suspend fun getToken(): Token? = null
            },
        )
        val local = CatalogsLocalDataSource(RuntimeEnvironment.getApplication(), CatalogsCategoriesCache(), CatalogsProductDetailCache())
        CatalogsGetCatalogsProductDetailsUseCase(CatalogRepositoryImpl(remote, local), LogicPerformance(FirebasePerformance.getInstance()))
    }

    @Test
    fun theDriveOfferIsShownFromTheDriveAndAProductWithoutOfferFails() = runBlocking {
        // The store offer comes first and has no prices. The drive offer, whose
        // facility_service_id matches the param below, has a sale price of 105 at scale 2.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"product":{"gtin":"3560070","title":"Lait","offers":[
                {"cdbase":"c-store","facility_service_id":"0261-294-1","channel_type":"PHYSICAL_STORE","availability":"AVAILABLE"},
                {"cdbase":"c-drive","facility_service_id":"0261-294-6","channel_type":"DRIVE_CLCV","availability":"AVAILABLE",
                 "prices":{"sale_price":{"unscaled_amount":105,"scale":2}}}]}}}"""
            )
        )
        // Served to the second call: a product with no offers array at all.
        server.enqueue(MockResponse().setBody("""{"data":{"product":{"gtin":"3560071","title":"Beurre"}}}"""))
        // isFromDrive is true and the service id is the drive offer's id, so that offer is the one
        // expected to be selected.
        val param = GetCatalogsProductDetailsUseCase.Param(Gtin("3560070"), FacilityServiceId("0261-294-6"), isFromDrive = true)

        val page = useCase(param).getOrThrow()

        // The gtin goes into the path and the facility service id into the store_services query.
        assertEquals("/products/3560070?store_services=0261-294-6", server.takeRequest().path)
        assertEquals("3560070", page.productDetails.id)
        // The drive offer is picked even though the store offer comes first in the array.
        assertEquals(Offer.ChannelType.DRIVE_CLCV, page.selectedOffer.channelType)
        // unscaled_amount 105 at scale 2 gives 105 / 10² = 1.05. A delta of 0.0 demands an exact
        // match.
        assertEquals(1.05, page.selectedOffer.prices.salePrice, 0.0)
        // copy keeps the service id and isFromDrive and changes only the gtin. That call takes the
        // second queued response, which has no offer to select, so it is expected to fail.
        assertTrue(useCase(param.copy(gtin = Gtin("3560071"))).isFailure)
    }
}
