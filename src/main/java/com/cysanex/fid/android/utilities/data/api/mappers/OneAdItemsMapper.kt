package com.cysanex.fid.android.utilities.data.api.mappers

import android.graphics.Color

import com.cysanex.fid.android.bff_data_shared.data.api.entities.Ad
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Beacons
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffLuckyCartResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOneAdItemsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.criteo.CriteoProduct
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.criteo.OptionalFooterType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.utilities.LuckyCartProduct
import com.cysanex.fid.android.domain.utilities.OneAdBeacon
import com.cysanex.fid.android.domain.utilities.OneAdData
import com.cysanex.fid.android.domain.utilities.OneAdError
import com.cysanex.fid.android.domain.utilities.OneAdItemsBanner
import com.cysanex.fid.android.domain.utilities.OneAdItemsBasketLuckyCartBanner
import com.cysanex.fid.android.domain.utilities.OneAdItemsButterfly
import com.cysanex.fid.android.domain.utilities.OneAdItemsFlagship
import com.cysanex.fid.android.domain.utilities.OneAdItemsLuckyCartBanner
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProducts
import com.cysanex.fid.android.domain.utilities.OneAdProducts
import com.cysanex.fid.android.domain.utilities.OneAdType
import com.cysanex.fid.android.domain.utilities.Provider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

/**
 * Items keep the response's ad order, and any lucky cart banner from the data level is added last.
 * A null response gives an empty item list and null errors.
 */
fun toDomain(
    response: BffOneAdItemsResponse?,
    errorReporter: ParsingErrorReporter
): OneAdData {
    // Typed as Any because it holds several unrelated item classes, one per ad format.
    val listOfOneAdItems = ArrayList<Any>()
    // Stays null unless the errors map has an "ads" key; an empty list under that key gives an
    // empty non-null list.
    var listOfErrors: ArrayList<OneAdError>? = null

    // An entry whose ad is null has a null type, matches no branch and is dropped, as is any ad
    // with an unrecognised type.
    response?.data?.ads?.forEach {
        val adType = it.ad?.type
        when {
            adType == OneAdType.SPONSOREDPRODUCTS.OneAdName() -> listOfOneAdItems.add(
                getSponsoredProduct(it.ad, errorReporter)
            )

            adType == OneAdType.BUTTERFLY.OneAdName() -> listOfOneAdItems.add(
                getButterFlyProduct(it.ad, errorReporter)
            )

            adType == OneAdType.FLAGSHIP.OneAdName() -> listOfOneAdItems.add(
                getFlagShipProduct(it.ad, errorReporter)
            )

            adType == OneAdType.BANNER.OneAdName() -> listOfOneAdItems.add(
                getBanner(it.ad)
            )

            // Both lucky cart type names go to one builder, which tells them apart again by
            // ad.type.
            adType == OneAdType.LUCKYCART_PRODUCT.OneAdName() || adType == OneAdType.LUCKYCART.OneAdName() -> listOfOneAdItems.add(
                getBasketLuckyCartProduct(it.ad, errorReporter)
            )
        }
    }

    // Runs after the loop, so this banner always follows the ads, whatever their types.
    response?.data?.luckyCartResponse?.let { luckyCartResponse ->
        listOfOneAdItems.add(getLuckyCartProduct(luckyCartResponse))
    }
    // Only the "ads" entry of the errors map is read; errors under other keys are ignored.
    response?.errors?.get("ads")?.let { errors ->
        listOfErrors = ArrayList<OneAdError>().apply {
            errors.forEach {
                add(
                    OneAdError(
                        errorCode = it.code,
                        reason = it.reason,
                        service = it.service
                    )
                )
            }
        }
    }

    return OneAdData(
        listOfOneAdItems,
        listOfErrors
    )
}

/**
 * Height is always null and the footer type is always REDIRECTION; only the colours, background
 * URL and footer deep link vary with the ad.
 */
