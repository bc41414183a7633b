/*
 * Shows a 48 dp circular progress indicator in the loading indicator color with a 4 dp stroke,
 * centered across the full available width.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
fun PlpLoadingLambda(
) {
    // Only the width is filled and the height wraps the 48 dp indicator, so Center alignment
    // centers it horizontally only.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so this Material3 indicator spins indeterminately.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = ColorPalette.loadingIndicator,
            strokeWidth = 4.dp,
        )
    }
}
