/*
 * Groups the refunds of one request with its status and its creation and update dates, kept as
 * strings.
 */
package com.cysanex.fid.android.domain.models

data class RefundRequestDomain(
    val creationDate: String,
    val updateDate: String,
    val status: RefundRequestStatusDomain,
    val refunds: List<RefundDomain>
)
