/*
 * Checks ShowPreparationFeesUseCase against a stub service selection and baskets built from GTINs.
 * Each case pairs a selected facility service id, or none, with a basket type and its offers, and
 * asserts whether the fees are shown.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The checkout's preparation fees line: hidden for a drive basket while a drive service is selected and for a
 * basket without offers, shown otherwise (a selection that can't be read counts as no drive).
 */
class ShowPreparationFeesUseCaseTest {

    /**
     * The stub succeeds with a selection holding only this facility service id, or fails when the
     * id is null, so passing null reaches the failure path.
     */
    private fun selected(facilityServiceId: String?) = ShowPreparationFeesUseCase(object : GetServiceSelectionUseCase {
        override suspend fun invoke() = facilityServiceId
            ?.let { Result.success(ServiceSelection(storeService = StoreService(facilityServiceId = it))) }
            ?: Result.failure(IllegalStateException("no service chosen"))
    })

    /**
     * Each GTIN becomes one empty offer; passing none leaves bffOffers empty.
     */
    private fun basket(type: BasketType, vararg gtins: String) = Basket(bffOffers = gtins.map { emptyOffer(it) }, type = type)

    @Test
    fun feesAreHiddenForADriveBasketOnADriveServiceOrAnEmptyBasket() = runBlocking {
        val drive = "0261-310-1"
        val homeDelivery = "0261-151-2"

        assertEquals(false, selected(drive)(basket(BasketType.BASKET_V4_DRIVE, "3560070")))
        assertEquals(true, selected(drive)(basket(BasketType.BASKET_V4_HOME_DELIVERY_NAL, "3560070")))
        assertEquals(true, selected(homeDelivery)(basket(BasketType.BASKET_V4_DRIVE, "3560070")))
        assertEquals(true, selected(null)(basket(BasketType.BASKET_V4_DRIVE, "3560070")))
        // With no offers the fees stay hidden, even though this selection and basket type would
        // otherwise show them.
        assertEquals(false, selected(homeDelivery)(basket(BasketType.BASKET_V4_HOME_DELIVERY_NAL)))
    }
}
