package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.UserAddress
import com.cysanex.fid.android.UserCard
import com.cysanex.fid.android.UserInfo
import com.cysanex.fid.android.UserPhone
import com.cysanex.fid.android.account.presentation.models.extension.toEntity
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.account.core.type.CivilityTitle as CivilityTitleType

internal fun Address.toUserAddress(): UserAddress {
    return UserAddress.newBuilder()
        .setCountry(this.country)
        .setCity(this.city)
        .setAddress1(this.address1)
        .setAddress2(this.address2)
        .setAddress3(this.address3)
        .setPreference(this.preference)
        .setPostcode(this.postcode)
        .setLift(this.lift)
        .setCategory(this.category.name)
        .setKey(this.key)
        .setBuilding(this.building)
        .setDigitalCode(this.digitalCode)
        .setInterphone(this.interphone)
        .setFloor(this.floor.orEmpty())
        .setInformation(this.information)
        .setAddressName(this.addressName)
        .setLongitude(this.longitude)
        .setLatitude(this.latitude)
        .setApproximateAddress(this.approximateAddress ?: false)
        .build()
}

internal fun UserCards.toUserCard(): UserCard {
    return UserCard.newBuilder()
        .setDate(this.date)
        .setNum(this.num)
        .setCategory(this.category)
        .setIsSecured(this.isSecured)
        .setKey(this.key)
        .build()
}

internal fun AccountInfo.toUserItem(): UserInfo {
    val userInfoBuilder = UserInfo.newBuilder()
        .setEmail(this.email)
        .setFirstName(this.firstName)
        .setLastName(this.lastName)
        .setBirthDate(this.birthDate)
        .setCivility(this.civility?.toEntity()?.value.orEmpty())
        .setCgu(this.cgu)
        .setDateOfSave(this.dateOfSave)
        .setLastModification(this.lastModification)
        .setOrderCount(this.orderCount)
    // Each list is converted element by element in its original order, so the order of cards,
    // addresses and phones survives the round trip.
    userInfoBuilder.addAllCards(this.listCards.map { it.toUserCard() })
    userInfoBuilder.addAllAddresses(
        this.listAddress.map { address -> address.toUserAddress() }
    )
    userInfoBuilder.addAllPhones(this.listPhone.map { it.toUserPhone() })
    return userInfoBuilder.build()
}

internal fun Phone.toUserPhone(): UserPhone {
    return UserPhone.newBuilder()
        .setNumber(this.number)
        .setCode(this.code)
        .setPreference(this.preference)
        .setIsVerified(this.isVerified)
        .build()
}

/**
 * Inverse of toUserItem: an empty or unrecognised civility maps to null.
 */
internal fun UserInfo.toDomain(): AccountInfo {
    return AccountInfo(
        email = email,
        firstName = firstName,
        lastName = lastName,
        birthDate = birthDate,
        civility = civility.takeUnless { it.isNullOrEmpty() }
            ?.let { CivilityTitleType.getByValue(civility)?.toDomain() },
        cgu = cgu,
        listCards = cardsList.map { card -> card.toDomain() },
        listAddress = addressesList.map { it.toDomain() },
        listPhone = phonesList.map {
            // The arguments are positional, so they must follow Phone's constructor order: number,
            // preference, code, isVerified. If two of these parameters share a type, a swapped
            // order would still compile.
            Phone(
                it.number,
                it.preference,
                it.code,
                it.isVerified
            )
        },
        dateOfSave = dateOfSave,
        lastModification = lastModification,
        orderCount = orderCount
    )
}

/**
 * The when is the return value and has no else branch, so adding a constant to the core type stops
 * compilation until that constant is mapped here.
 */
private fun CivilityTitleType.toDomain(): CivilityTitle {
    return when (this) {
        CivilityTitleType.MR -> CivilityTitle.MR
        CivilityTitleType.MRS -> CivilityTitle.MRS
    }
}

internal fun UserCard.toDomain(): UserCards =
    UserCards(
        date = date,
        num = num,
        category = category,
        isSecured = isSecured,
        key = key
    )

internal fun UserAddress.toDomain(): Address =
    Address(
        country = country,
        city = city,
        address1 = address1,
        address2 = address2,
        address3 = address3,
        preference = preference,
        postcode = postcode,
        lift = lift,
        category = AddressCategory.valueOf(category),
        key = key,
        building = building,
        digitalCode = digitalCode,
        interphone = interphone,
        floor = floor,
        information = information,
        addressName = addressName,
        longitude = longitude,
        latitude = latitude,
        approximateAddress = approximateAddress
    )
