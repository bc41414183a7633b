package com.cysanex.fid.android.service.presentation.ui.delivery

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Telephone
import com.cysanex.fid.android.service.presentation.model.DeliveryType

/**
 * Arguments of the delivery summary: the address the delivery selection validated, its telephone,
 * the kind of delivery, and whether going back starts the service selection again. The summary's
 * view model reads "address" and "deliveryType" from the same bundle.
 */
data class DeliverySummaryFragmentArgs(
    val address: Address,
    val deliveryType: DeliveryType,
    val telephone: Telephone,
    val restartSelectionOnBack: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("address", address)
        putSerializable("deliveryType", deliveryType)
        putString("telephone", telephone.number)
        putBoolean("restartSelectionOnBack", restartSelectionOnBack)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliverySummaryFragmentArgs {
            bundle.setClassLoader(DeliverySummaryFragmentArgs::class.java.classLoader)
            val address = requireNotNull(BundleCompat.getParcelable(bundle, "address", Address::class.java)) {
                "Argument \"address\" is missing"
            }
            val deliveryType = requireNotNull(BundleCompat.getSerializable(bundle, "deliveryType", DeliveryType::class.java)) {
                "Argument \"deliveryType\" is missing"
            }
            return DeliverySummaryFragmentArgs(
                address = address,
                deliveryType = deliveryType,
                telephone = Telephone(bundle.getString("telephone").orEmpty()),
                restartSelectionOnBack = bundle.getBoolean("restartSelectionOnBack", false),
            )
        }
    }
}