fun getRendering(ad: Ad?): OneAdFormatRendering {
    return OneAdFormatRendering(
        height = null,
        backgroundUrl = ad?.rendering?.visuals?.appMobile?.backgroundUrl,
        imageContainerColor = ad?.rendering?.visuals?.backgroundColor?.let {
            // Each colour is a hex string without "#": for example "FF0000" becomes "#FF0000",
            // which parseColor turns into the opaque red int 0xFFFF0000.
            Color.parseColor(
                getColor(it)
            )
        },
        borderColor = ad?.rendering?.visuals?.borderColor?.let { Color.parseColor(getColor(it)) },
        buttonColor = ad?.rendering?.cta?.product?.unSelectedProduct?.buttonColor?.let {
            Color.parseColor(
                getColor(it)
            )
        },
        buttonColorSelected = ad?.rendering?.cta?.product?.selectedProduct?.buttonColor?.let {
            Color.parseColor(
                getColor(it)
            )
        },
        textColor = ad?.rendering?.cta?.product?.unSelectedProduct?.textColor?.let {
            Color.parseColor(
                getColor(it)
            )
        },
        textColorSelected = ad?.rendering?.cta?.product?.selectedProduct?.textColor?.let {
            Color.parseColor(
                getColor(it)
            )
        },
        optionalFooterType = OptionalFooterType.REDIRECTION,
        optionalFooterUri = ad?.rendering?.cta?.footer?.productUnSelected?.deepLink
    )
}

/**
 * Builds one entry per ad product, in order. Each domain product gets a mixed beacon set from
 * getSpBeacons, and the product's own beacons are also kept separately. A product entry with a
 * null product still yields an entry with a null first field.
 */
private fun getProducts(
    ad: Ad?,
    reporter: ParsingErrorReporter
): List<OneAdProducts>? {
    return ad?.products?.map {
        OneAdProducts(
            it.product?.toDomain(
                reporter = reporter,
                spBeacon = getSpBeacons(ad.beacons, it.beacons)
            ),
            getProductBeacons(it.beacons)
        )
    }
}

/**
 * Missing strings become empty strings, and bffPosition is passed through unchanged.
 */
fun getLuckyCartProduct(response: BffLuckyCartResponse): OneAdItemsLuckyCartBanner {
    return OneAdItemsLuckyCartBanner(
        backgroundUrl = response.imageUrl ?: "",
        flyerTypeState = response.name ?: "",
        flyerTypeDeeplink = response.action?.ref ?: "",
        bffTrackingUrl = response.bffTrackingUrl ?: "",
        provider = Provider.LuckyCart,
        bffPosition = response.bffPosition
    )
}

/**
 * myPosition parses mobilePosition: "3" gives 3, and a missing or non-numeric value gives null.
 * residentPosition is the raw position.
 */
fun getFlagShipProduct(
    ad: Ad?,
    errorReporter: ParsingErrorReporter
): OneAdItemsFlagship {
    return OneAdItemsFlagship(
        products = getProducts(ad, errorReporter),
        rendering = getRendering(ad),
        positionId = ad?.id,
        type = ad?.name,
        provider = ad?.provider?.let { Provider.valueOf(it) },
        expiration = ad?.expiration,
        myPosition = ad?.mobilePosition?.toIntOrNull(),
        residentPosition = ad?.position,
        productBeacons = getProductBeacons(ad?.beacons)
    )
}

fun getButterFlyProduct(ad: Ad?, errorReporter: ParsingErrorReporter): OneAdItemsButterfly {
    // Holds one button value per product, in the same order as products, so index i of each list
    // describes the same product.
    val language = ad?.products?.map { it.button }
    return OneAdItemsButterfly(
        language = language,
        products = getProducts(ad, errorReporter),
        rendering = getRendering(ad),
        positionId = ad?.id,
        type = ad?.name,
        provider = ad?.provider?.let { Provider.valueOf(it) },
        expiration = ad?.expiration,
        myPosition = ad?.mobilePosition?.toIntOrNull(),
        residentPosition = ad?.position,
        productBeacons = getProductBeacons(ad?.beacons)
    )
}

/**
 * Unlike the other builders, myPosition falls back to 1 when mobilePosition is missing or
 * non-numeric. The position field takes bannerSize.
 */
