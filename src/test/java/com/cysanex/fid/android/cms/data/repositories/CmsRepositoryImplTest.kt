/*
 * Checks the CMS repository against a local mock HTTP server. Each test queues canned responses,
 * calls the repository, and then checks three things: the decoded result, the request path that
 * was sent, and that an error status becomes a failed Result rather than a thrown exception.
 * Responses are served in the order they were queued. The first call in a test therefore gets the
 * JSON body and the second call gets the error.
 */
package com.cysanex.fid.android.cms.data.repositories

import com.cysanex.fid.android.cms.data.headers.CmsHeaders
import com.cysanex.fid.android.cms.data.services.CmsApiService
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.domain.models.PostalCode
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The CMS content the app shows: editorial pages with their blocks, home carousels, delivery eligibility. */
@RunWith(RobolectricTestRunner::class)
class CmsRepositoryImplTest {

    /**
     * Records every request it receives. takeRequest hands the requests back oldest first, so each
     * one must be taken before the next call's request can be read.
     */
    private val server = MockWebServer()
    /**
     * The Robolectric application context that the preferences storage, the environment and the
     * build info are built on.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Shuts the server down after each test, so every test starts with an empty queue.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a new repository on each call. All of them talk to the same server, so a second
     * repository in a test consumes the next queued response.
     */
    private fun repository() = CmsRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CmsApiService::class.java),
        CmsHeaders(
            AuthHeadersBuilder(
                BaseAppPreferencesStorage(context),
                AppEnvironment(context, object : AppInformationProvider {
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
                ApplicationBuildInfo(context),
                object : AuthHeadersRepository {
                    // Fixed tokens for the header builder. No test in this class checks headers,
                    // so these values do not affect any assertion.
                    override fun getAccessToken() = "access-1"
                    override fun getIdToken() = "id-1"
                    override fun getUidIam() = "uid-1"
                },
            )
        ),
    )

    @Test
    fun editorialPageKeepsItsBlocksInOrderAndAFailedPageFails() = runBlocking {
        // Three blocks in a set order. The third block's template id is not one the mapping
        // recognises. The header block's cta1 is marked external.
        server.enqueue(MockResponse().setBody("""{"data":{"mobile_editorial":{"template_id":"p8_editorial_page_app","content_id":7,"id":"noel",
            "blocks":[{"template_id":"b42_header_app","content_id":1,"title":"Noel","cta1":{"uri":"https://x/y","title":"Voir","link_type":"external"}},
                      {"template_id":"b44_product_list_app","content_id":2,"title":"Jouets","query_id":"q-12"},
                      {"template_id":"b99_new","content_id":3}]}}}"""))
        // A 500 status for the second call in this test.
        server.enqueue(MockResponse().setResponseCode(500))

        // getOrThrow makes the test fail if the first call's Result is a failure.
        val editorial = repository().getMobileEditorial("noel", "gtm").getOrThrow()
        // The editorial id goes into the path, and the gtm value becomes the id query parameter.
        assertEquals("/retail/v1/utilities-management/utilities/mobile_editorial/noel?id=gtm", server.takeRequest().path)
        // Destructuring takes the first three blocks in list order. This is what pins the order
        // from the JSON: header, then product list, then the unrecognised block.
        val (header, products, unknown) = editorial.blocks
        // A cta1 with link_type external becomes an ExternalLink that carries the title and the
        // uri.
        assertEquals(ExternalLink("Voir", "https://x/y"), (header as CmsEditorialBlock.HeaderAppBlock).primaryCTA?.linkType)
        assertEquals("q-12", (products as CmsEditorialBlock.ProductListAppBlock).queryId)
        // A recognised block is shown, and a block with an unrecognised template is kept in the
        // list but is not shown.
        assertTrue(header.shouldDisplayBlock)
        assertFalse(unknown.shouldDisplayBlock)

        // The 500 status is reported as a failed Result, not as an exception.
        assertTrue(repository().getMobileEditorial("noel", "gtm").isFailure)
    }

    @Test
    fun carouselBlocksAreNumberedFromOne() = runBlocking {
        // Two blocks. The second block has no link field.
        server.enqueue(MockResponse().setBody("""{"data":{"carousel":{"template_id":"c1","content_id":4,"blocks":[
            {"template_id":"b1","content_id":10,"title":"A","link":{"uri":"app://promo","link_type":"internal"}},
            {"template_id":"b1","content_id":11,"title":"B"}]}}}"""))

        val carousel = repository().getCmsCarousel(3, "6").getOrThrow()
        // Both the carousel id and the locale are path segments.
        assertEquals("/retail/v1/utilities-management/utilities/ecom_carousel/3/6", server.takeRequest().path)
        // The creative slots are the 1-based positions of the blocks as strings. They are not the
        // content ids, which are 10 and 11.
        assertEquals(listOf("1", "2"), carousel.blocks.map { it.creativeSlot })
        // A missing link field comes out as null.
        assertEquals(null, carousel.blocks[1].link)
    }

    @Test
    fun deliveryEligibilityIsAskedForThePostalCodeAndBasket() = runBlocking {
        // The first call receives eligible true and the second receives a 404.
        server.enqueue(MockResponse().setBody("""{"data":{"eligibility":{"eligible":true}}}"""))
        server.enqueue(MockResponse().setResponseCode(404))

        assertTrue(repository().getDeliveryEligibility(PostalCode("75001"), BasketType.BASKET_V4_DRIVE).getOrThrow())
        // The postal code is a path segment, and the basket type is sent under its enum name as
        // the basket_types query parameter.
        assertEquals(
            "/retail/v1/utilities-management/utilities/eligibility/75001?basket_types=BASKET_V4_DRIVE",
            server.takeRequest().path
        )
        // A 404 is a failure too, as the 500 was in the other tests.
        assertTrue(repository().getDeliveryEligibility(PostalCode("75001"), BasketType.BASKET_V4_DRIVE).isFailure)
    }
}
