/*
 * Defines three composable lambdas as top-level values, so each is created once and can be handed
 * wherever a slot expects a @Composable () -> Unit. One shows the onboarding sheet with an empty
 * trailing lambda. One shows an uppercased label. One wraps a scan-result sheet with a fixed
 * illustration, title and message.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.scanBarcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.shared.R
import java.util.Locale

internal val onBoardingBottomSheetContent: @Composable () -> Unit = {
    OnBoardingBottomSheet {}
}

internal val onBoardingNewText: @Composable () -> Unit = {
    val textContent = stringResource(R.string.coupons_scan_onboarding_new_text)
    Text(
        text = textContent.uppercase(
            Locale.ROOT,
        ),
        modifier = Modifier.padding(6.dp),
        color = DsColor.white,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontFamily = ubuntuFonts,
            fontWeight = FontWeight.Normal,
            fontSize = Dimension.fontSizeXXS,
            letterSpacing = 0.75.sp,
        ),
    )
}

internal val unvalidProductBottomSheetContent: @Composable () -> Unit = {
    Column(
        Modifier.fillMaxWidth().background(DsColor.white),
    ) {
        ScanResultBottomSheet(
            painter = painterResource(id = R.drawable.ds_il_deleted_product_list),
            title = stringResource(id = R.string.coupons_scan_unvalid_product_sheet_title),
            message = stringResource(
                id = R.string.coupons_scan_unvalid_product_sheet_message,
            ),
            onClose = {
            },
        )
    }
}
