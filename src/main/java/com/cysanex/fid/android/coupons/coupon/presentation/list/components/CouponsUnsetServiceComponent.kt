/*
 * Shows a centered prompt for when no store service is set, with a title, an illustration and a
 * button whose click goes to a callback. The service type picks the title and image:
 * StoreServiceType.H1h3 gets its own strings, its own drawable and an extra description line, and
 * every other type shares the default ones. Two previews show the Drive and H1h3 variants inside
 * the app theme.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/**
 * The caller's modifier is applied before the 32.dp vertical padding. Because onSetServiceClicked
 * defaults to a no-op, the button does nothing unless a handler is passed.
 */
@Composable
fun CouponsUnsetServiceComponent(
    modifier: Modifier = Modifier,
    serviceType : StoreServiceType,
    onSetServiceClicked: ()->Unit = {}
) {
    // spacedBy puts 40.dp between the text block, the image and the button, and centers the group
    // when the column is taller than its content.
    Column(
        modifier = modifier.padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any type other than H1h3 falls to the else branch, so it gets the default title and
        // image.
        val title = when (serviceType) {
            StoreServiceType.H1h3 -> stringResource(id = R.string.coupons_unset_service_lex)
            else -> stringResource(id = R.string.coupons_unset_service)
        }
        val img = when (serviceType) {
            StoreServiceType.H1h3 -> painterResource(id = R.drawable.ic_coupons_unset_service_lex)
            else -> painterResource(id = R.drawable.ic_coupons_unset_service)
        }

        Column(
            modifier = Modifier.padding(horizontal = 12.dp)
        ) {
            // The explicit fontSize and fontWeight take precedence over the same values in the
            // headlineSmall style.
            Text(
                text = title, fontSize = 23.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            // The description sits in the inner column, so its gap from the title is the 16.dp
            // padding rather than the outer 40.dp spacing.
            if(serviceType == StoreServiceType.H1h3)
                Text(
                    text = stringResource(id = R.string.coupons_unset_service_lex_description),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
        }

        // A null contentDescription leaves the image unlabeled for accessibility services.
        Image(
            painter = img,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        smallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(id = R.string.coupons_unset_service_button),
            onClick = { onSetServiceClicked.invoke() }
        )
    }
}

/**
 * Drive goes through the else branches, so this preview shows the default title and image without
 * the description.
 */
@Preview(showBackground = true)
@Composable
private fun CouponsUnsetServiceDriveComponentPreview() {
    oneAppThemeM3 {
        CouponsUnsetServiceComponent(
            serviceType = StoreServiceType.Drive,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CouponsUnsetServiceLexComponentPreview() {
    oneAppThemeM3 {
        CouponsUnsetServiceComponent(
            serviceType = StoreServiceType.H1h3,
        )
    }
}
