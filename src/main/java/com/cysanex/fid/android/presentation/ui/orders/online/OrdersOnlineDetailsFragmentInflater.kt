/*
 * Stateless function object that inflates the order details layout through its generated view
 * binding, usable wherever a three-argument inflater function is expected.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysanex.fid.android.databinding.FragmentOrdersOnlineDetailsBinding

private object OrdersOnlineDetailsFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrdersOnlineDetailsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOrdersOnlineDetailsBinding {
        // The container, which may be null, and the attach flag pass through unchanged.
        return FragmentOrdersOnlineDetailsBinding.inflate(inflater, container, attachToParent)
    }
}
