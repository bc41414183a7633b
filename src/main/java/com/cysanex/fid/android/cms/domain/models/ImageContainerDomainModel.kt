/*
 * Pairs a CMS image with its own template identifier and title, as referenced from a content
 * block.
 */
package com.cysanex.fid.android.cms.domain.models

data class ImageContainerDomainModel(val templateId: String, val title: String, val image: CmsImageDomainModel)
