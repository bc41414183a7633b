/*
 * Shows a 48dp circular progress spinner centred across the full available width. A preview
 * renders it inside the app's Material 3 theme.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun PlpLoadingIndicatorComponent(modifier: Modifier = Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so the spinner stays centred even when
    // the caller sets no width.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = ColorPalette.color1,
            strokeWidth = 4.dp
        )
    }
}

@Preview
@Composable
fun PlpLoadingIndicatorComponentPreview() {
    oneAppThemeM3 {
        PlpLoadingIndicatorComponent()
    }
}
