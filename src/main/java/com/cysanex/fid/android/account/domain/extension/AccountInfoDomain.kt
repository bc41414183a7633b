/*
 * Converts account data between the BFF response entities and the domain models in both
 * directions, and merges autocomplete results into an Address. Reading goes from AccountResponse
 * through toAccountInfoDomain, which hands each card and address to a per-item mapper; writing
 * goes from AccountInfo back through toEntity and the per-item toEntity functions. Missing text
 * becomes an empty string when read, and empty text or zero coordinates become null when written.
 */
package com.cysanex.fid.android.account.domain.extension

import com.cysanex.fid.android.account.core.type.CivilityTitle
import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.presentation.models.extension.toDomain
import com.cysanex.fid.android.account.presentation.models.extension.toEntity
import com.cysanex.fid.android.bff_data_shared.data.api.entities.AccountResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.AddressUserResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.PhonesUserResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.ProfileInfoResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.ProfileResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserCardsResponse
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.LinkedStatus
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.shared_core.extension.orZero

/**
 * A null receiver or missing profile gives an AccountInfo with empty strings, empty lists, zero
 * counts and a null civility instead of failing.
 */
fun AccountResponse?.toAccountInfoDomain(): AccountInfo {
    val profile: ProfileResponse? = this?.profileInfoResponse?.accountInfoPojo

    val email = profile?.email ?: ""
    val firstName = profile?.firstName ?: ""
    val lastName = profile?.lastName ?: ""
    val birthdate = profile?.birthdate ?: ""
    // Civility stays null when absent or when the CivilityTitle lookup returns null.
    val civility = profile?.civility
        ?.let { CivilityTitle.getByValue(it) }
        ?.toDomain()
    val cgu = profile?.cgu ?: ""
    val cards = profile?.listCards?.map { it.toUserCardsDomain() } ?: emptyList()
    // Only DELIVERY and BILLING entries are kept, because toAddressUserDomain parses the category
    // with valueOf, which throws on any other name. The when in completeWith shows that
    // AddressCategory has exactly these two values.
    val addresses = profile?.listAddress
        ?.filter { it.category == "DELIVERY" || it.category == "BILLING" }
        ?.map { it.toAddressUserDomain() } ?: emptyList()
    // isVerified is true only for an exact, case-sensitive "otp".
    val phones = profile?.listPhones?.map {
        Phone(
            number = it.num,
            preference = it.preference,
            code = it.code,
            isVerified = it.validatedBy == "otp"
        )
    } ?: emptyList()

    val dateOfSave = this?.dateOfSave ?: 0L
    val lastModification = this?.profileInfoResponse?.lastModification ?: ""
    val carouselRate = profile?.orderCount ?: 0

    return AccountInfo(
        email = email,
        firstName = firstName,
        lastName = lastName,
        birthDate = birthdate,
        civility = civility,
        cgu = cgu,
        listCards = cards,
        listAddress = addresses,
        listPhone = phones,
        dateOfSave = dateOfSave,
        lastModification = lastModification,
        orderCount = carouselRate
    )
}
/**
 * Maps one address response to the domain model: nullable text fields become empty strings and the
 * coordinates pass through orZero. The category must be DELIVERY or BILLING, or valueOf throws.
 */
internal fun AddressUserResponse.toAddressUserDomain(): Address {
    return Address(
        country = country,
        city = city,
        address1 = address1,
        address2 = address2 ?: "",
        address3 = address3 ?: "",
        postcode = postcode,
        preference = preference,
        category = AddressCategory.valueOf(category),
        lift = lift,
        key = key,
        information = information ?: "",
        building = building ?: "",
        digitalCode = digitalCode ?: "",
        interphone = interphone ?: "",
        floor = floor,
        addressName = addressName ?: "",
        latitude = latitude.orZero(),
        longitude = longitude.orZero()
    )
}
internal fun UserCardsResponse.toUserCardsDomain(): UserCards {
    return UserCards(
        date = date,
        num = num,
        category = category,
        isSecured = isSecured,
        key = key
    )
}
/**
 * Rebuilds the nested shape AccountResponse, then ProfileInfoResponse, then ProfileResponse. A
 * null civility is sent as an empty string, and orderCount is not passed here.
 */
