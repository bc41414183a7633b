/*
 * Checks CouponsRepositoryImpl against a fake coupons API. fetchCoupons in store fetches every
 * coupon of the card and those usable in the store service. It adds the store taken from the
 * service id to the second group only, and the statuses asked for leave out cancelled and expired
 * coupons. updateCouponsStatus sends each code as an EAN-13 or a GCN and leaves out empty codes.
 * The fake records each status asked for and the last body of updates.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponDetailsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponsDataResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffLoyaltyBalanceResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOperationsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.BffCouponUpdateBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateCardBody
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.entities.CouponAction
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** The customer's coupons as the coupons screens read them, and the change of their status. */
class CouponsRepositoryImplTest {

    /**
     * Coupon details with only the GCN and the store list set.
     */
    private fun coupon(gcn: String, stores: List<String>) = BffCouponDetailsResponse(
        gcn = gcn, description = "", requirements = null, category = "", storeType = null, stores = stores,
        reimbursementType = null, validityStartDate = null, validityEndDate = null, descriptionField = null,
        priority = 0, error = null,
    )

    /** The coupons server: every coupon of the card, and those usable in one store service. */
    private class FakeService(
        val all: List<BffCouponDetailsResponse>,
        val inStoreService: List<BffCouponDetailsResponse>,
    ) : BffMidFidApiService {
        // One entry per getCoupons call, in call order; a call made without a status adds null.
        val statuses = mutableListOf<String?>()
        var updates: List<BffCouponUpdateBody> = emptyList()

        override suspend fun getCoupons(accessToken: String, bearerToken: String, storeService: String?, status: String?): Response<BffCouponsResponse> {
            statuses += status
            // The store service parameter picks the list, so a coupon found only through the
            // store-service call can be told apart.
            return Response.success(BffCouponsResponse(BffCouponsDataResponse(if (storeService == null) all else inStoreService)))
        }

        // Keeps the last body sent, which the second test checks.
        override suspend fun putCoupons(body: List<BffCouponUpdateBody>, fetch: Boolean?, accessToken: String, bearerToken: String): Response<BffCouponsResponse> {
            updates = body
            return Response.success(BffCouponsResponse(BffCouponsDataResponse(emptyList())))
        }

        // The endpoints below are not called by these tests; error makes any call fail.
        override suspend fun attachLoyaltyCard(card: BffAttachCardBody, accessToken: String, bearerToken: String, uid: String): Response<Unit> = error("not used")
        override suspend fun createLoyaltyCard(createCardBody: BffCreateCardBody, accessToken: String, bearerToken: String): Response<Unit> = error("not used")
        override suspend fun getLoyaltyDiscounts(accessToken: String, bearerToken: String): Response<BffCouponsResponse> = error("not used")
        override suspend fun getLoyaltyBalance(bearerToken: String, uid: String): Response<BffLoyaltyBalanceResponse> = error("not used")
        override suspend fun getLoyaltyOperations(bearerToken: String, accessToken: String, uid: String, date: String): Response<BffOperationsResponse> = error("not used")
        override suspend fun getCoupon(id: String, session: String?, storeService: String, accessToken: String, bearerToken: String): BffCouponResponse = error("not used")
    }

    /**
     * A fixed token, so every call is authenticated the same way.
     */
    private val tokens = object : TokenProvider {
        override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
    }

    @Test
    fun inStoreTheCouponsOfTheStoreServiceGetTheStoreAndCancelledOnesAreNotAsked() = runBlocking {
        // 111 comes back from both calls; 222 comes back only from the unfiltered one.
        val service = FakeService(
            all = listOf(coupon("111", listOf("0100")), coupon("222", listOf("0100"))),
            inStoreService = listOf(coupon("111", listOf("0100"))),
        )

        // "0261-150-6" is the store service id; inStore = true asks for coupons usable in that
        // store. getOrThrow and !! fail the test on an error or missing coupons.
        val coupons = CouponsRepositoryImpl(service, tokens).fetchCoupons("0261-150-6", inStore = true).getOrThrow().coupons!!

        // The store is the part of the service id before the first dash: "0261" is appended after
        // 111's own "0100" because 111 is usable in the store service.
        assertEquals(listOf("0100", "0261"), coupons.first { it.gcn == "111" }.stores)
        // 222 was not returned for the store service, so its list stays as the server sent it.
        assertEquals(listOf("0100"), coupons.first { it.gcn == "222" }.stores)
        // The status parameter of the first call is a comma-separated list; the !! fails the test
        // if none was sent.
        val asked = service.statuses.first()!!.split(",")
        assertTrue("LOADEDTOCARD" in asked)
        assertFalse("CANCELLED" in asked || "EXPIRED" in asked)
    }

    @Test
    fun anEan13IsSentAsEan13AndAnyOtherCodeAsGcnEmptyOnesLeftOut() = runBlocking {
        val service = FakeService(emptyList(), emptyList())

        // Three codes: a 13-digit one, an empty one, and a 5-digit one.
        CouponsRepositoryImpl(service, tokens).updateCouponsStatus(CouponAction.LOADTOCARD, listOf("3001234567890", "", "98765"))

        // The 13-digit code is sent as ean13 and the 5-digit one as gcn, each with the other field
        // null. The empty code is dropped and the order is kept.
        assertEquals(listOf("3001234567890" to null, null to "98765"), service.updates.map { it.ean13 to it.gcn })
    }
}
