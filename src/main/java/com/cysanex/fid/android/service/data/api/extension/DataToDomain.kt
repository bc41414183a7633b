package com.cysanex.fid.android.service.data.api.extension

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.getStoreServiceTypeFromId
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.DeliveryFee
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.OpeningPattern
import com.cysanex.fid.android.domain.models.service.models.PostalAddress
import com.cysanex.fid.android.domain.models.service.models.ServicePicto
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.models.service.models.StoreCoordinates
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityServiceBff
import com.cysanex.fid.android.domain.models.service.models.StoreList
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceWithUrl
import com.cysanex.fid.android.domain.models.service.models.StoreServicesPictos
import com.cysanex.fid.android.domain.models.service.models.mapPaymentChoice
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

fun List<StoreResponse>?.toDomain(): StoreList {
    val images = this?.map {
        with(it) {
            Store(
                id = id,
                name = name,
                bannerPicture = banner,
                phoneNumber = phoneNumber,
                format = format,
                type = type,
                postalAddress = address?.toDomain(),
                openingPattern = openingPattern.map { op -> op.toDomain() },
                openingExceptionalPattern = openingExceptionalPattern.map { oep ->
                    oep.toDomain()
                },
                services = storeServices.map { servicePicto -> servicePicto.toDomain() },
                gln = gln,
                distance = distance,
                anabelKey = anabelKey,
                minOrderAmount = minOrderAmount,
                paymentOnSiteActivated = paymentOnSiteActivated,
                loyaltyActivated = isLoyaltyActivated,
                passDays = passDays
            )
        }
    } ?: emptyList()

    return StoreList(images)
}

/**
 * Reuses the list mapper, so a null storeResponseList also yields an empty StoreList.
 */
fun StoreFacilityResponse.toDomain(): StoreList = storeResponseList.toDomain()
/**
 * A null servicesPictos stays null here rather than becoming an empty list, and count is copied as
 * received without being checked against the list size.
 */
fun StoreServicesPictosResponse.toDomain() = StoreServicesPictos(
    servicesPictos = servicesPictos?.map { it.toDomain() },
    count = count
)

/**
 * When picto or its url is missing, the ServicePicto is still created, with an empty string as its
 * url.
 */
private fun StoreServiceWithUrlResponse.toDomain(): StoreServiceWithUrl = StoreServiceWithUrl(
    id = id,
    label = label,
    description = description,
    code = code,
    servicePicto = ServicePicto(picto?.url ?: "")
)

/**
 * isOpen is a case-insensitive substring test on status, so "OPEN" and "Opened" give true and
 * "closed" gives false. Any status merely containing "open", such as "reopening", also counts as
 * open. A null isExpress or isMirror becomes false, and null deliveryFees become an empty list.
 * storeServiceType is derived from id by the shared mapper.
 */
fun StoreServiceResponse.toDomain(): StoreService {
    return StoreService(
        id = id,
        name = name,
        label = label,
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
        loyaltyActivated = isLoyaltyActivated,
        returnableShoppingBag = returnableShoppingBag,
        yieldEligible = yieldEligible,
        storeServiceType = id.getStoreServiceTypeFromId(),
        isExpress = isExpress ?: false,
        isMirror = isMirror ?: false,
        deliveryFees = deliveryFees?.map { it.toDomain() } ?: listOf(),
        passDays = passDays
    )
}

/**
 * Coordinates are optional and stay null when absent. The address lines and postcode are copied
 * without any formatting.
 */
private fun StoreAddressResponse.toDomain(): StoreAddress {
    return StoreAddress(
        coordinatesPojo = coordinatesPojo?.toDomain(),
        adressOne = adressOne,
        adressTwo = adressTwo,
        cityName = cityName,
        postcode = postcode
    )
}

private fun StoreCoordinatesResponse.toDomain(): StoreCoordinates {
    return StoreCoordinates(
        latitude = latitude,
        longitude = longitude
    )
}

/**
 * Each weekday's list of ranges is mapped on its own, so a day with an empty list stays empty in
 * the domain model.
 */
private fun OpeningPatternResponse.toDomain(): OpeningPattern {
    return OpeningPattern(
        patternId = patternId,
        beginDate = beginDate,
        endDate = endDate,
        mondayTimeRange = mondayTimeRange.map { it.toDomain() },
        tuesdayTimeRange = tuesdayTimeRange.map { it.toDomain() },
        wednesdayTimeRange = wednesdayTimeRange.map { it.toDomain() },
        thursdayTimeRange = thursdayTimeRange.map { it.toDomain() },
        fridayTimeRange = fridayTimeRange.map { it.toDomain() },
        saturdayTimeRange = saturdayTimeRange.map { it.toDomain() },
        sundayTimeRange = sundayTimeRange.map { it.toDomain() }
    )
}

private fun DayTimeRangeResponse.toDomain(): DayTimeRange {
    return DayTimeRange(
        beginTime = beginTime,
        endTime = endTime
    )
}

/**
 * Carries one dated exception to the regular pattern, mapping its time ranges with the same
 * DayTimeRange mapper used for weekdays.
 */
