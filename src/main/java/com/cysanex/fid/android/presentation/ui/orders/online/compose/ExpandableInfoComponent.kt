/*
 * Renders a titled, expandable order section whose body is one block of text on a tinted, rounded
 * background. The component keeps no state of its own. The caller owns isExpanded and must flip it
 * inside onExpandToggle. Title, flag, callback and icon pass unchanged to
 * BaseExpandableOrderComponent, and the text block is supplied as its trailing content. Two
 * previews show the expanded and collapsed states with a no-op toggle, so tapping in a preview
 * changes nothing.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m

import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ExpandableInfoComponent(
    modifier: Modifier = Modifier,
    title: String,
    isExpanded: Boolean,
    onExpandToggle: () -> Unit,
    info: String,
    @DrawableRes iconResId: Int,
) {

    BaseExpandableOrderComponent(
        modifier = modifier,
        title = title,
        isExpanded = isExpanded,
        onExpandToggle = onExpandToggle,
        iconRes = iconResId,
    ) {
        // Padding comes before background, so the 16dp side insets stay outside the tinted area.
        // The transparent Surface colour stops the Surface from painting its own fill over that
        // tint.
        Surface(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(
                    color = DsColor.blueLoyaltyReversed,
                    shape = RoundedCornerShape(8.dp)
                ),
            color = Color.Transparent
        ) {
            // This 8dp padding sits inside the tint and keeps the text off the rounded edges.
            Text(
                text = info,
                modifier = Modifier.padding(8.dp),
                style = body_m
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ExpandableInfoComponentPreview() {
    ExpandableInfoComponent(
        title = "Order Details",
        isExpanded = true,
        onExpandToggle = {},
        info = "Here is some expandable information about your order. This text is longer to demonstrate the expansion functionality. It can include details such as order status, delivery information, and more. You can customize this text to fit your needs.",
        iconResId = R.drawable.ic_warning
    )
}

@Composable
@Preview(showBackground = true)
private fun ExpandableInfoComponentCollapsedPreview() {
    ExpandableInfoComponent(
        title = "Order Details",
        isExpanded = false,
        onExpandToggle = {},
        info = "Here is some expandable information about your order.",
        iconResId = R.drawable.ic_warning
    )
}
