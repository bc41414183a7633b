/*
 * Shows a withdrawal order as a scannable barcode, with the order id printed under it and an
 * instruction line below. WithdrawalOrderDriveScreen records a screen view for analytics, then
 * passes the id and back callback to a stateless content composable. The preview renders that same
 * content composable directly, so it needs no analytics dispatcher. The content builds the barcode
 * bitmap from the id and lays it out in a scrollable scaffold under a navigation header whose
 * title includes the id.
 */
package com.cysanex.fid.android.presentation.ui.orders.legacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.utils.createBarreCodeBitmap
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
fun WithdrawalOrderDriveScreen(
    orderId: String,
    analytics: AnalyticGlobalDispatcher,
    onNavigateUp: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The screen-view call is handed to EventLifecycleObserver with the current lifecycle owner
    // instead of being made directly in the composable body, where it would run again on every
    // recomposition.
    EventLifecycleObserver(
        lifecycleOwner,
        { analytics.sendScreenView("mon-compte", "bon-de-retrait") },
    )

    // Only the id and the back callback go down, which keeps the content free of analytics and
    // usable from the preview.
    WithdrawalOrderDriveContent(
        orderId = orderId,
        onNavigateUp = onNavigateUp
    )
}

@Composable
private fun WithdrawalOrderDriveContent(
    orderId: String,
    onNavigateUp: () -> Unit
) {

    val density = LocalDensity.current
    // The bitmap generator works in pixels, so the dp sizes are converted with the current
    // density; at density 2.0 this gives 840 by 440 pixels.
    val targetWidth = with(density) { 420.dp.toPx().toInt() }
    val targetHeight = with(density) { 220.dp.toPx().toInt() }
    // Keyed on orderId only, so the bitmap is regenerated when the id changes and reused on other
    // recompositions.
    val barcodeBitmap = remember(orderId) {
        createBarreCodeBitmap(orderId, targetWidth, targetHeight)
    }

    // The scaffold's inner padding is applied before the scroll modifier so the scrolling column
    // starts below the header.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = "${stringResource(R.string.nhp_label_order)} $orderId",
                onNavigationClicked = onNavigateUp,
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page)
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
                    .background(DsColor.brandWhite)
            ) {
                //Bon de retrait
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .background(DsColor.white, RoundedCornerShape(0.dp))
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The card stacks the barcode, an 8dp gap and the id text, all centred
                    // horizontally.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The generated bitmap may be null; in that case the image is skipped and
                        // only the spacer and id text remain. It is drawn at full width and 100dp
                        // high, and the Image's default Fit scaling keeps its aspect ratio.
                        barcodeBitmap?.let { bitmap ->
                            Image(
                                bitmap = bitmap.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(100.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = orderId,
                            color = DsColor.mainPrimary,
                            textAlign = TextAlign.Center,
                            style = body_m.copy(fontWeight = FontWeight.Black)
                        )
                    }
                }
                // The instruction text sits outside the white card, directly on the column's
                // background.
                Text(
                    text = stringResource(R.string.order_withdrawal_barre_code),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    color = DsColor.mainPrimary,
                    style = body_m
                )
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun WithdrawalOrderDriveScreenPreview() {
    OneAppThemeM3 {
        // The sample id feeds both the header title and the barcode.
        WithdrawalOrderDriveContent(
            orderId = "BDR-123456",
            onNavigateUp = {},
        )
    }
}
