package com.cysanex.fid.android.design.components.compose

/** No-op action used by ServiceSetComponent. */
internal object ServiceSetComponentNoOpAction2 : () -> Unit {
    /**
     * Does nothing; one shared instance serves every use.
     */
    override operator fun invoke() {}
}
