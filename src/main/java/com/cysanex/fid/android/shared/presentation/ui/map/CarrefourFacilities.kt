package com.cysanex.fid.android.shared.presentation.ui.map

import androidx.annotation.DrawableRes
import com.cysanex.fid.android.shared.R

/**
 * The store banners of the group as the maps and store cards show them: their logo, their map pin,
 * and the banners each store search keeps.
 */
object CarrefourFacilities {

    /** The banners a physical-store search keeps (compared ignoring case). */
    private val acceptedBanners = listOf(
        "CARREFOUR", "HYPER",
        "MARKET", "MKT GRPE PROVENCIA", "SUPERMARCHES FRANCE", "CARREFOUR MARKET",
        "CARREFOUR EXPRESS", "CORNER EXPRESS",
        "PROXIMITE", "CONTACT MARCHE", "CARREFOUR CONTACT",
        "CARREFOUR CITY", "CARREFOUR MONTAGNE", "BIO", "BON APP"
    )

    /** The banners whose stores take the in-store scan (as Store.isStoreCompatibleWithDallaBex). */
    private val acceptedBannersForDallaBex = listOf("CARREFOUR", "CARREFOUR MARKET", "MARKET")

    fun getAcceptedBannerList(): List<String> = acceptedBanners

    fun getAcceptedBannerForDallaBexList(): List<String> = acceptedBannersForDallaBex

    /**
     * Banners match exactly and case-sensitively. Any other value gets the default logo.
     */
    @DrawableRes
    fun getFacilityLogo(banner: String?): Int {

        return when (banner) {
            "MARKET", "MKT GRPE PROVENCIA", "SUPERMARCHES FRANCE", "CARREFOUR MARKET" -> R.drawable.ic_crf_market_logo
            "CARREFOUR EXPRESS", "CORNER EXPRESS" -> R.drawable.ic_crf_express_logo
            "PROXIMITE", "CONTACT MARCHE", "CARREFOUR CONTACT" -> R.drawable.ic_crf_contact_logo
            "CARREFOUR CITY" -> R.drawable.ic_crf_city_logo
            "CARREFOUR MONTAGNE" -> R.drawable.ic_crf_montagne
            "BIO" -> R.drawable.ic_crf_bio_logo
            "BON APP" -> R.drawable.ic_crf_bon_app_logo
            else -> R.drawable.ic_hyper_logo_small // Default logo
        }
    }

    /**
     * The map pin of a store's banner (the hyper pin for any other banner); a selected store shows
     * the pin that marks the chosen place.
     */
    @DrawableRes
    fun getPhysicalStorePin(banner: String?, isSelected: Boolean): Int {
        if (isSelected) return R.drawable.ic_show_pin
        return when (banner?.uppercase()) {
            "MARKET", "MKT GRPE PROVENCIA", "SUPERMARCHES FRANCE", "CARREFOUR MARKET" -> R.drawable.pin_market
            "CARREFOUR EXPRESS", "CORNER EXPRESS" -> R.drawable.pin_express
            "PROXIMITE", "CARREFOUR CONTACT" -> R.drawable.pin_contact
            "CONTACT MARCHE" -> R.drawable.pin_contact_marche
            "CARREFOUR CITY" -> R.drawable.pin_city
            "CARREFOUR MONTAGNE" -> R.drawable.pin_montagne
            "BIO" -> R.drawable.pin_bio
            else -> R.drawable.pin_hyper
        }
    }

    /** The map pin of a drive, blue once it is selected. */
    @DrawableRes
    fun getDrivePin(formatId: String?, selected: Boolean): Int =
        if (selected) R.drawable.drive_blue else R.drawable.drive
}
