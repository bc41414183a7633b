/*
 * Extension helpers that read a profile response: the loyalty card, the preferred delivery address
 * and whether the civility is the MR title. The two loyalty pickers run the same fold, one over
 * API cards and one over domain cards, comparing dates after each has passed through
 * convertDateFromMsToSecondIfNecessary.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.account.core.type.CivilityTitle
import com.cysanex.fid.android.bff_data_shared.data.api.entities.AddressUserResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.ProfileResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserCardsResponse
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.shared_core.extension.convertDateFromMsToSecondIfNecessary

internal fun ProfileResponse.getCardFid() : UserCardsResponse? {
    return getLoyaltyFromList(this.listCards)
}
internal fun ProfileResponse.getDeliveryAddress() : AddressUserResponse? {
    // Returns null when the list is null or no address is both DELIVERY and preferred.
    return this.listAddress?.firstOrNull {
        it.category == "DELIVERY" && it.preference
    }
}

internal fun getLoyaltyFromList(list: List<UserCardsResponse>?): UserCardsResponse? {
    // A null or empty list returns null, which also keeps last() below from throwing.
    return list.takeUnless{
        it.isNullOrEmpty()
    }?.let {
        // The fold starts from the last card and switches only on a strictly later date, so among
        // equal dates the earlier winner stays. Dates [7, 7, 3] give the first card and [5, 3, 5]
        // give the last.
        it.foldIndexed(it.last()) { index: Int, acc: UserCardsResponse, item: UserCardsResponse ->
            if (convertDateFromMsToSecondIfNecessary(item.date) > convertDateFromMsToSecondIfNecessary(acc.date)) item else acc
        }
    }
}

internal fun ProfileResponse.isMen(): Boolean {
    return this.civility == CivilityTitle.MR.value
}

internal fun getLoyaltyFromUserCards(list: List<UserCards>?): UserCards? {
    return list.takeUnless{
        it.isNullOrEmpty()
    }?.let {
        it.foldIndexed(it.last()) { index: Int, acc: UserCards, item: UserCards ->
            if (convertDateFromMsToSecondIfNecessary(item.date) > convertDateFromMsToSecondIfNecessary(acc.date)) item else acc
        }
    }
}
