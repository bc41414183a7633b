/*
 * Supplies a singleton function object that accepts a ServiceItem and performs no action.
 */
package com.cysanex.fid.android.presentation.ui.home.services

import com.cysanex.fid.android.design.components.compose.ServiceItem

private object ServicesListPreviewOnServiceSelected : (ServiceItem) -> Unit {
    override fun invoke(it: ServiceItem) {}
}
