/*
 * Converts the ad-server response into domain ad models. toOneAdItems is the entry point: it walks
 * each ad, picks a builder by the ad's type name, appends a LuckyCart banner if one is present,
 * and attaches the errors reported under "ads". Each builder reads nullable response fields with
 * safe calls, so absent parts come out as null, and they share toBeacons for tracking URLs and
 * toRendering for colors. Sponsored products also get a CriteoProduct whose view beacon comes from
 * the ad rather than the product.
 */
package app.mapper

import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import android.graphics.Color
import app.criteo.CriteoProduct
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Ad
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Beacons
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffLuckyCartResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOneAdItemsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.criteo.OptionalFooterType
import com.cysanex.fid.android.domain.utilities.OneAdBeacon
import com.cysanex.fid.android.domain.utilities.OneAdData
import com.cysanex.fid.android.domain.utilities.OneAdError
import com.cysanex.fid.android.domain.utilities.OneAdItems
import com.cysanex.fid.android.domain.utilities.OneAdItemsBanner
import com.cysanex.fid.android.domain.utilities.OneAdItemsButterfly
import com.cysanex.fid.android.domain.utilities.OneAdItemsFlagship
import com.cysanex.fid.android.domain.utilities.OneAdItemsLuckyCartBanner
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProducts
import com.cysanex.fid.android.domain.utilities.OneAdProducts
import com.cysanex.fid.android.domain.utilities.OneAdType
import com.cysanex.fid.android.domain.utilities.Provider

/**
 * Uses the ad's mobile background image and the footer deep link. mobilePosition is parsed with
 * toIntOrNull, so "3" gives 3, while a missing or non-numeric value such as "top" falls back to 1;
 * the other builders keep null instead.
 */
fun toBanner(bannerItem: Ad?): OneAdItemsBanner {
    return OneAdItemsBanner(
        mobileBackgroundImage = bannerItem?.rendering?.visuals?.appMobile?.backgroundUrl,
        redirectUrl = bannerItem?.rendering?.cta?.footer?.productUnSelected?.deepLink,
        bannerSize = bannerItem?.bannerSize,
        promotionId = bannerItem?.id,
        promotionName = bannerItem?.name,
        provider = bannerItem?.provider?.let { Provider.valueOf(it) },
        mobilePosition = bannerItem?.mobilePosition?.toIntOrNull() ?: 1,
        beacons = toBeacons(bannerItem?.beacons)
    )
}

/**
 * buttonsNames has one entry per product, in product order, with an empty string where a product
 * has no button label; it is null when the ad or its product list is null.
 */
fun toButterfly(butterflyItem: Ad?, errorReporter: ParsingErrorReporter): OneAdItemsButterfly {
    return OneAdItemsButterfly(
        buttonsNames = butterflyItem?.products?.map { it.button.orEmpty() },
        listOneAdProducts = toProductList(butterflyItem, errorReporter),
        rendering = toRendering(butterflyItem),
        promotionId = butterflyItem?.id,
        promotionName = butterflyItem?.name,
        provider = butterflyItem?.provider?.let { Provider.valueOf(it) },
        expiration = butterflyItem?.expiration,
        mobilePosition = butterflyItem?.mobilePosition?.toIntOrNull(),
        position = butterflyItem?.position,
        beacons = toBeacons(butterflyItem?.beacons)
    )
}

/**
 * Takes the same fields as a butterfly except button names, and mobilePosition stays null when it
 * is not numeric.
 */
fun toFlagship(flagshipItem: Ad?, errorReporter: ParsingErrorReporter): OneAdItemsFlagship {

    return OneAdItemsFlagship(
        rendering = toRendering(flagshipItem),
        listOneAdProducts = toProductList(flagshipItem, errorReporter),
        promotionId = flagshipItem?.id,
        promotionName = flagshipItem?.name,
        provider = flagshipItem?.provider?.let { Provider.valueOf(it) },
        expiration = flagshipItem?.expiration,
        mobilePosition = flagshipItem?.mobilePosition?.toIntOrNull(),
        position = flagshipItem?.position,
        beacons = toBeacons(flagshipItem?.beacons)
    )
}

/**
 * Copies the five tracking URLs one to one; a null input still yields an OneAdBeacon with all
 * fields null, so callers never receive a null beacon object.
 */
internal fun toBeacons(beaconsOneAdItems: Beacons?): OneAdBeacon {
    return OneAdBeacon(
        onLoad = beaconsOneAdItems?.onLoad,
        onView = beaconsOneAdItems?.onView,
        onClick = beaconsOneAdItems?.onClick,
        onBasketChange = beaconsOneAdItems?.onBasketChange,
        onWishList = beaconsOneAdItems?.onWishList
    )
}

private fun toProductList(
    data: Ad?,
    errorReporter: ParsingErrorReporter
) = data?.products?.map { products ->
    OneAdProducts(
        product = products.product?.toDomain(errorReporter),
        beacons = toBeacons(products.beacons)
    )
}

/**
 * Colors arrive as hex without '#', so "FF6600" becomes "#FF6600" before parseColor turns it into
 * an ARGB int. A missing color stays null. logoImageUrl is always null and the footer type is always
 * REDIRECTION.
 */
