package com.cysanex.fid.android.storelocator.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysanex.fid.android.databinding.FragmentStorePageInfoBinding
import kotlin.jvm.functions.Function3

/**
 * @Description A singleton function reference that inflates the store page info binding
 */
internal object StorePageInfoFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentStorePageInfoBinding> {

    /**
     * @Description To inflate the layout
     */
    override fun invoke(
        res1: LayoutInflater,
        res2: ViewGroup?,
        res3: Boolean,
    ): FragmentStorePageInfoBinding =
        FragmentStorePageInfoBinding.inflate(res1, res2, res3)
}
