/*
 * Renders a centred, top-aligned two-line greeting: a small regular-weight welcome title from a
 * fixed string resource, above a larger bold line formatted with the user's name. Both lines are
 * capped at one line with an ellipsis, and only the name line carries norlaVoMask(true). A single
 * preview shows it with "Sam" under oneAppTheme.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.solraren.android.compose.norlavo.masking.norlaVoMask

@Composable
fun HeaderTitleGreetingsUserComponent(
    userName: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.welcome_home_title),
            color = ColorPalette.color7,
            fontSize = Dimension2.textS,
            fontWeight = FontWeight.Normal,
            fontFamily = CarrefourTypography.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // userName fills the welcome_user resource's argument. At textXl size a long name is cut
        // to one line with an ellipsis, so it does not make the column taller.
        Text(
            text = stringResource(
                R.string.welcome_user,
                userName
            ),
            modifier = Modifier.norlaVoMask(true),
            color = ColorPalette.color7,
            fontSize = Dimension2.textXl,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

//region ONE-APP PREVIEW
@Preview
@Composable
private fun HeaderTitleGreetingsUserComponentPreview() {
    oneAppTheme {
            HeaderTitleGreetingsUserComponent(userName = "Sam")
    }
}
//endregion
