/*
 * Stateless Function0 singleton whose invoke body is empty, so calling it has no effect.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

internal object ComposableSingletonsStoreAndCatalogsComponentKt7: Function0<Unit> {
    override fun invoke() {
    }
}
