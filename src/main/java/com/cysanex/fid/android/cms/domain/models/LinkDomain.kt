package com.cysanex.fid.android.cms.domain.models

/**
 * Where a CMS block leads: a web page (ExternalLink, its uri) or a screen of the app (InternalLink,
 * its deep link). Mapped from the block's link type by cms/domain/extension, shown through
 * cms/presentation/extension/LinkModel.toModel().
 */
sealed interface LinkDomain

data class ExternalLink(val title: String, val uri: String?) : LinkDomain

data class InternalLink(val title: String, val deepLink: String?) : LinkDomain
