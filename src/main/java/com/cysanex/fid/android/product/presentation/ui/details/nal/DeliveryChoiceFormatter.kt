/*
 * Turns a product's offers into the ordered list of delivery-choice rows shown on the details
 * screen. toDeliveryChoice first builds one row per DRIVE_CLCV or EXPRESS_DELIVERY offer. Unless
 * only marketplace offers are available, it then adds a drive fallback and a home-delivery row,
 * followed by at most one marketplace row that summarises every purchasable marketplace offer. A
 * final pass makes sure some row is selected. toDeliveryChoiceWithMarketplace wraps it and also
 * returns the available marketplace offers, while the private builders only use the Context to
 * resolve strings.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import android.content.Context
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.cysanex.fid.android.design.components.compose.productcards.s.getDisplayablePrice
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability as DomainOfferAvailability
import com.cysanex.fid.android.domain.models.product.detail.PdpUserService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.product.presentation.models.extensions.getAvailability
import com.cysanex.fid.android.product.presentation.ui.details.views.ServiceSet
import com.cysanex.fid.android.product.presentation.ui.details.views.ServiceSetType

/**
 * Holds only the Context used for string resources; every call builds a fresh list, so one
 * instance can serve repeated calls.
 */
class DeliveryChoiceFormatter(private val context: Context) {
    /**
     * Rows come out in a fixed order: store rows in input order, then the drive fallback if
     * needed, then the home-delivery row, then the marketplace row. offerSelected marks matching
     * rows, and defaultMarketPlaceServiceId chooses which marketplace offer backs the marketplace
     * row.
     */
    fun toDeliveryChoice(
        offers: List<Offer>,
        offerSelected: Offer?,
        service: PdpUserService?,
        defaultMarketPlaceServiceId: String? = null,
    ): List<ServiceSet> {
        val serviceSets = mutableListOf<ServiceSet>()

        // Home-delivery and marketplace offers are handled further down so that their rows land
        // after the store rows.
        val filteredOffers = offers.filterNot {
            it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL ||
                it.channelType == Offer.ChannelType.MARKET_PLACE
        }

        filteredOffers.forEach { offer ->
            val availability = offer.getAvailability()

            when (offer.channelType) {
                Offer.ChannelType.DRIVE_CLCV -> {
                    // DRIVE_CLCV offers are split by their facility service id: isDrive decides
                    // between a drive row and a Clcv row.
                    val serviceSet = if (offer.isDrive()) {
                        createDriveServiceSet(offer, availability, offerSelected, service)
                    } else {
                        createClcvServiceSet(offer, availability, offerSelected, service)
                    }
                    serviceSets.add(serviceSet)
                }

                Offer.ChannelType.EXPRESS_DELIVERY -> {
                    val serviceSet = createLexServiceSet(offer, availability, offerSelected, service)
                    serviceSets.add(serviceSet)
                }

                // The filter has already removed these channels, so in practice only offers
                // without a channel type reach this branch, and they get no row.
                Offer.ChannelType.MARKET_PLACE,
                Offer.ChannelType.HOME_DELIVERY_NAL,
                null,
                -> return@forEach
            }
        }


        // Market EAN
        val marketPlaceOffers = offers.filter { it.channelType == Offer.ChannelType.MARKET_PLACE }
        // Only purchasable marketplace offers count; when none are purchasable, no marketplace row
        // is added at all.
        val marketPlaceOffersAvailable = marketPlaceOffers.filter { it.isPurchasable() }
        val marketPlaceServiceSet = if (marketPlaceOffersAvailable.isNotEmpty()) {
            val firstOffer = marketPlaceOffersAvailable.first()
            // The count feeds the other-offers text and the arrow, e.g. three purchasable offers
            // give an arrow count of 2.
            val nbOfOffer = marketPlaceOffersAvailable.count()
            // The displayed price always comes from the first purchasable offer, even when the
            // default id picks a different offer for the row.
            val price = firstOffer.getDisplayablePrice().toString()

            (
                if (defaultMarketPlaceServiceId != null) {
                    // An id that matches no offer falls back to the first purchasable offer
                    // instead of dropping the row.
                    marketPlaceOffersAvailable.firstOrNull { it.facilityServiceId?.value == defaultMarketPlaceServiceId }
                        ?: marketPlaceOffersAvailable.firstOrNull()
                } else {
                    marketPlaceOffersAvailable.firstOrNull()
                }
                )?.let {
                createMarketplaceServiceSet(
                    offer = it,
                    availability = it.getAvailability(),
                    selectedOffer = offerSelected,
                    nbOffers = nbOfOffer,
                    price = price,
                )
            }
        } else {
            null
        }

        // all() on an empty list is true, so when no offer is AVAILABLE this flag is true and
        // neither the drive nor the home-delivery row is added; an empty offers list therefore
        // yields an empty result.
        val onlyMarketplaceAvailable =
            offers.filter { it.availability == DomainOfferAvailability.AVAILABLE }
                .all { it.channelType == Offer.ChannelType.MARKET_PLACE }

        if (!onlyMarketplaceAvailable) {
            // A Clcv row counts as a store row too, so a Clcv offer also suppresses the drive
            // fallback.
            val hasDriveService = serviceSets.any {
                it.type == ServiceSetType.Drive || it.type == ServiceSetType.Clcv
            }
            if (!hasDriveService) {
                // With a drive store type, a drive row is built with no offer and Unavailable
                // status; its isSelected is true when offerSelected is null or has no facility
                // service id, because both sides of the id comparison are then null.
                val driveServiceSet = if (service?.storeServiceType == StoreServiceType.Drive) {
                    createDriveServiceSet(null, OfferAvailability.Unavailable, offerSelected, service)
                } else {
                    createUnavailableDriveFallback()
                }
                serviceSets.add(driveServiceSet)
            }
        }

        // Offer LAD = added after the store services, before marketplace
        val lAD = offers.find { it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL }
        // Only the first HOME_DELIVERY_NAL offer found is used; any later ones are ignored.
        val availabilityLAD = lAD?.getAvailability()
        if (!onlyMarketplaceAvailable) {
            if (lAD != null) {
                val ladServiceSet = createLadServiceSet(lAD, availabilityLAD, offerSelected)
                serviceSets.add(ladServiceSet)
            } else {
                // Without a home-delivery offer, an unavailable placeholder still keeps the
                // home-delivery slot visible.
                val unavailableLadServiceSet = createUnavailableLadFallback()
                serviceSets.add(unavailableLadServiceSet)
            }
        }

        // Added last so the marketplace row always follows the store and home-delivery rows.
        if (marketPlaceServiceSet != null) {
            serviceSets.add(marketPlaceServiceSet)
        }

        // Ensure a delivery option is selected: keep if already marked, else prefer available LAD/LEX, else first
        val hasSelected = serviceSets.any { it.isSelected }
        if (!hasSelected) {
            // Prefers the first available Lad or Lex row, e.g. [Drive unavailable, Lex available,
            // Lad available] selects Lex at index 1. If none qualifies, row 0 is selected whatever
            // its availability, and an empty list stays empty.
            val preferredIndex = serviceSets.indexOfFirst {
                (it.type == ServiceSetType.Lad || it.type == ServiceSetType.Lex) &&
                    !it.isNotAvailable
            }

            when {
                preferredIndex != -1 -> {
                    // The row is replaced with a copy that has isSelected set, rather than changed
                    // in place.
                    serviceSets[preferredIndex] = serviceSets[preferredIndex].copy(isSelected = true)
                }
                serviceSets.isNotEmpty() -> {
                    serviceSets[0] = serviceSets[0].copy(isSelected = true)
                }
            }
        }

        return serviceSets
    }

