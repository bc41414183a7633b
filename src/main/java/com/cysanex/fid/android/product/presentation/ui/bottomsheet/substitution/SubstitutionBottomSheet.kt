/*
 * Shows the substitution view for a missing product inside a Material 3 modal bottom sheet. The
 * caller owns the SheetState and decides what dismissal does. The same onDismissRequest runs when
 * the sheet is swiped away or the scrim is tapped, and when the inner view asks to close.
 * Navigation and snackbar callbacks go straight through to SubstitutionViewStateful, with only the
 * names changed.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

/**
 * The opt-in is needed because ModalBottomSheet and SheetState are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SubstitutionBottomSheet(
    missingProductGtin: String,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    navigateToProductDetails: (OfferIdentifier, Boolean) -> Unit,
    navigateToServiceSelection: () -> Unit,
    navigateToDepartmentPlp: (ProductCategory) -> Unit,
    showSnackBar: (Variant, Int) -> Unit,
) {
    // On an 800 dp tall screen the top padding is 80 dp. Because of then, the caller's modifier
    // comes after that padding. Only the top corners are rounded, since the sheet rests on the
    // bottom edge.
    ModalBottomSheet(
        // The sheet keeps the top tenth of the screen free
        modifier = Modifier
            .padding(
                top = LocalConfiguration.current.screenHeightDp.dp * 0.1f,
            )
            .then(modifier),
        onDismissRequest = onDismissRequest,
        containerColor = DsColor.white,
        sheetState = sheetState,
        shape =
        RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ),
    ) {
        // The interop nested-scroll connection lets scrolling inside View-based children of the
        // content reach Compose nested scrolling, so the sheet can respond to those drags.
        SubstitutionViewStateful(
            modifier =
            Modifier
                .nestedScroll(
                    rememberNestedScrollInteropConnection(),
                ),
            missingProductGtin = missingProductGtin,
            navigateToProductDetail = navigateToProductDetails,
            onDismiss = onDismissRequest,
            navigateToService = navigateToServiceSelection,
            showSnackBar = showSnackBar,
            navigateToDepartmentPlp = navigateToDepartmentPlp,
        )
    }
}
