/*
 * Wraps a failure from preparing an additional order that has no specific state of its own,
 * keeping the cause.
 */
package com.cysanex.fid.android.domain.interactors.order

data class OtherError(val throwable: Throwable) : PrepareAdditionalOrderState