    /**
     * Retourne les ServiceSet et les offres Marketplace
     */
    data class DeliveryChoiceResult(
        val serviceSets: List<ServiceSet>,
        val marketplaceOffers: List<Offer>,
    )

    /**
     * When some available non-marketplace offer exists, the full offers list is formatted,
     * unavailable ones included. Otherwise only the available marketplace offers are formatted,
     * which makes onlyMarketplaceAvailable true and skips the drive and home-delivery rows. The
     * returned marketplaceOffers are filtered on AVAILABLE, while the marketplace row itself
     * filters on isPurchasable.
     */
    fun toDeliveryChoiceWithMarketplace(
        offers: List<Offer>,
        offerSelected: Offer?,
        service: PdpUserService?,
        defaultMarketPlaceServiceId: String? = null,
    ): DeliveryChoiceResult {
        // Filtrer les offres disponibles
        val availableOffers = offers.filter { it.availability == DomainOfferAvailability.AVAILABLE }

        // Grouper les offres par type de canal
        val marketplaceOffers = availableOffers.filter {
            it.channelType == Offer.ChannelType.MARKET_PLACE
        }
        val otherOffers = availableOffers.filter {
            it.channelType != Offer.ChannelType.MARKET_PLACE
        }


        // Créer les ServiceSet avec toutes les offres si des offres non-Marketplace existent
        val serviceSets = if (otherOffers.isNotEmpty()) {
            toDeliveryChoice(offers, offerSelected, service, defaultMarketPlaceServiceId)
        } else {
            // Si aucune autre offre, passer les offres marketplace pour qu'elles soient traitées dans le ServiceSet
            toDeliveryChoice(marketplaceOffers, offerSelected, service, defaultMarketPlaceServiceId)
        }

        return DeliveryChoiceResult(serviceSets, marketplaceOffers)
    }

