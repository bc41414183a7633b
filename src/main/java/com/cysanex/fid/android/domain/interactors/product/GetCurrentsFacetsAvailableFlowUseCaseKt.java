/*
 * Final class with no members; it offers nothing to call.
 */
package com.cysanex.fid.android.domain.interactors.product;

public final class GetCurrentsFacetsAvailableFlowUseCaseKt {
}
