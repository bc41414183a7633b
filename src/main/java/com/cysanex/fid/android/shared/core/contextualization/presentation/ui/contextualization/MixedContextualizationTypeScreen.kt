/*
 * Renders a single, unselected store card for a non-null contextualization. It also watches that
 * contextualization for later changes and reports them. The card shows the primary service's label
 * with the prefix from the non-primary display data. Both callbacks always pass false as their
 * first argument, and clicking the card navigates with false as its last argument.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.ui.contextualization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.presentation.ui.ContextualizationTypeCard
import com.cysanex.fid.android.shared.core.contextualization.utils.ContextualizationTypePrefixes
import com.cysanex.fid.android.shared.core.contextualization.utils.getServiceDisplayData

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

@Composable
internal fun MixedContextualizationTypeScreen(
    contextualization: Contextualization?,
    prefixes: ContextualizationTypePrefixes,
    compileSdkVersionInt: Int,
    compileSdkMinorVersionInt: Int,
    targetSdkVersionInt: Int,
    targetSdkExtensionVersionInt: Int,
    onNavigateToStoreService: (isPrimary: Boolean, storeId: String?, isShowStore: Boolean) -> Unit,
    onStoreServiceChanged: (isPrimary: Boolean, storeId: String?) -> Unit

) {

    // A null contextualization renders nothing and starts no effect.
    contextualization ?: return

    // Passing false picks the non-primary display data, and only its prefix is used.
    val secondaryData = getServiceDisplayData(
        contextualization,
        false,
        prefixes
    )


    // Skips the initial value so only later changes are reported
    val currentContextualization by rememberUpdatedState(contextualization)
    // Keyed on Unit, the effect starts once, and rememberUpdatedState lets it read each new value
    // without restarting.
    LaunchedEffect(Unit) {
        // Values are compared by equals, so for the sequence A, A, B the first A is dropped, the
        // repeated A is filtered out, and only B is reported.
        snapshotFlow { currentContextualization }
            .distinctUntilChanged()
            .drop(1)
            .collect {
                // The storeId sent is the one from the new value's primary service.
                onStoreServiceChanged(false, it.primaryService.storeId)
            }
    }

    // The four Int parameters go unchanged into the card's four icon slots.
    ContextualizationTypeCard(
        storeName = contextualization.primaryService.label,
        storePrefix = secondaryData.prefix,
        isSelected = false,
        hasEndIcon = false,
        useDefaultEndIcon = true,
        isFirst = false,
        leadingIconRes = compileSdkVersionInt,
        endIconRes = compileSdkMinorVersionInt,
        alternateEndIconRes = targetSdkVersionInt,
        badgeIconRes = targetSdkExtensionVersionInt,
        onClick = {
            onNavigateToStoreService(
                false,
                contextualization.primaryService.storeId,
                false
            )
        }
    )
}