    /**
     * Selection compares facility service ids only, so an offer and a selection that both lack an
     * id also count as a match.
     */
    private fun createClcvServiceSet(
        offer: Offer?,
        availability: OfferAvailability?,
        offerSelected: Offer?,
        service: PdpUserService?,
    ): ServiceSet {
        val isCurrentNotAvailable = availability.isUnavailable()

        return ServiceSet(
            title = context.getString(R.string.pdp_delivery_nal),
            icon = R.drawable.ds_il_delivery_active,
            isSelected = offerSelected?.facilityServiceId == offer?.facilityServiceId,
            subTitle = null,
            isNotAvailable = isCurrentNotAvailable,
            facilityServiceId = offer?.facilityServiceId,
            type = ServiceSetType.Clcv,
        )
    }

    private fun createDriveServiceSet(
        offer: Offer?,
        availability: OfferAvailability?,
        offerSelected: Offer?,
        service: PdpUserService?,
    ): ServiceSet {
        val isCurrentNotAvailable = availability.isUnavailable()
        // Unlike the other rows, a drive row is selected only when the user has a store service
        // type as well as matching ids.
        val isSelected = (service?.storeServiceType != null) &&
            offerSelected?.facilityServiceId == offer?.facilityServiceId

        return ServiceSet(
            title = context.getString(R.string.pdp_store_delivery),
            icon = R.drawable.ds_il_drive_active,
            subTitle = when {
                // Unavailability takes priority over the store state, so an unavailable drive
                // always shows the not-available subtitle.
                availability.isUnavailable() -> context.getString(R.string.pdp_service_set_lad_subtitle_not_available)
                service?.storeServiceType != null -> context.getString(R.string.pdp_food_delivery_from_date)
                else -> context.getString(R.string.pdp_food_delivery_from_date_user_not_seted)
            },
            linkText = if (service?.storeServiceType == null && !availability.isUnavailable()) {
                // The your-store link appears only when no store type is set and the drive is not
                // unavailable.
                context.getString(R.string.pdp_food_delivery_your_store)
            } else {
                null
            },
            isSelected = isSelected,
            isNotAvailable = isCurrentNotAvailable,
            facilityServiceId = offer?.facilityServiceId,
            type = ServiceSetType.Drive,
        )
    }

    /**
     * The home-delivery row always shows the delivery zip code and carries the offer's relay-point
     * eligibility.
     */
    private fun createLadServiceSet(
        offer: Offer,
        availability: OfferAvailability?,
        offerSelected: Offer?,
    ): ServiceSet {
        val isCurrentNotAvailable = availability.isUnavailable()

        return ServiceSet(
            title = context.getString(R.string.pdp_delivery),
            icon = R.drawable.ds_il_delivery_active,
            isSelected = offerSelected?.facilityServiceId == offer.facilityServiceId,
            isNotAvailable = isCurrentNotAvailable,
            displayDeliveryZipCode = true,
            isRelayPointEligible = offer.isRelayPointEligible(),
            subTitle = if (availability.isUnavailable()) {
                context.getString(R.string.pdp_service_set_lad_subtitle_not_available)
            } else {
                context.getString(R.string.pdp_service_set_lad_subtitle)
            },
            facilityServiceId = offer.facilityServiceId,
            type = ServiceSetType.Lad,
        )
    }

