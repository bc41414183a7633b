package com.cysanex.fid.android.product.presentation.ui.details.nal

/**
 * Stateless singleton, so every use shares one instance holding no references.
 */
internal object FeaturesLambda : () -> Unit {

    /**
     * No-op callback used by the features section.
     */
    override fun invoke() = Unit
}
