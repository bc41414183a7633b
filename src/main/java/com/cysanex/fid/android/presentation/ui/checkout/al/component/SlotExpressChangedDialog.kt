/*
 * Shows a warning dialog saying the express pickup slot has moved from one date to another. The
 * user must either go back to the basket or go on with the order. The body sentence puts the
 * former date into a string resource and adds the new date in bold. Both buttons call the
 * callbacks the caller passes in. A preview draws the dialog with both dates set to the current
 * time.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared_core.util.DateUtil

import java.util.Date

/**
 * The opt-in is needed because BasicAlertDialog is experimental in Material3. Both callbacks
 * default to doing nothing, so a caller that passes neither gets buttons with no effect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SlotExpressChangedDialog(
    formerSlotExpressDate : Date,
    newSlotExpressDate : Date,
    onBackToBasket: () -> Unit = {},
    onProceedOrder: () -> Unit = {},
) {
    // A back press or other dismiss request calls onBackToBasket, the same as the tertiary button.
    // Taps outside are turned off, so the dialog only closes through a callback.
    BasicAlertDialog(
        onDismissRequest = onBackToBasket,
        properties = DialogProperties(dismissOnClickOutside = false),
    ) {
        // BasicAlertDialog draws no container of its own, so this Surface gives the shape and
        // elevation and sizes itself to its content.
        Surface(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            shape = MaterialTheme.shapes.large,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.warning_title),
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // new_express_slot
                Text(
                    text = buildAnnotatedString {
                        // String.format uses the default locale. The former date, as formatted by
                        // DateUtil, only shows if new_express_slot has a format specifier for it,
                        // because extra arguments are ignored.
                        append(
                            String.format(
                                stringResource(id = R.string.new_express_slot),
                                DateUtil.getExpressPickupEndDate(formerSlotExpressDate),
                            ),
                        )
                        append(" ")
                        // Only the new date is bold, so the changed slot stands out. The sentence
                        // then ends with a plain period.
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(DateUtil.getExpressPickupEndDate(newSlotExpressDate))
                        }
                        append('.')
                    },
                    color = DsColor.mainPrimary,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The buttons stack in the column, with the tertiary back action above the primary
                // proceed action.
                SmallButton(
                    text = stringResource(id = R.string.back_to_basket),
                    type = ButtonType.Tertiary,
                    onClick = onBackToBasket,
                )
                SmallButton(
                    text = stringResource(id = R.string.proceed_order),
                    type = ButtonType.Primary,
                    onClick = onProceedOrder,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SlotExpressChangedDialogPreview() {
    OneAppThemeM3 {
        // Both dates are now, so the preview shows the same former and new date.
        SlotExpressChangedDialog(Date(), Date())
    }
}
