/*
 * Adds one item per store service to a lazy list, placing a divider between neighbouring items.
 * The class is itself a function of LazyListScope, so an instance can be passed wherever lazy list
 * content is expected. Each item is keyed by its service's title and icon.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.presentation.ui.physicalstore.component.PhysicalStoreServiceItem

internal class PhysicalStoreServicesLazyContent(
    private val services: List<StoreService>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // Compose requires distinct keys within a list, so every service here needs a unique title
        // and icon pair.
        lazyColumn.itemsIndexed(services, key = ServicesItemKeys) { index, service ->
            PhysicalStoreServiceItem(
                title = service.title,
                icon  = service.icon,
                description = service.description
            )
            // Separator between items, none after the last one
            if (index < services.lastIndex) {
                // The vertical padding puts 24dp of space on each side of the line.
                Divider(Modifier.padding(vertical = 24.dp), color = ColorPalette.color29)
            }
        }
    }

    private object ServicesItemKeys : (Int, StoreService) -> Any {
        override fun invoke(index: Int, service: StoreService): Any {
            // The index is ignored, so a service keeps its key when the list is reordered; for
            // example, title "A" with icon "b" gives "A.b".
            return "${service.title}.${service.icon}"
        }
    }
}
