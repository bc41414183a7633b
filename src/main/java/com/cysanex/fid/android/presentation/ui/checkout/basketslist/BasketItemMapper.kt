/*
 * Turns a basket's emptiness flag, type and service type into a BasketItem (icon, title,
 * description) for the basket list, reading strings through the held Context. The empty check runs
 * first, so an empty basket yields BasketItem.empty() whatever its type, even null. Drive baskets
 * branch again on service type in handleDriveBasket, express and NAL home delivery map directly,
 * and the remaining types throw.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketType

class BasketItemMapper(private val context: Context) {

    fun createItem(isEmpty: Boolean, type: BasketType?, serviceType: BasketServiceType): BasketItem {
        // Empty condition
        if (isEmpty) {
            return BasketItem.empty()
        }

        // The when lists null and each handled constant with no else, so adding a BasketType
        // constant stops this compiling until it gets a branch.
        return when (type) {
            // Drive HD and Drive standalone
            BasketType.BASKET_V4_DRIVE -> handleDriveBasket(serviceType)

            BasketType.BASKET_V4_EXPRESS_DELIVERY -> {
                val title = context.getString(R.string.checkout_express_delivery)
                val desc = context.getString(R.string.checkout_product_exclu)
                BasketItem(
                    image = R.drawable.ic_checkout_express_delivery,
                    title = title,
                    description = desc
                )
            }

            BasketType.BASKET_V4_HOME_DELIVERY_NAL -> {
                val title = context.getString(R.string.checkout_hd_delivery_title)
                val desc = context.getString(R.string.checkout_nal_delivery_desc)
                BasketItem(
                    image = R.drawable.ic_checkout_nal_delivery,
                    title = title,
                    description = desc
                )
            }

            // These cases throw IllegalArgumentException, so callers must filter them out or catch
            // it; an empty basket with one of these types never reaches here.
            null,
            BasketType.NONE,
            BasketType.BASKET_V4_ADDITIONAL_ORDER,
            BasketType.BASKET_V4_MARKETPLACE -> throw IllegalArgumentException("$type is not supported yet")
        }
    }

    /**
     * Both known service types reuse the express description string; any other service type
     * returns an empty item instead of throwing, unlike createItem.
     */
    private fun handleDriveBasket(serviceType: BasketServiceType): BasketItem {
        return when (serviceType) {
            BasketServiceType.DRIVE -> {
                val title = context.getString(R.string.checkout_drive_title)
                val desc = context.getString(R.string.checkout_product_exclu)
                BasketItem(
                    image = R.drawable.ic_checkout_drive_regular,
                    title = title,
                    description = desc
                )
            }

            // Shares the NAL branch's title but uses its own icon and the generic
            // exclusive-product description.
            BasketServiceType.DELIVERY -> {
                val title = context.getString(R.string.checkout_hd_delivery_title)
                val desc = context.getString(R.string.checkout_product_exclu)
                BasketItem(
                    image = R.drawable.ic_checkout_home_delivery,
                    title = title,
                    description = desc
                )
            }

            else -> BasketItem.empty()
        }
    }
}
