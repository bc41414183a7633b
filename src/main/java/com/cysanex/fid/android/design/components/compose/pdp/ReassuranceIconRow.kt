/*
 * Compose UI for a stack of reassurance rows, each a 40 dp icon beside a bold title on a white,
 * full-width strip. ReassuranceListComponent places two or three ReassuranceIconRow calls in a
 * centred column and forwards its optional click handlers to them. A row reacts to taps only when
 * it receives a handler. The preview wraps the list in the app theme with every row shown.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_s

@Composable
fun ReassuranceIconRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    onClick: (() -> Unit)? = null
) {
    // The row is only clickable when a click handler is supplied
    val rowModifier =
        modifier
            .fillMaxWidth()
            .let { base ->
                if (onClick != null) {
                    // fillMaxWidth comes before clickable, so the whole row width is the tap
                    // target, not just the icon and text.
                    base.clickable { onClick() }
                } else {
                    base
                }
            }

    Row(
        modifier = rowModifier
            .background(DsColor.white),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unspecified tint keeps the drawable's own colours, and the null description lets
        // accessibility services skip the icon, since the title text already carries the meaning.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = Color.Unspecified
        )

        // Horizontal padding gives a 12 dp gap after the icon and the same space at the row's end.
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = body_s,
            modifier = Modifier.padding(horizontal = 12.dp)
        )
    }
}

/**
 * hideGuarantee defaults to true, so callers must pass false to get the third row;
 * onGuaranteeClick has no effect while it stays hidden.
 */
@Composable
fun ReassuranceListComponent(
    modifier: Modifier = Modifier,
    hideGuarantee: Boolean = true,
    onSatisfiedClick: (() -> Unit)? = null,
    onGuaranteeClick: (() -> Unit)? = null
) {
    // spacedBy puts 12 dp only between rows, so three rows get 24 dp of gaps in total, and two
    // rows get 12 dp.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // No handler is passed here, so this row is never clickable.
        ReassuranceIconRow(
            iconRes = R.drawable.ic_secure_payment,
            title = stringResource(R.string.secure_payment_pdp)
        )

        ReassuranceIconRow(
            iconRes = R.drawable.ic_satisfied,
            title = stringResource(R.string.satisfied_pdp),
            onClick = onSatisfiedClick
        )

        if (!hideGuarantee) {
            ReassuranceIconRow(
                iconRes = R.drawable.icon_garanteed,
                title = stringResource(R.string.guaratee_pdp),
                onClick = onGuaranteeClick
            )
        }
    }
}

@Preview
@Composable
private fun ReassuranceIconRowPreview() {
    com.cysanex.fid.android.design.theme.OneAppTheme {
        Column(modifier = Modifier.fillMaxSize(1f) ,horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center){

            // The empty lambdas still make both linked rows clickable in the preview.
            ReassuranceListComponent(
                onGuaranteeClick = {
                },
                onSatisfiedClick = {
                },
                hideGuarantee = false
            )
        }
    }
}
