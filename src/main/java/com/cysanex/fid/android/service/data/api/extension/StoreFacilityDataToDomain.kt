/*
 * Converts store and facility API response entities into domain models for the service layer.
 * Public entry points take store lists, single-store update and detail responses, service
 * pictogram lists, and facility service responses. They hand nested parts to private mappers for
 * addresses, coordinates, opening patterns, time ranges, services and delivery fees. The functions
 * share no state and do no I/O, so they can be called in any order. Most mappers copy fields one
 * to one; the comments mark where a value is defaulted, derived or rejected.
 */
package com.cysanex.fid.android.service.data.api.extension

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.getStoreServiceTypeFromId
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.DeliveryFee
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.OpeningPattern
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.models.service.models.StoreCoordinates
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.FacilityAddress
import com.cysanex.fid.android.domain.models.service.models.ServicePicto
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityServiceBff
import com.cysanex.fid.android.domain.models.service.models.StoreServiceWithUrl
import com.cysanex.fid.android.domain.models.service.models.StoreServicesPictos
import com.cysanex.fid.android.domain.models.service.models.toPaymentTypeList
import com.cysanex.fid.android.service.data.api.entities.Address
import com.cysanex.fid.android.service.data.api.entities.DayTimeRangeResponse
import com.cysanex.fid.android.service.data.api.entities.DeliveryFeeResponse
import com.cysanex.fid.android.service.data.api.entities.DetailedFacilityResponse
import com.cysanex.fid.android.service.data.api.entities.FeeType
import com.cysanex.fid.android.service.data.api.entities.OpeningExceptionalPatternResponse
import com.cysanex.fid.android.service.data.api.entities.OpeningPatternResponse
import com.cysanex.fid.android.service.data.api.entities.StoreAddressResponse
import com.cysanex.fid.android.service.data.api.entities.StoreCoordinatesResponse
import com.cysanex.fid.android.service.data.api.entities.StoreFacilityResponse
import com.cysanex.fid.android.service.data.api.entities.StoreFacilityServiceBffResponse
import com.cysanex.fid.android.service.data.api.entities.StoreResponse
import com.cysanex.fid.android.service.data.api.entities.StoreServiceResponse
import com.cysanex.fid.android.service.data.api.entities.StoreServiceWithUrlResponse
import com.cysanex.fid.android.service.data.api.entities.StoreServicesPictosResponse
import com.cysanex.fid.android.service.data.api.entities.UpdateStoreResponse

/**
 * Delegates to the nullable-list mapper below, so a response whose store list is null yields a
 * StoreFacility with an empty list rather than failing.
 */
fun StoreFacilityResponse.toDomain(): StoreFacility = storeResponseList.toDomain()

fun List<StoreResponse>?.toDomain(): StoreFacility =
    StoreFacility(this?.map { store ->
        Store(
            id = store.id,
            name = store.name,
            banner = store.banner,
            phoneNumber = store.phoneNumber,
            format = store.format,
            passDays = store.passDays,
            address = store.address?.toDomain(),
            openingPattern = store.openingPattern.map { it.toDomain() },
            openingExceptionalPattern = store.openingExceptionalPattern.map { it.toDomain() },
            storeServices = store.storeServices.map { it.toDomain() },
            gln = store.gln,
            anabelKey = store.anabelKey,
            distance = store.distance,
            minOrderAmount = store.minOrderAmount,
            paymentOnSiteActivated = store.paymentOnSiteActivated,
            isLoyaltyActivated = store.isLoyaltyActivated
        )
    } ?: listOf())


/**
 * A null servicesPictos stays null instead of becoming an empty list, and count is passed through
 * unchanged, so it may differ from the list size.
 */
fun StoreServicesPictosResponse.toDomain(): StoreServicesPictos =
    StoreServicesPictos(this.servicesPictos?.map {
        it.toDomain()
    },this.count)

/**
 * When the response has no picto or the picto has no url, the pictogram is built with an empty url
 * string instead of null.
 */
private fun StoreServiceWithUrlResponse.toDomain() : StoreServiceWithUrl =
    StoreServiceWithUrl(
        id = this.id,
        label = this.label,
        description = this.description,
        code = this.code,
        picto = ServicePicto(this.picto?.url ?: ""))


/**
 * Mostly a field copy, with a few derived values. isOpen is a case-insensitive substring test on
 * status: "OPEN" becomes "open" and gives true, while "CLOSED" gives false. status must be
 * non-null because lowercase() is called on it directly. Null flags isExpress, isMirror and
 * isRxhEligible default to false, and a null rxhDuration defaults to 120. slotsJ0J1 always has two
 * entries, firstJ0Date then firstJ1Date, and both are null when slotsJ0J1 is absent.
 * storeServiceType is derived from id.
 */
