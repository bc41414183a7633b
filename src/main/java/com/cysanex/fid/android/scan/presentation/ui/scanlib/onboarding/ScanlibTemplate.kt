/*
 * Lays out one onboarding page in a full-size column with 24 dp of side padding, its content
 * centred both ways. It shows the page's icon, 32 dp of space, the title, 16 dp of space, then the
 * subtitle.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4

/** One onboarding page: its icon, title and subtitle, centred. */
@Composable
internal fun ScanlibTemplate(page: Pages) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No content description, so accessibility services treat the icon as decorative and read
        // only the texts.
        Image(painterResource(page.iconResId), null)
        Spacer(Modifier.height(32.dp))
        // Centred text alignment matters once the title or subtitle wraps over several lines. The
        // column centres only the text box.
        Text(stringResource(page.titleResId), textAlign = TextAlign.Center, style = title_h4)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(page.subTitleResId), textAlign = TextAlign.Center, style = bodyM)
    }
}
