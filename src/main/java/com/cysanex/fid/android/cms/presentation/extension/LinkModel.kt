/*
 * Converts a domain link into its presentation form, keeping the title and carrying the URI for
 * external links or the deep link for internal ones.
 */
package com.cysanex.fid.android.cms.presentation.extension

import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.cms.domain.models.InternalLink
import com.cysanex.fid.android.cms.domain.models.LinkDomain
import com.cysanex.fid.android.cms.presentation.models.LinkModel

/**
 * The when has no else branch, so it compiles only while these two subtypes cover every
 * LinkDomain.
 */
fun LinkDomain.toModel(): LinkModel = when (this) {
    is ExternalLink -> LinkModel.ExternalLinkModel(
        title = title,
        uri = uri
    )
    is InternalLink -> LinkModel.InternalLinkModel(
        title = title,
        deepLink = deepLink
    )
}