    /**
     * The express row keeps the same subtitle whether or not it is available; availability is only
     * reflected in isNotAvailable.
     */
    private fun createLexServiceSet(
        offer: Offer,
        availability: OfferAvailability?,
        offerSelected: Offer?,
        service: PdpUserService?,
    ): ServiceSet {
        val isCurrentNotAvailable = availability.isUnavailable()

        return ServiceSet(
            title = context.getString(R.string.pdp_lex_delivery),
            subTitle = context.getString(R.string.pdp_food_delivery),
            icon = R.drawable.ds_il_delivery_active,
            isSelected = offerSelected?.facilityServiceId == offer.facilityServiceId,
            isNotAvailable = isCurrentNotAvailable,
            facilityServiceId = offer.facilityServiceId,
            type = ServiceSetType.Lex,
        )
    }

    private fun createMarketplaceServiceSet(
        offer: Offer,
        availability: OfferAvailability?,
        selectedOffer: Offer?,
        nbOffers: Int = 1,
        price: String,
    ): ServiceSet {
        val isCurrentNotAvailable = availability.isUnavailable()

        val prefixOffers = 1
        // The resource is formatted with a placeholder in the price slot and then split on it, so
        // the price can be bolded with the euro sign directly after it.
        val annotatedPrice = buildAnnotatedString {
            val formattedPrice = context.getString(R.string.pdp_marketplace_otherOffers, nbOffers, "PRICE_PLACEHOLDER")
            val parts = formattedPrice.split("PRICE_PLACEHOLDER")

            append(parts[0])

            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(price)
                append("€")
            }

            // If the resource text lacks the placeholder, split returns a single part and the bold
            // price ends up after the whole text.
            if (parts.size > 1) {
                append(parts[1])
            }
        }

        // Selected whenever the chosen offer is any marketplace offer or its id matches, including
        // when both ids are null. The arrow appears only for more than one offer: one offer gives
        // no arrow and a count of 0.
        return ServiceSet(
            title = context.getString(R.string.pdp_marketplace_delivery),
            icon = R.drawable.order_market_place,
            // marketplace is selected if offer chosen is marketplace or has the same facility service as this offer
            isSelected = selectedOffer?.channelType == Offer.ChannelType.MARKET_PLACE ||
                (selectedOffer?.facilityServiceId == offer.facilityServiceId),
            isNotAvailable = isCurrentNotAvailable,
            subTitle = annotatedPrice,
            facilityServiceId = offer.facilityServiceId,
            type = ServiceSetType.Marketplace,
            showArrow = nbOffers > prefixOffers,
            arrowCount = if (nbOffers > 1) nbOffers - 1 else 0,
            defaultShopId = price,
        )
    }

    /**
     * A drive placeholder with no facility service id that is always unavailable; it sets no
     * selection itself, but the last pass in toDeliveryChoice can still select it when it is row
     * 0.
     */
    private fun createUnavailableDriveFallback(): ServiceSet {
        return ServiceSet(
            title = context.getString(R.string.pdp_store_delivery),
            icon = R.drawable.ds_il_drive_active,
            isNotAvailable = true,
            subTitle = context.getString(R.string.pdp_service_set_lad_subtitle_not_available),
            type = ServiceSetType.Drive,
            facilityServiceId = null,
        )
    }

    /**
     * The home-delivery counterpart of the drive placeholder: unavailable, with no id, yet still
     * showing the zip code like a real home-delivery row.
     */
    private fun createUnavailableLadFallback(): ServiceSet {
        return ServiceSet(
            title = context.getString(R.string.pdp_delivery),
            icon = R.drawable.ds_il_delivery_active,
            isNotAvailable = true,
            displayDeliveryZipCode = true,
            subTitle = context.getString(R.string.pdp_service_set_lad_subtitle_not_available),
            type = ServiceSetType.Lad,
            facilityServiceId = null,
        )
    }

    /**
     * True when the facility service id value contains one of the listed codes with a hyphen on
     * each side; offers without an id are never drive. The Regex is rebuilt on every call.
     */
    private fun Offer.isDrive(): Boolean {
        val serviceId = facilityServiceId
        return serviceId != null &&
            Regex("-(294|308|309|310|150)-").containsMatchIn(serviceId.value)
    }

    /**
     * SoonAvailable also counts as unavailable, while a null availability counts as available.
     */
    private fun OfferAvailability?.isUnavailable(): Boolean = this == OfferAvailability.Unavailable || this == OfferAvailability.SoonAvailable
}
