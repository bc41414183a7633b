/*
 * Keeps one composable lambda in an object that draws the contact component with fixed address,
 * email and phone values.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.info

import androidx.compose.runtime.Composable

object PhysicalStoreInfoContactComponentSingletons {
    internal val contactComponent: @Composable () -> Unit = {
        PhysicalStoreInfoContactComponent(
            address = "3 rue de l'Exemple 00000 Villexemple, France",
            email = "",
            phone = "+33 1 00 00 00 00",
        )
    }
}
