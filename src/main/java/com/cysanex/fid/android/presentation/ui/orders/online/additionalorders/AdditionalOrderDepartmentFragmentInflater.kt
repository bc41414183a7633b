/*
 * Exposes the binding's inflate function reference for the additional-order department layout.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import app.ui.binding3.FragmentAdditionalOrderDepartmentBinding

private val AdditionalOrderDepartmentFragmentInflater
    get() = FragmentAdditionalOrderDepartmentBinding::inflate
