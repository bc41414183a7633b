/*
 * Shows a loading placeholder: a column that fills all available space on the loading background
 * color. It holds a 16 dp top gap and then six loading product cards stacked from the top-left.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSBaseComponentLoading
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
fun MixingProductsLambda3() {
    Column(
        modifier = Modifier
            .background(ColorPalette.loadingBackground)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keeps a 16 dp gap above the first card.
        Spacer(modifier = Modifier.size(16.dp))
        // The card count is fixed at six whatever the screen size. With top arrangement, any
        // leftover height stays below the last card.
        repeat(6) {
            ProductCardSBaseComponentLoading()
        }
    }
}
