/*
 * Renders a physical store's fuel information in Compose as two pieces: a row per fuel with an
 * icon, a name and a price per litre, and a clickable note showing when prices were updated and
 * where they come from. The row picks its icon by passing the fuel code string to
 * generatePetrolIcon, which compares it against PetrolCode values and falls back to a default
 * drawable. The note runs the caller's onClick and then opens the link text read from resources.
 * Each composable has a preview wrapped in OneAppThemeM3.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.redirectToLink
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold

/**
 * petrolPrice is shown unchanged with "€/L" appended, so the caller supplies the formatted number;
 * the preview's "1,40" displays as "1,40€/L".
 */
@Composable
fun PhysicalStoreInfoPetrolItemComponent(
    modifier: Modifier = Modifier,
    petrolCode: String,
    petrolName: String,
    petrolPrice: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, leaving the fuel
        // name text to identify the row.
        Image(
            painter = painterResource(generatePetrolIcon(petrolCode)),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp)
        )
        // Weight 1f gives the name all width left after the icon and price, which pushes the price
        // to the row's end.
        Text(
            text = petrolName,
            modifier = Modifier.weight(1f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        Text(
            text = "$petrolPrice€/L",
            style = bodyMBold
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreInfoPetrolItemComponentPreview() {
    OneAppThemeM3 {
        PhysicalStoreInfoPetrolItemComponent(
            petrolCode = "e85",
            petrolName = "Essence SP95-E10",
            petrolPrice = "1,40"
        )
    }
}

@Composable
fun PhysicalStoreInfoPetrolSourceComponent(
    modifier: Modifier = Modifier,
    date: String,
    onClick: () -> Unit = {}
) {
    // Remembered so clickable receives the same interaction source on every recomposition, keeping
    // ripple state stable.
    val interactionSource = remember { MutableInteractionSource() }
    val uriHandler = LocalUriHandler.current
    // Read during composition because stringResource is composable and cannot be called inside the
    // onClick lambda.
    val linkGouvTag = stringResource(R.string.facilities_petrol_info_txt_link_gouv_tag)
    // The whole column is the touch target, not only the highlighted link label.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true, color = DsColor.primary),
            onClick = {
                onClick.invoke()
                redirectToLink(uriHandler, linkGouvTag)
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // date is inserted as a format argument into the resource string, so it arrives already
        // formatted, as in the preview.
        Text(
            text = stringResource(
                R.string.facilities_petrol_info_txt_date,
                date
            ),
            fontSize = 12.sp
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    R.string.facilities_petrol_info_txt_link,
                ),
                fontSize = 12.sp
            )
            // Coloured primary to match the ripple and mark the link wording, though tapping
            // anywhere in the column triggers it.
            Text(
                text = stringResource(
                    R.string.facilities_petrol_info_txt_link_gouv,
                ),
                modifier = Modifier.padding(start = 4.dp),
                color = DsColor.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreInfoPetrolSourceComponentPreview() {
    OneAppThemeM3 {
        PhysicalStoreInfoPetrolSourceComponent(
            date = "mercredi 29/05/2024 à 14:00",
        )
    }
}

/**
 * Matching is exact string equality against each PetrolCode value, so a differently cased code
 * reaches the default branch.
 */
private fun generatePetrolIcon(petrolCode: String): Int {
    return when (petrolCode) {
        PetrolCode.SP98.value,
        PetrolCode.SP95.value -> {
            R.drawable.e5
        }

        PetrolCode.E85.value -> {
            R.drawable.e85
        }

        PetrolCode.SP95.value,
        PetrolCode.E10.value -> {
            R.drawable.e10
        }

        // Both GPL codes share the same LPG icon.
        PetrolCode.GPL.value,
        PetrolCode.GPLC.value -> {
            R.drawable.lpg
        }

        else -> {
            // Any code matching none of the listed values gets the b7 icon instead of failing.
            R.drawable.b7
        }
    }
}