private fun OpeningExceptionalPatternResponse.toDomain(): OpeningExceptionalPattern {
    return OpeningExceptionalPattern(
        description = description,
        statusCode = statusCode,
        typeCode = typeCode,
        date = date,
        dayTimeRange = dayTimeRange.map { it.toDomain() }
    )
}

/**
 * Returns null when storeResponse is null; otherwise it uses the private single-store mapper
 * below.
 */
fun UpdateStoreResponse.toDomain() = storeResponse?.toDomain()

/**
 * Single-store mapper used for update results. It does not pass loyaltyActivated or
 * onSitePaymentType, so those take whatever defaults Store declares.
 */
private fun StoreResponse.toDomain(): Store {
    return Store(
        id = id,
        name = name,
        bannerPicture = banner,
        phoneNumber = phoneNumber,
        format = format,
        type = type,
        postalAddress = address?.toDomain(),
        openingPattern = openingPattern.map { it.toDomain() },
        openingExceptionalPattern = openingExceptionalPattern.map { it.toDomain() },
        services = storeServices.map { servicePicto -> servicePicto.toDomain() },
        gln = gln,
        distance = distance,
        anabelKey = anabelKey,
        minOrderAmount = minOrderAmount,
        paymentOnSiteActivated = paymentOnSiteActivated,
        passDays = passDays
    )
}

/**
 * Throws IllegalStateException through error() when detailedFacility is null. A missing address
 * becomes an empty StoreAddress() instead of null. This is the only mapper here that sets
 * onSitePaymentType, which it derives from paymentChoice with mapPaymentChoice.
 */
fun DetailedFacilityResponse.toDomain() = detailedFacility?.let {
    Store(
        id = it.id,
        name = it.name,
        format = it.format,
        gln = it.gln,
        phoneNumber = it.phoneNumber,
        openingPattern = it.openingPattern.map { op -> op.toDomain() },
        openingExceptionalPattern = it.openingExceptionalPattern.map { oep -> oep.toDomain() },
        postalAddress = it.address?.toDomain() ?: StoreAddress(),
        bannerPicture = it.banner,
        services = it.storeServices.map { service -> service.toDomain() },
        paymentOnSiteActivated = it.paymentOnSiteActivated,
        loyaltyActivated = it.isLoyaltyActivated,
        type = it.type,
        anabelKey = it.anabelKey,
        distance = it.distance,
        minOrderAmount = it.minOrderAmount,
        passDays = it.passDays,
        onSitePaymentType = mapPaymentChoice(it.paymentChoice)
    )
} ?: error("No DetailedFacility field in DetailedFacilityResponse!")

/**
 * The arguments are positional, so their order must match the PostalAddress constructor: first
 * street line, second street line, then city.
 */
private fun Address.toDomain(): PostalAddress = PostalAddress(
    streetAddressOne,
    streetAddressTwo,
    city
)


/**
 * The when is used as an expression over the two FeeType cases. If a new FeeType constant is
 * added, this will not compile until the new case is mapped here.
 */
private fun DeliveryFeeResponse.toDomain(): DeliveryFee = DeliveryFee(
    feeType = when (feeType) {
        FeeType.Amount -> DeliveryFee.FeeType.Amount
        FeeType.Pregnancy -> DeliveryFee.FeeType.Pregnancy
    },
    minAmount = minAmount?.let {
        DeliveryFee.FeeAmount(
            unscaledAmount = it.unscaledAmount,
            scale = it.scale,
            currency = it.currency
        )
    },
    maxAmount = maxAmount?.let {
        DeliveryFee.FeeAmount(
            unscaledAmount = it.unscaledAmount,
            scale = it.scale,
            currency = it.currency
        )
    },
    feesAmount = feesAmount?.let {
        DeliveryFee.FeeAmount(
            unscaledAmount = it.unscaledAmount,
            scale = it.scale,
            currency = it.currency
        )
    }
)

/**
 * Both site-service lists go through the same element mapping. Here minAmount is read without a
 * null check and passed to FeeAmount positionally in the order unscaledAmount, scale, currency.
 * Unlike the amounts inside a delivery fee, it is never left null.
 */
fun StoreFacilityServiceBffResponse.toDomain(): StoreFacilityServiceBff {
    return StoreFacilityServiceBff(
        ladSiteServiceResponse = ladSiteServiceResponse.map {
            StoreFacilityBff(
                facilityServiceId = it.facilityServiceId,
                name = it.name,
                minAmount = DeliveryFee.FeeAmount(
                    it.minAmount.unscaledAmount,
                    it.minAmount.scale,
                    it.minAmount.currency
                ),
                deliveryFees = it.deliveryFees.map { fee -> fee.toDomain() }
            )
        },
        h1h3SiteServiceResponse = h1h3SiteServiceResponse.map {
            StoreFacilityBff(
                facilityServiceId = it.facilityServiceId,
                name = it.name,
                minAmount = DeliveryFee.FeeAmount(
                    it.minAmount.unscaledAmount,
                    it.minAmount.scale,
                    it.minAmount.currency
                ),
                deliveryFees = it.deliveryFees.map { fee -> fee.toDomain() }
            )
        }
    )
}
