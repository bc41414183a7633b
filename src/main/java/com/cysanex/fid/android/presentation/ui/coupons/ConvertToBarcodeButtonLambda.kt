/*
 * Renders a full-width tertiary "convert to barcode" button inside a lazy list item. Tapping it
 * goes through ScanBarcodeClickLambda, which sends a barcode action to the screen's action
 * handler.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ButtonComponent
import com.cysanex.fid.android.design.components.compose.ButtonType

@Suppress("LongParameterList")
@Composable
internal fun LazyItemScope.ConvertToBarcodeButtonLambda(
    actioner: (CouponsAction) -> Unit,
) {
    // The column fills the item width and centers its child, so the button's own fillMaxWidth
    // spans the whole row.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The click lambda is remembered with actioner as its key, so a new one is built only when
        // a different handler is passed. Padding comes before fillMaxWidth, which adds 10dp of
        // space above the button.
        ButtonComponent(
            modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
            buttonType = ButtonType.Tertiary,
            onCtaClick = remember(actioner) { { ScanBarcodeClickLambda(actioner) } },
            btnText = stringResource(R.string.coupons_convert_to_barcode),
            icon = R.drawable.ds_ic_scan,
        )
    }
}
