/*
 * Empty holder class with no members, so it holds no state.
 */
package com.cysanex.fid.android.product.domain.interactors;

public final class ProductUpdateFacetUseCaseKt {
}
