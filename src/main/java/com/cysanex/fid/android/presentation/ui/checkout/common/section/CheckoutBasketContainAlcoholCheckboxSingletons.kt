/*
 * Holds two composable lambdas that each draw CheckoutBasketContainAlcoholCheckbox from their own
 * remembered state, starting checked, and flip that state in the change callback; they differ only
 * in how the enabled flag is derived.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object CheckoutBasketContainAlcoholCheckboxSingletons {

    // Enabled only while unchecked; every change toggles the remembered state.
    val checkboxEnabledWhenUnchecked: @Composable () -> Unit = {
        val checkedState = remember {
            // Starting at true means this variant first appears checked and disabled.
            mutableStateOf(true)
        }
        CheckoutBasketContainAlcoholCheckbox(
            isChecked = checkedState.value,
            isEnabled = checkedState.value.not(),
        ) {
            checkedState.value = checkedState.value.not()
        }
    }

    /**
     * The enabled flag ignores the state, so it can be toggled both ways.
     */
    val checkboxAlwaysEnabled: @Composable () -> Unit = {
        val checkedState = remember {
            mutableStateOf(true)
        }
        CheckoutBasketContainAlcoholCheckbox(
            isChecked = checkedState.value,
            isEnabled = true,
        ) {
            checkedState.value = checkedState.value.not()
        }
    }
}
