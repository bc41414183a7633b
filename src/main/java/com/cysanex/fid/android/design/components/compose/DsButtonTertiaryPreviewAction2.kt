package com.cysanex.fid.android.design.components.compose

// No-op click handler used by the preview.
internal object DsButtonTertiaryPreviewAction2 : () -> Unit {
    /**
     * As an object, the same instance is passed on every recomposition.
     */
    override fun invoke() = Unit
}
