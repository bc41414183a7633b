package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsStoreComponent

/**
 * Component used within the coupon list to display the store name item
 * On "set store" click event, the function onSetStoreClicked is invoked
 */
class CouponsStoreNameItem(
    private val storeName:String,
    private val onSetStoreClicked:()->Unit

) {

    /**
     * Renders the store name with 16dp padding and forwards the set-store click to
     * onSetStoreClicked.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
         CouponsStoreComponent(
            storeName = storeName,
            modifier = Modifier.padding(16.dp),
            onSetStoreClicked = { onSetStoreClicked() }
        )
    }

}
