/*
 * A no-argument Kotlin function type whose invoke() returns a StateFlow of ScanProduct that
 * callers can read or collect.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.domain.models.product.scan.ScanProduct;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public abstract interface GetScannedProductInCacheUseCase extends Function0<StateFlow<? extends ScanProduct>> {
}