fun StoreServiceResponse.toDomain(): StoreService {
    return StoreService(
        id = id,
        name = name,
        label = label,
        passDays = passDays,
        wording = wording,
        description = description,
        weight = weight,
        category = category,
        isOpen = status.lowercase().contains("open"),
        type = type,
        format = format,
        wlecService = wlecService,
        facilityServiceId = facilityServiceId,
        minefiCode = minefiCode,
        metiReference = metiReference,
        openingDate = openingDate,
        url = url,
        minOrderAmount = minOrderAmount,
        paymentOnSiteActivated = paymentOnSiteActivated,
        isLoyaltyActivated = isLoyaltyActivated,
        isReturnableShoppingBag = returnableShoppingBag,
        isYieldEligible = yieldEligible,
        storeServiceType = this.id.getStoreServiceTypeFromId(),
        isExpress = isExpress ?: false,
        isMirror = isMirror ?: false,
        deliveryFees = deliveryFees?.map { it.toDomain() } ?: emptyList(),
        slotsJ0J1 = listOf(slotsJ0J1?.firstJ0Date,slotsJ0J1?.firstJ1Date),
        isRxhEligible = isRxhEligible ?: false,
        rxhDuration = rxhDuration ?: 120
    )
}

/**
 * Maps the response's adressOne/adressTwo, cityName and postcode onto the domain names. Missing
 * coordinates stay null.
 */
private fun StoreAddressResponse.toDomain() : StoreAddress {
    return StoreAddress(
        coordinatesPojo = this.coordinatesPojo?.toDomain(),
        addressOne= this.adressOne,
        addressTwo= this.adressTwo,
        city = this.cityName,
        postCode= this.postcode
    )
}

/**
 * Copies latitude and longitude unchanged, without any range check.
 */
private fun StoreCoordinatesResponse.toDomain() : StoreCoordinates {
    return StoreCoordinates(
        latitude = this.latitude,
        longitude = this.longitude
    )
}

/**
 * Each weekday's list of time ranges is mapped separately. An empty list, such as a day with no
 * opening hours, stays empty.
 */
private fun OpeningPatternResponse.toDomain() : OpeningPattern {
    return OpeningPattern(
        patternId = this.patternId,
        beginDate = this.beginDate,
        endDate = this.endDate,
        mondayTimeRange = this.mondayTimeRange.map { it.toDomain() },
        tuesdayTimeRange = this.tuesdayTimeRange.map { it.toDomain() },
        wednesdayTimeRange = this.wednesdayTimeRange.map { it.toDomain() },
        thursdayTimeRange = this.thursdayTimeRange.map { it.toDomain() },
        fridayTimeRange = this.fridayTimeRange.map { it.toDomain() },
        saturdayTimeRange = this.saturdayTimeRange.map { it.toDomain() },
        sundayTimeRange = this.sundayTimeRange.map { it.toDomain() },
    )
}

/**
 * Copies begin and end times as given. Nothing checks that beginTime comes before endTime.
 */
private fun DayTimeRangeResponse.toDomain() : DayTimeRange {
    return DayTimeRange(
        beginTime = this.beginTime,
        endTime = this.endTime
    )
}

// OpeningExceptionalPattern
private fun OpeningExceptionalPatternResponse.toDomain(): OpeningExceptionalPattern {
    // Reuses the same DayTimeRange mapper as regular opening patterns, so exceptional days carry
    // the same time range shape.
    return OpeningExceptionalPattern(
        description = this.description,
        statusCode = this.statusCode,
        typeCode = this.typeCode,
        date = this.date,
        dayTimeRange = this.dayTimeRange.map { it.toDomain() }
    )
}

/**
 * Returns null when the update response carries no store, so callers must handle a missing result.
 */
fun UpdateStoreResponse.toDomain(): Store? {
    return this.storeResponse?.toDomain()
}

private fun StoreResponse.toDomain(): Store {
    return Store(
        id = this.id,
        name = this.name,
        banner = this.banner,
        phoneNumber = this.phoneNumber,
        format = this.format,
        passDays = this.passDays,
        address = this.address?.toDomain(),
        openingPattern = this.openingPattern.map {
            it.toDomain()
        },
        openingExceptionalPattern = this.openingExceptionalPattern.map {
            it.toDomain()
        },
        storeServices = this.storeServices.map {
            it.toDomain()
        },
        gln = this.gln,
        anabelKey = this.anabelKey,
        distance = this.distance,
        minOrderAmount = this.minOrderAmount,
        paymentOnSiteActivated  = this.paymentOnSiteActivated

    )
}

/**
 * The detail mapper, the only one here that fills paymentChoices. It also gives an empty
 * StoreAddress() instead of null when the address is missing.
 */
