/*
 * Returns a DataPrimeCms entry's name as a function object, usable wherever such a mapping
 * function is expected.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import com.cysanex.fid.android.cms.domain.data.DataPrimeCms

internal object PrimeNameExtractor : (DataPrimeCms) -> String {
    override fun invoke(it: DataPrimeCms): String = it.name
}
