/*
 * Supplies a binder for CriteoBaseFormatModel values that ignores every model it receives.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.models.CriteoBaseFormatModel

internal val appViewBinder: (CriteoBaseFormatModel) -> Unit = {}
