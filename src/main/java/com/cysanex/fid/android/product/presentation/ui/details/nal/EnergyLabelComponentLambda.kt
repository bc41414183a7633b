package com.cysanex.fid.android.product.presentation.ui.details.nal

/**
 * Stateless singleton, so every use shares one instance holding no references.
 */
internal object EnergyLabelComponentLambda : () -> Unit {

    /**
     * No-op callback used by the energy label component.
     */
    override fun invoke() = Unit
}
