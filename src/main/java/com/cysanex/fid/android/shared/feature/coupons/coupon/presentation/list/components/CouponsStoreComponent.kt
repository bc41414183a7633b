/*
 * Draws a tappable white bar with rounded corners and a shadow, showing a store name on one line
 * beside a right-arrow icon, and reports taps through a callback. The caller supplies the name and
 * the tap action, and the component keeps no state of its own. Two previews render it with a long
 * name and a short name.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.body_m
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.shared.R

/**
 * The caller's modifier is applied before the fixed 40dp height and the click handler, so any size
 * or padding the caller chains comes first.
 */
@Composable
fun CouponsStoreComponent(
    storeName: String,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    Surface(
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 4.dp,
        color = Color.White,
        modifier = modifier
            .height(40.dp)
            .clickable {
                // The whole Surface is the tap target, including its padding, not just the text.
                onClicked()
            })
    {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The string is read here in composable scope because the semantics lambda below is
            // not composable, so the lambda captures this value.
            val storeNameAccessibility = stringResource(R.string.accessibility_open_choose_store)
            Text(
                text = storeName,
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        this.contentDescription = storeNameAccessibility
                    },
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.body_m
            )
            Spacer(Modifier.width(16.dp))
            // A null description marks the arrow as decorative. The end padding of 8dp plus the
            // 12dp width take 20dp inside the row's own padding.
            Icon(
                painterResource(R.drawable.ic_right_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width(12.dp),
                tint = DsColor.Primary
            )
        }
    }
}
@Preview
@Composable
fun CouponsStoreComponentAndLongTextPreview() {
    OneAppTheme {
        // This name is too long for one line at usual preview widths, so it shows the ellipsis.
        CouponsStoreComponent(storeName = "Example Market Central Plaza retail park North Quarter District ZZ1", onClicked = {})
    }
}
@Preview
@Composable
fun CouponsStoreComponentPreview() {
    OneAppTheme {
        // This short name fits, so the weighted text still keeps the arrow at the end.
        CouponsStoreComponent(storeName = "Example Market Central Plaza", onClicked = {})
    }
}
