/*
 * Holds three composable lambdas, built once and exposed through getters. The first shows the
 * general_information string as a heading, the second shows the
 * general_external_link_popup_message string in body_m, and the third is a lazy-list item that
 * places a Spacer above the catalog_pdp_characteristics heading in title_h4. Each body asks the
 * composer whether to run, wraps its content in trace events while tracing is on, and otherwise
 * skips to the end of its group.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.v
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4

/**
 * Object initialization creates each lambda once, so the getters always return the same instance
 * for a given key.
 */
object `ComposableSingletons$CatalogPDScreenKt` {
    /**
     * Heading lambda. Text receives the resolved string, Modifier.h(), DsColor.black, 18.sp,
     * FontWeight.c() and TextAlign.a(); the null, 0 and 0L values fill the remaining positions.
     */
    private val lambda385549256: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -385549256,
            false,
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 3 != 2,
                    changed and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -385549256,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogPDScreenKt.lambda\$-385549256.<anonymous> (CatalogPDScreen.kt:574)",
                    )
                }
                // stringResource is read during composition, so the text is looked up through the
                // composer each time this body runs.
                Text(
                    stringResource(R.string.general_information, composer, 0),
                    Modifier.h(),
                    DsColor.black,
                    null,
                    18.sp,
                    null,
                    FontWeight.c(),
                    null,
                    0L,
                    null,
                    TextAlign.a(),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597488,
                    0,
                    261032,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Message lambda. It passes no modifier and sets DsColor.black, TextAlign.c() and the body_m
     * style.
     */
    private val lambda1622407303: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1622407303,
            false,
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 3 != 2,
                    changed and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1622407303,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogPDScreenKt.lambda\$-1622407303.<anonymous> (CatalogPDScreen.kt:584)",
                    )
                }
                // Both texts here use DsColor.black. This one takes its typography from body_m
                // instead of an explicit size and weight.
                Text(
                    stringResource(R.string.general_external_link_popup_message, composer, 0),
                    null,
                    DsColor.black,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.c(),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    body_m,
                    composer,
                    0,
                    0,
                    130042,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Lazy-list item content. Like the RowScope lambdas, it takes a receiver and masks changed
     * with 0x11 instead of 3.
     */
    private val lambda1117881310: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            1117881310,
            false,
        ) { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 0x11 != 16,
                    changed and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1117881310,
                        changed,
                        -1,
                        "com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ComposableSingletons\$CatalogPDScreenKt.lambda\$1117881310.<anonymous> (CatalogPDScreen.kt:917)",
                    )
                }
                // The Spacer with Modifier.i(40.dp) is emitted before the heading, so the two are
                // sibling contents of the item in this order.
                Spacer(Modifier.i(40.dp), composer, 6)
                // The heading uses Modifier.v with top = 16.dp and the title_h4 style, and sets no
                // explicit color.
                Text(
                    stringResource(R.string.catalog_pdp_characteristics, composer, 0),
                    Modifier.v(top = 16.dp),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    title_h4,
                    composer,
                    48,
                    0,
                    131068,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (LazyItemScope, Composer, Int) -> Unit

    /**
     * Getters return the stored instances. The minus of a negative key appears as an underscore in
     * the getter name.
     */
    fun `getLambda$_385549256$catalogs_pkgProdRelease`(): (Composer, Int) -> Unit = lambda385549256

    fun `getLambda$_1622407303$catalogs_pkgProdRelease`(): (Composer, Int) -> Unit = lambda1622407303

    fun `getLambda$1117881310$catalogs_pkgProdRelease`(): (LazyItemScope, Composer, Int) -> Unit = lambda1117881310
}
