/*
 * Describes a CMS image; width and height are kept as strings, not numbers.
 */
package com.cysanex.fid.android.cms.domain.models

data class CmsImageDomainModel(val url: String, val uri: String, val alt: String, val width: String, val height: String)
