/*
 * Holds composable lambdas for the lower scan buttons. One lays out a warning icon, an 8 dp spacer
 * and a bold single-line label in a row scope. The other five place the lower buttons view in a
 * full-width column, arranged at the top and centred horizontally. These five differ only in the
 * pair of button states they pass. The total amount stays at the same string and both click
 * callbacks are empty, so each lambda shows one combination of the two state enums.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.CheckDiscountsButtonState
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.CheckoutCartButtonState

/**
 * The RowScope receiver means this must be invoked as the content of a Row, such as a button's
 * content slot. The icon's null content description leaves the text as the only accessible label.
 * maxLines of 1 clips longer translations of the label instead of wrapping them.
 */
internal val checkDiscountsWithoutResultContent: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_warning), contentDescription = null, modifier = Modifier)
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        stringResource(R.string.scanlib_scan_screen_check_discounts_finished_without_result),
        maxLines = 1,
        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * Both buttons are ENABLED. The column spans the width, while the view inside fills whatever
 * height the column gives it.
 */
internal val scanLowerButtonsEnabledPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScanLowerButtonsView(
            modifier = Modifier.fillMaxHeight(),
            checkDiscountsButtonState = CheckDiscountsButtonState.ENABLED,
            checkoutButtonState = CheckoutCartButtonState.ENABLED,
            totalAmount = "10,00 €",
            onCheckDiscountsButtonClicked = {},
            onCheckoutCartButtonClicked = {}
        )
    }
}

/**
 * Same layout as the enabled variant, with both buttons set to LOADING.
 */
internal val scanLowerButtonsLoadingPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScanLowerButtonsView(
            modifier = Modifier.fillMaxHeight(),
            checkDiscountsButtonState = CheckDiscountsButtonState.LOADING,
            checkoutButtonState = CheckoutCartButtonState.LOADING,
            totalAmount = "10,00 €",
            onCheckDiscountsButtonClicked = {},
            onCheckoutCartButtonClicked = {}
        )
    }
}

/**
 * Same layout again, with both buttons set to DISABLED; only the two state values change.
 */
internal val scanLowerButtonsDisabledPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScanLowerButtonsView(
            modifier = Modifier.fillMaxHeight(),
            checkDiscountsButtonState = CheckDiscountsButtonState.DISABLED,
            checkoutButtonState = CheckoutCartButtonState.DISABLED,
            totalAmount = "10,00 €",
            onCheckDiscountsButtonClicked = {},
            onCheckoutCartButtonClicked = {}
        )
    }
}

/**
 * This is one of the two variants where the states differ: the discount check is
 * UP_TO_DATE_WITH_RESULT while checkout stays ENABLED.
 */
internal val scanLowerButtonsWithResultPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScanLowerButtonsView(
            modifier = Modifier.fillMaxHeight(),
            checkDiscountsButtonState = CheckDiscountsButtonState.UP_TO_DATE_WITH_RESULT,
            checkoutButtonState = CheckoutCartButtonState.ENABLED,
            totalAmount = "10,00 €",
            onCheckDiscountsButtonClicked = {},
            onCheckoutCartButtonClicked = {}
        )
    }
}

internal val scanLowerButtonsWithoutResultPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Identical to the with-result variant except that the discount check state is
        // UP_TO_DATE_WITHOUT_RESULT.
        ScanLowerButtonsView(
            modifier = Modifier.fillMaxHeight(),
            checkDiscountsButtonState = CheckDiscountsButtonState.UP_TO_DATE_WITHOUT_RESULT,
            checkoutButtonState = CheckoutCartButtonState.ENABLED,
            totalAmount = "10,00 €",
            onCheckDiscountsButtonClicked = {},
            onCheckoutCartButtonClicked = {}
        )
    }
}
