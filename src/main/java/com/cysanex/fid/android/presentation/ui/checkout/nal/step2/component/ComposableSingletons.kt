/*
 * Composable lambdas, stored as object properties, render sample address and delivery-option
 * components with fixed French text. Each content lambda calls one component with sample arguments
 * and empty callbacks. The matching preview lambda hands it to a Material Surface. Object
 * properties initialize in declaration order, so each preview must stay below the content property
 * it reads.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

// Preview content for the address components, each wrapped in a Surface.
internal object `ComposableSingletons$AddressComponentKt` {
    /**
     * Arguments are positional: padding, a title, a hint line, then an empty lambda that does
     * nothing when the component calls it.
     */
    val emptyAddressContent: @Composable () -> Unit = {
        EmptyAddressComponent(
            Modifier.padding(16.dp),
            "Adresse de facturation",
            "Indiquez votre adresse de facturation",
            {}
        )
    }

    val emptyAddressPreview: @Composable () -> Unit = {
        Surface(content = emptyAddressContent)
    }

    /**
     * Address uses named arguments, so their order can differ from its parameter order, and every
     * field not named takes its default.
     */
    val filledAddressContent: @Composable () -> Unit = {
        AddressComponent(
            Modifier.padding(16.dp),
            "Adresse de facturation",
            Address(
                addressLine2 = "second adresse",
                addressLine1 = "first adresse",
                category = AddressCategory.DELIVERY
            ),
            {}
        )
    }

    val filledAddressPreview: @Composable () -> Unit = {
        Surface(content = filledAddressContent)
    }
}

// Preview content for the delivery choice radio buttons, each wrapped in a Surface.
internal object `ComposableSingletons$DeliveryChoiceRadioButtonKt` {
    /**
     * Shown selected, with null offer and description, to render the variant without those texts.
     */
    val economicChoiceContent: @Composable () -> Unit = {
        EconomicDeliveryChoiceRadioButton(
            offer = null,
            description = null,
            price = "14,90\u20ac",
            selected = true,
            deliveryTime = "sous 4 \u00e0 5 jours ouvr\u00e9s"
        )
    }

    val economicChoicePreview: @Composable () -> Unit = {
        Surface(content = economicChoiceContent)
    }

    /**
     * Unselected and with every text filled, so the two delivery previews cover both selection
     * states.
     */
    val standardChoiceContent: @Composable () -> Unit = {
        StandardDeliveryChoiceRadioButton(
            offer = "offerte d\u00e8s XX d'achat",
            description = "produit livr\u00e9 dans la pi\u00e8ce de votre choix sous X \u00e0 Y jours ouvr\u00e9s",
            price = "18,90\u20ac",
            selected = false,
            deliveryTime = "sous 4 \u00e0 5 jours ouvr\u00e9s"
        )
    }

    val standardChoicePreview: @Composable () -> Unit = {
        Surface(content = standardChoiceContent)
    }

    /**
     * Price is passed as a display label, so a free option is just text rather than a zero amount.
     */
    val pickupChoiceContent: @Composable () -> Unit = {
        PickupRadioButton(
            price = "Gratuit",
            offer = null,
            selected = false,
            deliveryTime = "sous 2 \u00e0 3 jours ouvr\u00e9s"
        )
    }

    val pickupChoicePreview: @Composable () -> Unit = {
        Surface(content = pickupChoiceContent)
    }
}
