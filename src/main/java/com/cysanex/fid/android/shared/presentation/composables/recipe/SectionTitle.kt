/*
 * Draws a section heading: a 24 dp icon beside a title in the title_h3 style, both vertically
 * centred in a Row. Spacers are emitted into the caller's layout before and after the row.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.shared.R

import androidx.annotation.DrawableRes

@Composable
fun SectionTitle(title: String, @DrawableRes iconRes: Int) {
    // Padding applies to every side of this empty Spacer, so it takes 32 dp (16 + 16) in each
    // direction.
    Spacer(modifier = Modifier.padding(16.dp))
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services announce only the title text.
        Icon(painter = painterResource(id = iconRes), modifier = Modifier
            .size(24.dp), contentDescription = null)

        // Leaves a 16 dp gap between icon and title, because 8 dp is added on each side.
        Spacer(modifier = Modifier.padding(8.dp))
        Text(text = title, style = title_h3)
    }
    Spacer(modifier = Modifier.padding(8.dp))
}

@Preview(showBackground = true)
@Composable
private fun SectionTitlePreview() {
    OneAppThemeM3 {
        SectionTitle(title = "El millor de la temporada", iconRes = R.drawable.ic_badge_badge)
    }
}