internal fun AccountInfo.toEntity(): AccountResponse {
    return AccountResponse(
        dateOfSave = dateOfSave,
        profileInfoResponse = ProfileInfoResponse(
            lastModification = lastModification,
            accountInfoPojo = ProfileResponse(
                firstName = firstName,
                lastName = lastName,
                email = email,
                civility = civility?.toEntity()?.value ?: "",
                birthdate = birthDate,
                cgu = cgu,
                listCards = listCards.map { it.toEntity() },
                listAddress = listAddress.map { it.toEntity() },
                listPhones = listPhone.map { it.toEntity() }
            )
        )
    )
}
fun UserCards.toEntity(): UserCardsResponse {
    return UserCardsResponse(
        date = date,
        num = num,
        category = category,
        key = key,
        isSecured = isSecured
    )
}
/**
 * Empty optional text and coordinates equal to 0.0 are sent as null; for example, building "" and
 * latitude 0.0 give building = null and latitude = null. address2, address3, key and addressName
 * are not passed.
 */
fun Address.toEntity(): AddressUserResponse {
    return AddressUserResponse(
        // The three-letter French code is sent as the two-letter one.
        country = if (country == "FRA") "FR" else country,
        preference = preference,
        postcode = postcode,
        city = city,
        address1 = address1,
        category = category.name,
        lift = lift,
        building = building.takeIf { it.isNotEmpty() },
        digitalCode = digitalCode.takeIf { it.isNotEmpty() },
        interphone = interphone.takeIf { it.isNotEmpty() },
        floor = floor?.takeIf { it.isNotEmpty() },
        latitude = latitude.takeIf { it != 0.0 },
        longitude = longitude.takeIf { it != 0.0 },
        information = information.takeIf { it.isNotEmpty() },
        approximateAddress = approximateAddress
    )
}
/**
 * Only the number and preference are sent; the code and the verification flag read in
 * toAccountInfoDomain are not passed back.
 */
fun Phone.toEntity(): PhonesUserResponse {
    return PhonesUserResponse(
        num = number,
        preference = preference
    )
}
/**
 * Overlays a possibly null autocomplete result: each location field takes the autocompleted value
 * when present and keeps its own otherwise. Preference is forced to true, and approximateAddress
 * becomes false when there is no result or its flag is null.
 */
fun Address.completeWith(autoCompleteDomain: DQEAddressDomain?): Address {
    return when (category) {
        // Delivery addresses also take the autocompleted coordinates; the access details and
        // category are set to their own values, so they stay unchanged.
        AddressCategory.DELIVERY -> {
            this.copy(
                country = autoCompleteDomain?.country ?: this.country,
                city = autoCompleteDomain?.city ?: this.city,
                address1 = autoCompleteDomain?.address ?: this.address1,
                postcode = autoCompleteDomain?.postalCode ?: this.postcode,
                lift = lift,
                building = building,
                digitalCode = digitalCode,
                interphone = interphone,
                floor = floor,
                information = information,
                category = AddressCategory.DELIVERY,
                preference = true,
                longitude = autoCompleteDomain?.longitude ?: this.longitude,
                latitude = autoCompleteDomain?.latitude ?: this.latitude,
                approximateAddress = autoCompleteDomain?.isApproximate ?: false
            )
        }
        // Billing addresses keep their existing coordinates.
        AddressCategory.BILLING -> {
            this.copy(
                country = autoCompleteDomain?.country ?: this.country,
                city = autoCompleteDomain?.city ?: this.city,
                address1 = autoCompleteDomain?.address ?: this.address1,
                postcode = autoCompleteDomain?.postalCode ?: this.postcode,
                preference = true,
                approximateAddress = autoCompleteDomain?.isApproximate ?: false
            )
        }
    }
}
