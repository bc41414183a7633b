/*
 * Shows a modal bottom sheet that invites the user to start an additional order, and reacts to the
 * result the view model publishes. The sheet's button calls initAdditionalOrderProcess with the
 * order id, and the collected state then decides what happens next. A Success either shows the
 * sheet again when the order is expired or calls onContinue. An Error draws a retry view outside
 * the sheet, while Loading and Uninitialized draw nothing. The caller owns sheetState, and onClose
 * runs when the sheet is dismissed.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.title_s
import com.cysanex.fid.android.shared.type.ResultState
import kotlinx.coroutines.launch

/**
 * Silences the lint check for the scope.launch in the Success branch below.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun AdditionalBottomSheet(
    model: AdditionalOrderViewModel = hiltViewModel(),
    sheetState: SheetState,
    onContinue: () -> Unit = {},
    orderId: String,
    onRetry: () -> Unit = {},
    onClose: () -> Unit
) {
    // Collecting the flow as state makes this function recompose on every new emission, so the
    // branches below always read the latest result.
    val resultState by model.additionalOrderState.collectAsState()
    // The scope is remembered across recompositions and lives as long as this composable; it
    // exists to run the suspending sheetState.show().
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = DsColor.white
    ) {
        // The button does not call onContinue directly: it only asks the view model to start the
        // process, and onContinue runs later, once a non-expired Success arrives.
        AdditionalBottomSheetScreen(onContinue = {
            model.initAdditionalOrderProcess(orderId)
        })
    }

    // The Success branch runs its action once per new result, not on each recomposition.
    when (resultState) {
        is ResultState.Error -> ErrorView(onRetry)
        // Nothing extra is drawn while loading, and the sheet stays as it is.
        ResultState.Loading -> {
        }

        is ResultState.Success -> {
            // A property read through a delegate cannot be smart-cast, so the Success type is cast
            // explicitly here.
            val data = (resultState as ResultState.Success<AdditionalOrderState>).data
            // The effect is keyed on data, so it runs again only when a Success with unequal data
            // arrives, not on every recomposition.
            LaunchedEffect(data) {
                if (data.isAdditionalOrderExpired) {
                    // show() is launched in the remembered scope rather than the effect's own
                    // coroutine, so cancelling the effect on a data change does not cancel the
                    // show.
                    scope.launch {
                        sheetState.show()
                    }
                } else {
                    // For a non-expired order the caller's onContinue runs once per distinct
                    // Success.
                    onContinue()
                }
            }
        }

        ResultState.Uninitialized -> {
        }
    }
}


/**
 * Wraps the sheet content in a full-width box with 24 dp of bottom padding, so the button does not
 * touch the sheet's lower edge.
 */
@Composable
private fun AdditionalBottomSheetScreen(onContinue: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 24.dp)
    ) {
            ValidOrderContent(
                onContinue = onContinue
            )

    }
}

/**
 * The retry button hands control to the caller's onRetry; it does not call the view model itself.
 */
@Composable
private fun ErrorView(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.ds_spacing_s)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(painterResource(R.drawable.ic_rayons_pb), null)
        Text(
            text = stringResource(id = R.string.general_error_parameters_server_not_responding_03),
            style = MaterialTheme.typography.bodyLarge
        )
        Button(
            onClick = onRetry
        ) {
            Text(text = stringResource(id = R.string.tunnel_de_caisse_button_retry))
        }
    }
}

@Preview(name = "Valid State", showBackground = true)
@Composable
fun PreviewValidState() {
    // skipPartiallyExpanded = false lets the sheet rest half-expanded as well as fully expanded.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    MaterialTheme {
        // No model is passed, so the hiltViewModel() default supplies it.
        AdditionalBottomSheet(
            sheetState = state,
            onContinue = { },
            orderId = "",
            onClose = {})
    }
}

@Composable
private fun ValidOrderContent(onContinue: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ds_il_commande_valid),
            contentDescription = null,
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.ds_spacing_m)
            )
        )

        // The title is capped at two lines and cut off with an ellipsis; the description below has
        // no line limit.
        Text(
            text = stringResource(id = R.string.additional_order_backdrop_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 24.dp),
            color = colorResource(id = R.color.ds_primary),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = title_s,
        )

        Text(
            text = stringResource(id = R.string.additional_order_backdrop_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 24.dp),
            color = DsColor.grey5,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        // This full-width button is the only action in the content, and its onContinue is the view
        // model call passed down from AdditionalBottomSheet.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.ds_spacing_l), vertical = 22.dp),
            onClick = onContinue,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.ds_primary),
                contentColor = colorResource(id = R.color.ds_grey_white)
            )
        ) {
            Text(text = stringResource(id = R.string.additional_order_button_title))
        }
    }
}
