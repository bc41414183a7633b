/*
 * Adapts the generated AlcoholLegalInformationBinding.inflate to a plain function type, so this
 * singleton can be passed wherever an inflater lambda is expected; all three arguments are
 * forwarded unchanged.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.AlcoholLegalInformationBinding

internal object AlcoholLegalInformationInflater : (LayoutInflater, ViewGroup, Boolean) -> AlcoholLegalInformationBinding {

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean): AlcoholLegalInformationBinding {
        return AlcoholLegalInformationBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
