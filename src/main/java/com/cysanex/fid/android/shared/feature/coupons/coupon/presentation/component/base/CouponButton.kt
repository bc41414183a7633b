/*
 * Draws a full-width coupon action button that shows either a spinner or an icon followed by a
 * one-line label. While isLoading is true, clicks are dropped. If the action's showsLoader is also
 * true, the icon and label are swapped for a progress indicator. If showsLoader is false, the icon
 * and label stay visible but the button still does nothing on click. The caller supplies all
 * colors. Only the spinner's color is worked out here, based on the container color.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.Typography
import com.cysanex.fid.android.design.theme.mixin_button_small
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction

@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun CouponButton(
    onClick: () -> Unit,
    icon: ImageVector,
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    isLoading: Boolean,
    action: CouponButtonAction,
    isCompact: Boolean,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 16.dp,
) {
    // isCompact replaces verticalPadding with a fixed 12dp, while horizontalPadding still applies.
    // The padding comes before height in the modifier chain, so the button surface stays 40dp tall
    // and the padding adds space outside it.
    TextButton(
        // Clicks are ignored while the button is loading
        onClick = {
            if (!isLoading) {
                onClick()
            }
        },
        modifier =
            modifier
                .padding(horizontal = horizontalPadding, vertical = if (isCompact) 12.dp else verticalPadding)
                .fillMaxWidth()
                .height(height = 40.dp),
        shape = RoundedCornerShape(size = 5.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
            ),
        border = border,
    ) {
        // When an action has showsLoader false, a loading button falls through to the else branch
        // and keeps its icon and label.
        if (isLoading && action.showsLoader) {
            // The spinner uses primary only when the container is exactly DsColor.white, so it
            // stays visible on a white button. Any other container, such as a primary-filled one,
            // gets a white spinner.
            val buttonLoaderColor = if (containerColor == DsColor.white) DsColor.primary else DsColor.white
            CircularProgressIndicator(
                modifier = Modifier.size(size = 24.dp),
                color = buttonLoaderColor,
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description because the label next to it carries the
                // meaning. It is tinted with contentColor so it matches the text.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(size = 24.dp),
                    tint = contentColor,
                )
                Spacer(modifier = Modifier.width(width = 8.dp))
                // softWrap false with maxLines 1 keeps a long label on a single line and cuts it
                // with an ellipsis, so the 40dp height is never exceeded.
                Text(
                    text = text,
                    color = contentColor,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = Typography.mixin_button_small,
                )
            }
        }
    }
}
