/*
 * Sealed step type whose two cases each carry one amount in euro.
 */
package com.cysanex.fid.android.presentation.models

sealed interface DeliveryStep {
    data class Step1(val amountInEuro: Double) : DeliveryStep
    data class Step2(val amountInEuro: Double) : DeliveryStep
}
