/*
 * Lazy-list item content that frames the secured payment component with vertical spacing and 16dp
 * horizontal padding.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.checkout.al.component.SecuredPaymentComponent

object Payment4xLazyItemSlot {

    /**
     * As an invoke operator, the object itself can be called like a composable function inside an
     * item block.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(32.dp))
        SecuredPaymentComponent(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
