/*
 * Fills the account screen's lazy list with exactly two items, profile then addresses, by acting
 * as the LazyListScope lambda that a lazy column expects. It holds every callback and user value
 * for both items and forwards each group to the composable that draws that item.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.foundation.lazy.LazyListScope

internal class AccountInfoLazyColumnLambda(
    private val onMyProfileClicked: Function0<Unit>,
    private val onMyPhoneClicked: Function2<String, Boolean, Unit>,
    private val userPhone: String?,
    private val userPhoneVerified: Boolean,
    private val onMyMailClicked: Function1<String, Unit>,
    private val userMail: String?,
    private val onMyPasswordClicked: Function0<Unit>,
    private val userFullName: String?,
    private val userPhoneCode: String?,
    private val onMyDeliveryAddressClicked: Function0<Unit>,
    private val onMyBillingAddressClicked: Function0<Unit>,
    private val userDeliveryAddress: String?,
    private val userBillingAddress: String?,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope) {
        // The string keys give each item a stable identity across recompositions, and Compose
        // requires keys in one list to be distinct.
        lazyListScope.item(key = "My profile", content = { AccountInfoProfileLambda(onMyProfileClicked, onMyPhoneClicked, userPhone, userPhoneVerified, onMyMailClicked, userMail, onMyPasswordClicked, userFullName, userPhoneCode)(this) })
        lazyListScope.item(key = "My adresses", content = { AccountInfoAddressesItemLambda(onMyDeliveryAddressClicked, onMyBillingAddressClicked, userDeliveryAddress, userBillingAddress)(this) })
    }
}
