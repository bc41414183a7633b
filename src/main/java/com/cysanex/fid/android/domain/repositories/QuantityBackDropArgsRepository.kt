package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.presentation.models.QuantityBackDropArgs

/**
 * Holds the arguments of the quantity backdrop while it is shown.
 */
interface QuantityBackDropArgsRepository {
    var args: QuantityBackDropArgs?
}
