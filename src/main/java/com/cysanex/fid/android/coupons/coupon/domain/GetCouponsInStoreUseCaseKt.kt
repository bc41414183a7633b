package com.cysanex.fid.android.coupons.coupon.domain

import app.coupons2.CouponDomain
import app.coupons2.CouponsContentDomain
import coupondomain.toCouponModel
import com.cysanex.fid.android.coupons.coupon.CouponType
import com.cysanex.fid.android.coupons.coupon.StoreType
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStoreType
import com.cysanex.fid.android.shared.extension.isGreaterThan
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.extension.parseDateTimeOrNull

/**
 * Calculates the saving amount based on the provided lists of coupons.
 *
 * This function takes three lists of `CouponDomain` objects and sums up the discount amounts
 * to determine the total saving amount for the coupons in the given store.
 *
 * @param couponsSelectedStore List of coupons applicable to the selected store.
 * @param couponsOtherSameTypeStore List of coupons applicable to other stores of the same type.
 * @param couponsOtherTypeStore List of coupons applicable to other stores of different types.
 * @return The total saving amount in currency units (converted from cents to the base unit).
 */
fun calculateSavingAmount(
    couponsSelectedStore: List<CouponDomain>,
    couponsOtherSameTypeStore: List<CouponDomain>,
    couponsOtherTypeStore: List<CouponDomain>
): Double {
    return sumSavingAmounts(
        couponsSelectedStore,
        couponsOtherSameTypeStore,
        couponsOtherTypeStore
    )
}

/**
 * Filters the provided list of smart coupons based on the user's store and type.
 *
 * @param smartCoupons List of smart coupons to filter.
 * @param couponsOtherTypeStore List of coupons that are of a different store type than the user's store type.
 * @param selectedLocationType The store type of the user (Hyper, Proxi, or Market).
 * @return A list of available smart coupons tailored to the user's store and type.
 */
fun getCouponsInStore(
    smartCoupons: List<CouponDomain>?,
    couponsOtherTypeStore: List<CouponDomain>,
    selectedLocationType: StoreType,
): List<CouponDomain> {
    return filterCouponsInStore(smartCoupons, couponsOtherTypeStore, selectedLocationType)
}

/**
 * Filters coupons based on the store code and the user's store type.
 *
 * @param couponsList List of coupons to filter.
 * @param smartStore The store code to validate against.
 * @param userStoreType The store type of the user.
 * @return A list of coupons that match the store code and user type.
 */
fun getCouponsByCode(
    couponsList: List<CouponDomain>?,
    smartStore: String,
    userStoreType: StoreType
): List<CouponDomain> {
    return filterCouponsByCode(couponsList, smartStore, userStoreType)
}

/**
 * Filters coupons excluding specific statuses.
 *
 * @param couponsList List of coupons to filter.
 * @return A list of coupons excluding the specified statuses.
 */
fun getCouponsExcludingStatuses(couponsList: List<CouponDomain>?): List<CouponDomain> {
    return filterCouponsExcludingStatuses(couponsList)
}

/**
 * Combines the selected, other same type, and other type coupons into one list.
 *
 * @param couponsList Initial coupon list.
 * @param couponsOtherSameTypeStore Coupons available for other stores of the same type.
 * @param couponsOtherTypeStore Coupons available for other stores of a different type.
 * @return A combined list of coupons.
 */
fun getCombinedCouponsInStore(
    couponsList: List<CouponDomain>?,
    couponsOtherSameTypeStore: List<CouponDomain>,
    couponsOtherTypeStore: List<CouponDomain>
): List<CouponDomain> {
    return combineCouponsInStore(couponsList, couponsOtherSameTypeStore, couponsOtherTypeStore)
}

/**
 * Filters new smart coupons that have a visible status.
 *
 * @param couponsContent Content containing the list of coupons.
 * @return A list of new coupons, or null if the content has no coupon list.
 */
fun getNewCouponsInStore(couponsContent: CouponsContentDomain): List<CouponDomain>? {
    return filterNewCoupons(couponsContent)
}

/**
 * Filters printed or burnt coupons that are valid.
 *
 * @param couponsContent Content containing the list of coupons.
 * @return A list of printed or burnt coupons that are still valid.
 */
fun getPrintedCouponsInStore(couponsContent: CouponsContentDomain): List<CouponDomain> {
    return filterPrintedCoupons(couponsContent)
}

