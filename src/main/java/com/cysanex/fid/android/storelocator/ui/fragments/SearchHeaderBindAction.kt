/*
 * Runs when the header view is created and passes the binding's facilitySearchHeader to
 * HeaderComposeBinder.bind.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import app.ui.binding3.TapInterceptorBinding
import header.HeaderComposeBinder

internal class SearchHeaderBindAction(private val binding : TapInterceptorBinding) : Function0<Unit> {
    override operator fun invoke(): Unit {
        HeaderComposeBinder.bind(binding.facilitySearchHeader)
    }
}
