/*
 * Holds five composable lambdas that render SlotConfirmationComponent, each with a fixed date
 * text, an AnnotatedString description and a drawable id. The dates are passed as ready-made
 * strings, so nothing here formats or parses them.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString

import com.cysanex.fid.android.R

internal object `ComposableSingletons$SlotConfirmationComponentKt` {
    /**
     * buildAnnotatedString with a single append gives plain text with no spans; this first case
     * pairs a date range with the delivery icon.
     */
    internal val `lambda$1187224780`: @Composable () -> Unit = {
        val description = buildAnnotatedString {
            append("Livraison prévue")
        }
        SlotConfirmationComponent(
            date = "Lun. 01 jan. 2022 - Mer 03 jan. 2022",
            description = description,
            iconRes = R.drawable.ic_delivery_confirm
        )
    }

    /**
     * A single date and time, shown with the express delivery icon.
     */
    internal val `lambda$1119049022`: @Composable () -> Unit = {
        val description = buildAnnotatedString {
            append("Livraison prévue")
        }
        SlotConfirmationComponent(
            date = "Mardi 28 Nov. à 11h00",
            description = description,
            iconRes = R.drawable.ic_express_delivery
        )
    }

    /**
     * This description and the next one name a store for pickup; the icon switches between the
     * reception icon and the express drive icon.
     */
    internal val `lambda$128173907`: @Composable () -> Unit = {
        val description = buildAnnotatedString {
            append("Retrait Accueil - Magasin Exemple")
        }
        SlotConfirmationComponent(
            date = "Mardi 28 Nov. à 11h00",
            description = description,
            iconRes = R.drawable.ic_reception_drive
        )
    }

    internal val `lambda$1311507154`: @Composable () -> Unit = {
        val description = buildAnnotatedString {
            append("Retrait Drive - Magasin Exemple")
        }
        SlotConfirmationComponent(
            date = "Mardi 28 Nov. à 11h00",
            description = description,
            iconRes = R.drawable.ic_express_drive
        )
    }

    /**
     * The builder is empty, so description is an empty AnnotatedString; this case shows the
     * component with no description text.
     */
    internal val `lambda$1986369028`: @Composable () -> Unit = {
        val description = buildAnnotatedString {
        }
        SlotConfirmationComponent(
            date = "Mardi 28 Nov. à 11h00",
            description = description,
            iconRes = R.drawable.ic_drive
        )
    }

}
