/*
 * Shows a modal bottom sheet holding a remotely loaded ticket image and a confirmation button. The
 * public composable resolves an analytics handler from the hosting activity's Hilt entry point,
 * then delegates layout to a private stateless screen composable. A display event is recorded
 * through the lifecycle and a click event before each tap is forwarded. Dismissal is passed
 * straight to onClose without tracking, and the caller owns the sheet state.
 */
package com.cysanex.fid.android.presentation.ui.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartAnalyticsHandlerEntryPoint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.findActivity
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import dagger.hilt.EntryPoints

@Composable
fun LuckyCartBottomSheetDialog(
    sheetState: SheetState,
    luckyCartTicket: LuckyCartTicketDomain,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    // For analytics purpose
    val context = LocalContext.current
    // Remembered without keys, so the handler lookup runs once while this composable stays in
    // composition; findActivity walks the context to its activity, which Hilt needs for the entry
    // point.
    val analyticsEntryPoint = remember {
        EntryPoints.get(context.findActivity(), LuckyCartAnalyticsHandlerEntryPoint::class.java).luckyCartAnalitycsHandler()
    }
    // The lifecycle replays ON_CREATE to a newly added observer, so the display is tracked each
    // time the sheet enters composition, even when the activity is already running.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) { analyticsEntryPoint.trackDisplay() }

    // The click is tracked before the caller's callback runs, so it is recorded even if onClick
    // navigates away.
    LuckyCartBottomSheetScreen(
        sheetState = sheetState,
        luckyCartTicket = luckyCartTicket,
        onClick = {
            analyticsEntryPoint.trackClick()
            onClick()
        },
        onClose = onClose
    )
}

@Preview
@Composable
private fun LuckyCartBottomSheetDialogPreview() {
    // Renders the tracked wrapper with no-op callbacks, a sample ticket and a sheet that may rest
    // partially expanded.
    LuckyCartBottomSheetDialog(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        luckyCartTicket = LuckyCartTicketDomain(
            imageUrl = "https://timelinecovers.pro/facebook-cover/download/star-wars-darth-vader-facebook-cover.jpg",
            redirectionUrl = "https://google.fr",
        ),
        onClick = {},
        onClose = {},
    )
}

@Composable
private fun LuckyCartBottomSheetScreen(
    sheetState: SheetState,
    luckyCartTicket: LuckyCartTicketDomain,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    // A swipe down or a tap outside calls onClose; the caller must then stop showing the sheet.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        contentColor = ColorPalette.color62
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // On a load failure the empty failure slot draws nothing, leaving only the button
            // visible.
            GlideImage(
                imageModel = { luckyCartTicket.imageUrl },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                imageOptions = ImageOptions(
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                ),
                failure = {}
            )

            LargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                onClick = onClick,
                text = stringResource(R.string.lucky_cart_confirmation_button_label),
            )
        }
    }
}