/**
 * Sums up the discount amounts from the provided coupon lists.
 *
 * @param couponsSelectedStore List of coupons applicable to the selected store.
 * @param couponsOtherSameTypeStore List of coupons applicable to other stores of the same type.
 * @param couponsOtherTypeStore List of coupons applicable to other stores of different types.
 * @return The total saving amount in currency units (converted from cents).
 */
fun sumSavingAmounts(
    couponsSelectedStore: List<CouponDomain>,
    couponsOtherSameTypeStore: List<CouponDomain>,
    couponsOtherTypeStore: List<CouponDomain>
): Double {
    // A null discountAmount counts as zero, and a coupon in two lists is counted once per list.
    // Example: amounts 150.0, 250.0 and null add up to 400.0 and return 4.0.
    val totalSavingAmount =
        couponsSelectedStore.sumOf { it.discountAmount ?: 0.0 } +
                couponsOtherSameTypeStore.sumOf { it.discountAmount ?: 0.0 } +
                couponsOtherTypeStore.sumOf { it.discountAmount ?: 0.0 }

    // Convert saving amount from cents to the base currency unit
    return totalSavingAmount / 100
}

/**
 * Filters active coupons that are not in the other type store list and match the user's store type.
 *
 * @param couponsList List of coupons to filter.
 * @param couponsOtherTypeStore List of coupons applicable to store types that are different from the user's.
 * @param userStoreType The store type of the user.
 * @return A list of coupons that match the user's store and type.
 */
fun filterCouponsInStore(
    couponsList: List<CouponDomain>?,
    couponsOtherTypeStore: List<CouponDomain>,
    userStoreType: StoreType
): List<CouponDomain> {
    // A null list gives an empty result. For each coupon, the `!in` check scans
    // couponsOtherTypeStore using equals, so any coupon equal to one in that list is dropped.
    return couponsList?.filter { coupon ->
        coupon.status in CouponStatus.activeStatuses() &&
                coupon !in couponsOtherTypeStore &&
                isCouponAvailableForStoreType(coupon, userStoreType)
    }.orEmpty()
}


/**
 * Filters coupons based on the store code and the user's store type.
 *
 * @param couponsList List of coupons to filter.
 * @param smartStore The store code to validate against.
 * @param userStoreType The store type of the user.
 * @return A list of coupons that match the store code and user type.
 */
fun filterCouponsByCode(
    couponsList: List<CouponDomain>?,
    smartStore: String,
    userStoreType: StoreType
): List<CouponDomain> {
    // A coupon with an empty stores list applies to every store. A coupon of type NONE skips the
    // store-type check; here, unlike in filterCouponsInStore, ALL matches every user type.
    return couponsList?.filter { coupon ->
        (coupon.stores.contains(smartStore) || coupon.stores.isEmpty()) &&
                coupon.status in CouponStatus.activeStatuses() &&
                (coupon.storeType == CouponStoreType.NONE || isCouponValidForStoreType(coupon, userStoreType))
    }.orEmpty()
}


/**
 * Filters out coupons with an active status.
 *
 * @param couponsList List of coupons to filter.
 * @return A list of coupons excluding the specified statuses.
 */
fun filterCouponsExcludingStatuses(couponsList: List<CouponDomain>?): List<CouponDomain> {
    // This keeps only coupons whose status is not active. A null list gives an empty result.
    return couponsList?.filterNot { it.status in CouponStatus.activeStatuses() }.orEmpty()
}


/**
 * Combines selected coupons, same type store coupons, and other type store coupons into one list.
 *
 * @param couponsList List of selected coupons.
 * @param couponsOtherSameTypeStore List of coupons applicable to other stores of the same type.
 * @param couponsOtherTypeStore List of coupons applicable to stores of different types.
 * @return A combined list of all coupons, or an empty list if [couponsList] is null.
 */
fun combineCouponsInStore(
    couponsList: List<CouponDomain>?,
    couponsOtherSameTypeStore: List<CouponDomain>?,
    couponsOtherTypeStore: List<CouponDomain>?
): List<CouponDomain> {
    // A null couponsList gives an empty result even when the other two lists have items. The
    // result is ordered as selected, then same-type, then other-type. The last two are appended
    // without filtering or removing duplicates.
    return couponsList?.filter {
        // PROXI coupons are removed from the selected list only; the appended lists can still hold
        // them.
        it.status in CouponStatus.activeStatuses() && it.storeType != CouponStoreType.PROXI
    }
        ?.plus(couponsOtherSameTypeStore.orEmpty())
        ?.plus(couponsOtherTypeStore.orEmpty())
        .orEmpty()
}


/**
 * Filters new smart coupons that have a visible status.
 *
 * @param couponsContent Content containing the list of coupons.
 * @return A list of new coupons, or null if the content has no coupon list.
 */
