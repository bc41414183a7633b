/*
 * Click handler that opens the order's URL from BottomNavActivity, using the intent built by
 * UrlIntents.viewIntent; nothing happens when orderUrl is null or activity is null.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.models.HomeOrderModel
import db.UrlIntents

internal class DisplayOrderStatusAddressAction(
    private val homeOrderModel: HomeOrderModel,
    private val activity: BottomNavActivity?
) : () -> Unit {

    override fun invoke() {
        homeOrderModel.orderUrl?.let { url ->
            activity?.startActivity(UrlIntents.viewIntent(url))
        }
    }
}