fun getBanner(ad: Ad?): OneAdItemsBanner {
    return OneAdItemsBanner(
        backgroundUrl = ad?.rendering?.visuals?.appMobile?.backgroundUrl,
        uri = ad?.rendering?.cta?.footer?.productUnSelected?.deepLink,
        position = ad?.bannerSize,
        positionId = ad?.id,
        type = ad?.name,
        provider = ad?.provider?.let { Provider.valueOf(it) },
        myPosition = ad?.mobilePosition?.toIntOrNull() ?: 1,
        productBeacons = getProductBeacons(ad?.beacons)
    )
}


/**
 * Products are mapped only for LUCKYCART_PRODUCT; for LUCKYCART they are null, while
 * luckyCartProduct is still built from the same ad products. The provider is fixed to LuckyCart,
 * whatever ad.provider says.
 */
fun getBasketLuckyCartProduct(
    ad: Ad?,
    errorReporter: ParsingErrorReporter
): OneAdItemsBasketLuckyCartBanner {
    return OneAdItemsBasketLuckyCartBanner(
        products = if (ad?.type == OneAdType.LUCKYCART_PRODUCT.OneAdName()) getProducts(
            ad,
            errorReporter
        ) else null,
        rendering = getRendering(ad),
        luckyCartProduct = getLuckyCartBannerProduct(ad = ad),
        targetProductsIds = ad?.targetProductsIds,
        positionId = ad?.id,
        name = ad?.name,
        type = if (ad?.type == OneAdType.LUCKYCART_PRODUCT.OneAdName()) OneAdType.LUCKYCART_PRODUCT else OneAdType.LUCKYCART,
        provider = Provider.LuckyCart,
        myPosition = ad?.mobilePosition?.toIntOrNull(),
        beacons = getProductBeacons(ad?.beacons)
    )
}

/**
 * Keeps only each product's GTIN and beacons; a missing GTIN is wrapped as Gtin("") rather than
 * skipped.
 */
fun getLuckyCartBannerProduct(ad: Ad?): List<LuckyCartProduct>? {
    return ad?.products?.map {
        LuckyCartProduct(
            gtin = Gtin(it.product?.gtin ?: ""),
            beacons = getProductBeacons(it.beacons)
        )
    }
}

/**
 * The backend sends colours without the "#" that parseColor needs, so "1A2B3C" becomes "#1A2B3C".
 */
private fun getColor(adColor: String): String {
    return "#$adColor"
}

/**
 * Has no rendering, and its beacons are the ad-level ones; each product's mixed beacons come
 * through getProducts.
 */
fun getSponsoredProduct(
    ad: Ad?,
    errorReporter: ParsingErrorReporter
): OneAdItemsSponsorProducts {
    return OneAdItemsSponsorProducts(
        id = ad?.id,
        name = ad?.name,
        products = getProducts(ad, errorReporter),
        provider = ad?.provider?.let { Provider.valueOf(it) },
        expiration = ad?.expiration,
        myPosition = ad?.mobilePosition?.toIntOrNull(),
        beacons = getProductBeacons(ad?.beacons)
    )
}

/**
 * onBasket is filled from onBasketChange. A null input gives a beacon with every field null, not a
 * null result.
 */
fun getProductBeacons(beacons: Beacons?): OneAdBeacon {
    return OneAdBeacon(
        onLoad = beacons?.onLoad,
        onView = beacons?.onView,
        onClick = beacons?.onClick,
        onBasket = beacons?.onBasketChange,
        onWishList = beacons?.onWishList
    )
}

// The view beacon comes from the ad, all others from the product
fun getSpBeacons(beacons: Beacons?, spBeacon: Beacons?): CriteoProduct {
    // Arguments are positional, so moving one shifts every later beacon into a different
    // CriteoProduct parameter.
    return CriteoProduct(
        "",
        true,
        spBeacon?.onLoad,
        beacons?.onView,
        spBeacon?.onClick,
        spBeacon?.onBasketChange,
        spBeacon?.onWishList,
        null
    )
}