fun DetailedFacilityResponse.toDomain(): Store {
    // A response without detailedFacility is rejected with IllegalStateException rather than
    // mapped to a partial Store. After this check, Kotlin smart-casts detailedFacility to non-null
    // for the field reads below.
    if(this.detailedFacility == null) {
        throw IllegalStateException("No DetailedFacility field in DetailedFacilityResponse!")
    }
    return Store(
        id = this.detailedFacility.id,
        name = this.detailedFacility.name,
        format = this.detailedFacility.format,
        gln = this.detailedFacility.gln,
        phoneNumber = this.detailedFacility.phoneNumber,
        passDays = this.detailedFacility.passDays,
        openingPattern = this.detailedFacility.openingPattern.map { it.toDomain() },
        openingExceptionalPattern = this.detailedFacility.openingExceptionalPattern.map { it.toDomain() },
        address = this.detailedFacility.address?.toDomain() ?: StoreAddress(),
        banner = this.detailedFacility.banner,
        storeServices = this.detailedFacility.storeServices.map { it.toDomain() },
        paymentOnSiteActivated = this.detailedFacility.paymentOnSiteActivated,
        isLoyaltyActivated = this.detailedFacility.isLoyaltyActivated,
        anabelKey = this.detailedFacility.anabelKey,
        distance = this.detailedFacility.distance,
        minOrderAmount = this.detailedFacility.minOrderAmount,
        paymentChoices = this.detailedFacility.paymentChoice.toPaymentTypeList()
    )
}



/**
 * Maps a street address with two lines and a city. Unlike StoreAddress it has no coordinates or
 * post code.
 */
private fun Address.toDomain(): FacilityAddress {
    return FacilityAddress(
        streetAddressOne = this.streetAddressOne,
        streetAddressTwo = this.streetAddressTwo,
        city = this.city
    )
}




/**
 * The when over FeeType has no else branch. Adding a value to the response enum therefore stops
 * compilation until a domain mapping is added here. Each of the three amounts is copied into
 * FeeAmount as unscaled amount, scale and currency, and a null amount stays null.
 */
private fun DeliveryFeeResponse.toDomain(): DeliveryFee {
    return DeliveryFee(
        feeType = when (feeType) {
            FeeType.Amount -> DeliveryFee.FeeType.Amount
            FeeType.Pregnancy -> DeliveryFee.FeeType.Pregnancy
        },
        minAmount = if (minAmount != null) DeliveryFee.FeeAmount(
            minAmount.unscaledAmount, minAmount.scale, minAmount.currency
        ) else null,
        maxAmount = if (maxAmount != null) DeliveryFee.FeeAmount(
            maxAmount.unscaledAmount, maxAmount.scale, maxAmount.currency
        ) else null,
        feesAmount = if (feesAmount != null) DeliveryFee.FeeAmount(
            feesAmount.unscaledAmount, feesAmount.scale, feesAmount.currency
        ) else null,
    )
}

/**
 * Builds two independent lists, LAD services and H1H3 services, from the two response lists with
 * the same per-item rules.
 */
fun StoreFacilityServiceBffResponse.toDomain(): StoreFacilityServiceBff {
    return StoreFacilityServiceBff(
        serviceLAD = this.ladSiteServiceResponse.map {
            StoreFacilityBff(
                facilityServiceId = it.facilityServiceId,
                name = it.name,
                minAmount = if (it.minAmount != null) DeliveryFee.FeeAmount(
                    it.minAmount.unscaledAmount,
                    it.minAmount.scale,
                    it.minAmount.currency
                ) else null,
                collabDeliveryType = StoreFacilityBff.CollabDeliveryType.entries
                    .find { type -> type.name == it.collabDeliveryType }
                    ?: StoreFacilityBff.CollabDeliveryType.NONE,

                deliveryFees = it.deliveryFees.map{fee -> fee.toDomain() }
            )
        },
        serviceH1H3 = this.h1h3SiteServiceResponse.map {
            // Repeats the LAD item mapping for H1H3 entries. Any change to the LAD branch needs
            // the same change here to keep the two lists consistent.
            StoreFacilityBff(
                facilityServiceId = it.facilityServiceId,
                name = it.name,
                minAmount = if (it.minAmount != null) DeliveryFee.FeeAmount(
                    it.minAmount.unscaledAmount,
                    it.minAmount.scale,
                    it.minAmount.currency
                ) else null,
                collabDeliveryType = StoreFacilityBff.CollabDeliveryType.entries
                    .find { type -> type.name == it.collabDeliveryType }
                    ?: StoreFacilityBff.CollabDeliveryType.NONE,
                deliveryFees = it.deliveryFees.map{ fee -> fee.toDomain() }
            )
        }
    )
}