fun filterNewCoupons(couponsContent: CouponsContentDomain): List<CouponDomain>? {
    // This returns null, not an empty list, when couponsList is null. getNewCouponsInStore passes
    // that null through to its callers.
    return couponsContent.couponsList?.filter { coupon ->
        coupon.toCouponModel().couponType in CouponType.smartCouponTypes() &&
                coupon.status in CouponStatus.visibleStatuses()
    }
}


/**
 * Filters printed or burnt coupons that are valid based on their validity or burn dates.
 *
 * @param couponsContent Content containing the list of coupons.
 * @return A list of printed or burnt coupons that are still valid.
 */
fun filterPrintedCoupons(couponsContent: CouponsContentDomain): List<CouponDomain> {
    // Status must be PRINTED or BURNT, and the validity end date and any burned date must
    // pass isCouponDateValid.
    return couponsContent.couponsList?.filter { coupon ->
        (coupon.status in listOf(CouponStatus.PRINTED, CouponStatus.BURNT)) &&
                isCouponDateValid(coupon)
    }.orEmpty()
}


/**
 * Checks if a coupon is available for the selected store type.
 *
 * @param coupon The coupon to check.
 * @param selectedLocationType The user's store type.
 * @return True if the coupon is available for the store type, false otherwise.
 */
private fun isCouponAvailableForStoreType(
    coupon: CouponDomain,
    selectedLocationType: StoreType
): Boolean {
    // HYPER users get only HYPER, HYPPROXI and HYPERMARK. Any other user type gets every type
    // except those three and PROXI, so MARKET, MARKPROXI, ALL and NONE pass.
    return when (selectedLocationType) {
        StoreType.HYPER -> coupon.storeType in listOf(
            CouponStoreType.HYPER,
            CouponStoreType.HYPPROXI,
            CouponStoreType.HYPERMARK
        )

        else -> coupon.storeType !in listOf(
            CouponStoreType.HYPER,
            CouponStoreType.HYPPROXI,
            CouponStoreType.HYPERMARK,
            CouponStoreType.PROXI
        )
    }
}

/**
 * Checks if a coupon is valid for the user's store type.
 *
 * @param coupon The coupon to check.
 * @param userType The store type of the user.
 * @return True if the coupon is valid for the user's store type, false otherwise.
 */
private fun isCouponValidForStoreType(coupon: CouponDomain, userType: StoreType): Boolean {
    val type = coupon.storeType
    // This `when` is an expression over StoreType, so adding a StoreType value forces a new branch
    // here. NONE matches no branch's list; filterCouponsByCode accepts it before calling this.
    return when (userType) {
        StoreType.HYPER -> type in listOf(
            CouponStoreType.HYPER,
            CouponStoreType.HYPPROXI,
            CouponStoreType.HYPERMARK,
            CouponStoreType.ALL
        )

        StoreType.MARKET -> type in listOf(
            CouponStoreType.HYPERMARK,
            CouponStoreType.MARKET,
            CouponStoreType.MARKPROXI,
            CouponStoreType.ALL
        )

        StoreType.PROXI -> type in listOf(
            CouponStoreType.PROXI,
            CouponStoreType.HYPPROXI,
            CouponStoreType.MARKPROXI,
            CouponStoreType.ALL
        )
    }
}

/**
 * Validates if a coupon is within its acceptable date range.
 * The date is considered valid if it is not older than one day before the current time.
 *
 * @param coupon The coupon to validate.
 * @return True if the coupon date is valid, false otherwise.
 */
private fun isCouponDateValid(coupon: CouponDomain): Boolean {
    // If orZero maps null to 0, a missing or unparsable validity end date becomes the epoch and
    // fails the check below. A missing burned date skips the burned date check.
    val validityEndDate = coupon.validityEndDate.parseDateTimeOrNull()?.millis.orZero()
    val burnedDate = coupon.burnedDate.parseDateTimeOrNull()?.millis

    val currentTime = System.currentTimeMillis()
    // 24 × 60 × 60 × 1000 = 86,400,000 ms.
    val oneDayInMillis = 24 * 60 * 60 * 1000L // One day in milliseconds

    // Both dates get one day of grace and each present date must pass. Example: a coupon burned at 10:00
    // yesterday is kept until 10:00 today.
    return validityEndDate.plus(oneDayInMillis) isGreaterThan currentTime &&
            (burnedDate == null || burnedDate.plus(oneDayInMillis) isGreaterThan currentTime)
}
