/*
 * Supplies a suspending predicate whose result is its Boolean argument, whatever service selection
 * and store are passed.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store

val retryLoadingAllFilter : suspend (Boolean, ServiceSelection, Store)-> Boolean = {value : Boolean,type: ServiceSelection,store: Store ->
    value
}
