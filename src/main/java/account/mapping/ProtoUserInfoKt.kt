/*
 * Converts account data both ways between the UserInfo proto, with its card, address and phone
 * messages, and the domain AccountInfo. toAccountInfo walks each repeated list of the proto and
 * hands every element to a per-item converter. toUserInfo and its helpers rebuild the proto
 * through builders from the domain's Alt and Value properties. Civility passes through the core
 * CivilityTitle type on the way in and through toCivilityType on the way out. Address category
 * travels as the enum constant's name.
 */
package account.mapping

import com.cysanex.fid.android.UserAddress
import com.cysanex.fid.android.UserCard
import com.cysanex.fid.android.UserInfo
import com.cysanex.fid.android.UserPhone
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.account.UserCards
import mappers.toCivilityType

// Proto mapping
/**
 * Convert from [UserInfo] proto to [AccountInfo].
 */
fun UserInfo.toAccountInfo(): AccountInfo {
    // A null or empty civility string gives a null civilityTitle; any other value is parsed by the
    // core CivilityTitle type and then mapped to the domain enum.
    return AccountInfo(
        email = email,
        firstName = firstName,
        lastName = lastName,
        birthDate = birthDate,
        civilityTitle = civility.takeIf { !it.isNullOrEmpty() }
            ?.let { com.cysanex.fid.android.account.core.type.CivilityTitle.parse(it).toCivilityTitle() },
        cgu = cgu,
        dateOfSave = dateOfSave,
        lastModification = lastModification,
        cards = cardsList.map { it.toUserCards() },
        addresses = addressesList.map { it.toAddress() },
        phones = phonesList.map {
            // Phones are built inline rather than through a helper; toUserPhone below is the
            // reverse mapping over the same four fields.
            Phone(
                numberValue = it.number,
                isPreferenceValue = it.preference,
                codeValue = it.code,
                isVerifiedValue = it.isVerified
            )
        },
        orderCount = orderCount
    )
}

/**
 * Used as an expression, this when must cover every core constant, so adding one to the core enum
 * stops compilation here until a branch is added.
 */
fun com.cysanex.fid.android.account.core.type.CivilityTitle.toCivilityTitle(): CivilityTitle = when (this) {
    com.cysanex.fid.android.account.core.type.CivilityTitle.MR -> CivilityTitle.MR
    com.cysanex.fid.android.account.core.type.CivilityTitle.MRS -> CivilityTitle.MRS
}

/**
 * Copies the five card fields unchanged; toUserCard below writes them back from the Value
 * properties.
 */
fun UserCard.toUserCards(): UserCards {
    return UserCards(
        num = num,
        date = date,
        isSecured = isSecured,
        category = category,
        key = key
    )
}

/**
 * AddressCategory.valueOf throws IllegalArgumentException when the stored category string is not
 * exactly a constant name; toUserAddress stores categoryValue.name, so a category it wrote reads
 * back as the same constant.
 */
fun UserAddress.toAddress(): Address {
    return Address(
        countryValue = country,
        cityValue = city,
        address1Value = address1,
        address2Value = address2,
        address3Value = address3,
        preferenceValue = preference,
        postcodeValue = postcode,
        liftValue = lift,
        category = AddressCategory.valueOf(category),
        keyValue = key,
        buildingValue = building,
        digitalCodeValue = digitalCode,
        interphoneValue = interphone,
        floorValue = floor,
        informationValue = information,
        addressNameValue = addressName,
        longitudeValue = longitude,
        latitudeValue = latitude,
        approximateAddressValue = approximateAddress
    )
}

// Domain mapping
/**
 * Convert from [AccountInfo] to [UserInfo] proto.
 */
fun AccountInfo.toUserInfo(): UserInfo =
    UserInfo.newBuilder()
        .setEmail(emailAlt)
        .setFirstName(firstNameAlt)
        .setLastName(lastNameAlt)
        .setBirthDate(birthDateAlt)
        .setCivility(civilityAlt?.toCivilityType()?.value.orEmpty())
        .setCgu(cguAlt)
        .setDateOfSave(dateOfSaveAlt)
        .setLastModification(lastModificationAlt)
        .setOrderCount(orderCountAlt)
        .addAllCards(cardsAlt.map { it.toUserCard() })
        .addAllAddresses(addressesAlt.map { it.toUserAddress() })
        .addAllPhones(phonesAlt.map { it.toUserPhone() })
        .build()

fun UserCards.toUserCard(): UserCard {
    return UserCard.newBuilder()
        .setNum(numValue)
        .setDate(dateValue)
        .setIsSecured(isSecuredValue)
        .setCategory(categoryValue)
        .setKey(keyValue)
        .build()
}

/**
 * A null floor is stored as an empty string and a null approximateAddress as false, so after a
 * round trip through toAddress they come back as those values rather than null.
 */
fun Address.toUserAddress(): UserAddress {
    return UserAddress.newBuilder()
        .setCountry(countryValue)
        .setCity(cityValue)
        .setAddress1(address1Value)
        .setAddress2(address2Value)
        .setAddress3(address3Value)
        .setPreference(preferenceValue)
        .setPostcode(postcodeValue)
        .setLift(liftValue)
        .setCategory(categoryValue.name)
        .setKey(keyValue)
        .setBuilding(buildingValue)
        .setDigitalCode(digitalCodeValue)
        .setInterphone(interphoneValue)
        .setFloor(floorValue.orEmpty())
        .setInformation(informationValue)
        .setAddressName(addressNameValue)
        .setLongitude(longitudeValue)
        .setLatitude(latitudeValue)
        .setApproximateAddress(approximateAddressValue ?: false)
        .build()
}

/**
 * Writes number, code, preference and verified flag, which the inline Phone construction in
 * toAccountInfo reads back.
 */
fun Phone.toUserPhone() : UserPhone {
    return UserPhone.newBuilder()
        .setNumber(numberValue)
        .setCode(codeValue)
        .setPreference(isPreferenceValue)
        .setIsVerified(isVerifiedValue)
        .build()
}