fun toRendering(data: Ad?): OneAdFormatRendering {
    // Local helper for toRendering that adds the leading hash sign parseColor needs.
    fun toHexColor(colorCode: String): String = "#$colorCode"

    return OneAdFormatRendering(
        logoImageUrl = null,
        backgroundImageUrl = data?.rendering?.visuals?.appMobile?.backgroundUrl,
        backgroundColor = data?.rendering?.visuals?.backgroundColor?.let {
            Color.parseColor(toHexColor(it))
        },
        borderColor = data?.rendering?.visuals?.borderColor?.let { Color.parseColor(toHexColor(it)) },
        buttonColor = data?.rendering?.cta?.product?.unSelectedProduct?.buttonColor?.let {
            Color.parseColor(toHexColor(it))
        },
        selectedButtonColor = data?.rendering?.cta?.product?.selectedProduct?.buttonColor?.let {
            Color.parseColor(toHexColor(it))
        },
        buttonTextColor = data?.rendering?.cta?.product?.unSelectedProduct?.textColor?.let {
            Color.parseColor(toHexColor(it))
        },
        selectedButtonTextColor = data?.rendering?.cta?.product?.selectedProduct?.textColor?.let {
            Color.parseColor(toHexColor(it))
        },
        optionalFooterType = OptionalFooterType.REDIRECTION,
        optionalFooterUrl = data?.rendering?.cta?.footer?.productUnSelected?.deepLink
    )
}

// The view beacon comes from the ad itself, all other beacons from the product.
internal fun toProductBeacons(
    adBeacons: Beacons?,
    productBeacons: Beacons?
): CriteoProduct {
    // Every product built here is marked sponsored; the last constructor argument is passed
    // positionally as null.
    return CriteoProduct(
        productId = "",
        isSponsored = true,
        onLoadBeacon = productBeacons?.onLoad,
        onViewBeacon = adBeacons?.onView,
        onClickBeacon = productBeacons?.onClick,
        onBasketChangeBeacon = productBeacons?.onBasketChange,
        onWishListBeacon = productBeacons?.onWishList,
        null
    )
}

private fun toProductListWithBeacons(
    data: Ad?,
    errorReporter: ParsingErrorReporter
) = data?.products?.map { products ->
    OneAdProducts(
        product = products.product?.toDomain(errorReporter)
            ?.copy(criteoProduct = toProductBeacons(data.beacons, products.beacons)),
        beacons = toBeacons(products.beacons)
    )
}

/**
 * In this file, only sponsored products get Criteo beacons attached to their products, and they
 * carry no rendering or position field.
 */
fun toSponsoredProducts(sponsoredProductsItem: Ad?, errorReporter: ParsingErrorReporter): OneAdItemsSponsorProducts {
    return OneAdItemsSponsorProducts(
        promotionId = sponsoredProductsItem?.id,
        promotionName = sponsoredProductsItem?.name,
        listOneAdProducts = toProductListWithBeacons(sponsoredProductsItem, errorReporter),
        provider = sponsoredProductsItem?.provider?.let { Provider.valueOf(it) },
        expiration = sponsoredProductsItem?.expiration,
        mobilePosition = sponsoredProductsItem?.mobilePosition?.toIntOrNull(),
        beacons = toBeacons(sponsoredProductsItem?.beacons)
    )
}

/**
 * Missing text fields become empty strings, the position is passed through unparsed, and the
 * provider is always LuckyCart.
 */
fun toLuckyCart(response: BffLuckyCartResponse): OneAdItemsLuckyCartBanner {
    return OneAdItemsLuckyCartBanner(
        imageUrl = response.imageUrl.orEmpty(),
        name = response.name.orEmpty(),
        query = response.action?.ref.orEmpty(),
        trackingUrl = response.bffTrackingUrl.orEmpty(),
        provider = Provider.LuckyCart,
        mobilePosition = response.bffPosition
    )
}

fun BffOneAdItemsResponse?.toOneAdItems(errorReporter: ParsingErrorReporter): OneAdData {
    // Items keep the order of the ads in the response, with any LuckyCart banner appended last.
    val listOneAdItems = mutableListOf<OneAdItems>()
    this?.data?.ads?.forEach { ads ->
        when (ads.ad?.type) {
            OneAdType.SPONSOREDPRODUCTS.OneAdName() -> listOneAdItems.add(
                toSponsoredProducts(ads.ad, errorReporter)
            )
            OneAdType.BUTTERFLY.OneAdName() -> listOneAdItems.add(toButterfly(ads.ad, errorReporter))
            OneAdType.FLAGSHIP.OneAdName() -> listOneAdItems.add(toFlagship(ads.ad, errorReporter))
            OneAdType.BANNER.OneAdName() -> listOneAdItems.add(toBanner(ads.ad))
        }
    }
    this?.data?.luckyCartResponse?.let {
        listOneAdItems.add(toLuckyCart(it))
    }
    return OneAdData(
        oneAdItems = listOneAdItems,
        errors = this?.errors?.get("ads")?.map {
            OneAdError(code = it.code, reason = it.reason, service = it.service)
        }
    )
}
