/*
 * Function0 singleton with an empty invoke, passed above as a no-op callback.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

internal object ComposableSingletonsStoreAndCatalogsComponentKt61: Function0<Unit> {
    override fun invoke() {
    }
}
