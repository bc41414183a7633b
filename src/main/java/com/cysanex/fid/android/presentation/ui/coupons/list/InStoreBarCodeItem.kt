/*
 * Renders one lazy-list item that shows the barcode control centred in a full-width row with 10dp
 * padding. Pressing it turns the click into the show-barcode action and sends it to the actioner;
 * this item holds no state of its own.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.coupons.list.components.ShowBarCode

/**
 * Can be passed wherever a composable LazyItemScope content lambda is expected.
 */
internal class InStoreBarCodeItem(
    private val isButtonActivated: Boolean,
    private val actioner: (CouponsListAction) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // A new click handler is built on each recomposition, wrapping the same actioner.
                ShowBarCode(
                    isButtonActivated = isButtonActivated,
                    onShowBarCodeClick = InStoreShowBarCodeClick(actioner)
                )
            }
        }
    }
}
