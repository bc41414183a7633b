/*
 * Turns labelled traceability entries into title/value rows and shows them with
 * CharacteristicsList. Each pair holds a string resource id for the title and a Single, Multiple
 * or Flag item, and rows are appended in input order.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.domain.models.product.TraceabilityItem

@Composable
fun PdpTraceabilityModal(
    modifier: Modifier = Modifier,
    traceability: List<Pair<Int, TraceabilityItem>>
    ) {
    // Transform traceability items to items for caracteristics list
    val list = mutableListOf<Pair<String, String>>()

    traceability.map { item ->
        val titleId = item.first
        val elements = item.second

        val tmpList = when (elements) {
            is TraceabilityItem.Single -> {
                val resTitle = stringResource(id = titleId)
                listOf(resTitle to elements.value)
            }

            is TraceabilityItem.Multiple -> {
                // A Multiple with values [A, B, C] gives the rows (title, A), ("", B) and ("", C),
                // so the title shows only once above its values. An empty values list adds no
                // rows.
                elements.values.mapIndexed { index, value ->
                    val title = if (index == 0) stringResource(id = titleId) else ""
                    title to value
                }
            }

            is TraceabilityItem.Flag -> {
                val title = stringResource(id = titleId)
                // A Flag becomes one row whose value is the localized yes or no string.
                val value = if (elements.value) stringResource(id = R.string.yes) else stringResource(id = R.string.no)
                listOf(title to value)
            }
        }

        list.addAll(tmpList)
    }
    // create characteristic list
    CharacteristicsList(
        modifier = modifier.padding(12.dp),
        list = list,
        size = list.size
    )
}
