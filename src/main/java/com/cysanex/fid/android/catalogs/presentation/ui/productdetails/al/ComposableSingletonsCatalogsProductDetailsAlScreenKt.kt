/*
 * Collects six reusable composable lambdas for slot content: two text blocks, a spacer and a
 * section title for lazy list items, and the error and shimmer screens. Each lambda reads only
 * string resources and theme values, so a single instance per slot can be shared across
 * compositions.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogsProductDetailsErrorScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogsProductDetailsScreenShimmer
import com.cysanex.fid.android.design.components.compose.PdpSectionTitleComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.R as ResourceIds

object ComposableSingletonsCatalogsProductDetailsAlScreenKt {

    /**
     * Full-width 18 sp heading for the general information string, colored with color50. Its
     * weight and alignment come from the FontWeight and TextAlign calls as written.
     */
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        2068461400,
        false
    ) @Composable {
        Text(
            text = stringResource(id = ResourceIds.string.general_information),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.color50,
            fontSize = 18.sp,
            fontWeight = FontWeight.c(),
            textAlign = TextAlign.a(),
        )
    } as @Composable () -> Unit

    val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        735662199,
        false
    ) @Composable {
        // Shows the external-link popup message. Its size and weight come from the bodyMediumBold
        // style, not from explicit fontSize or fontWeight arguments as in lambda-1.
        Text(
            text = stringResource(id = ResourceIds.string.general_external_link_popup_message),
            color = ColorPalette.color50,
            style = bodyMediumBold,
            textAlign = TextAlign.c(),
        )
    } as @Composable () -> Unit

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as a lazy list item. An empty
     * Spacer padded by 16 dp takes 32 dp in each direction, because the padding is applied on both
     * sides.
     */
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        1945216325,
        false
    ) @Composable { _: LazyItemScope ->
        Spacer(Modifier.padding(16.dp))
    } as @Composable LazyItemScope.() -> Unit

    /**
     * Lazy item that renders the customer review section title from a string resource.
     */
    val `lambda-4`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        629993088,
        false
    ) @Composable { _: LazyItemScope ->
        PdpSectionTitleComponent(
            title = stringResource(ResourceIds.string.product_customer_review),
        )
    } as @Composable LazyItemScope.() -> Unit

    val `lambda-5`: @Composable () -> Unit = composableLambdaInstance(
        -505304719,
        false
    ) @Composable {
        // Renders the error screen with no arguments.
        CatalogsProductDetailsErrorScreen()
    } as @Composable () -> Unit

    val `lambda-6`: @Composable () -> Unit = composableLambdaInstance(
        909523581,
        false
    ) @Composable {
        // Renders the loading shimmer with no arguments and, like lambda-5, has no receiver.
        CatalogsProductDetailsScreenShimmer()
    } as @Composable () -> Unit
}
