/*
 * Loads the carousel items for a code from the repository and maps each into a presentation
 * entity. Slugs lose all slashes and external links get tracking query parameters. A null
 * repository result becomes an empty list rather than an error.
 */
package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.data.entities.BobCarouselResponseCarouselItemData
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemEntity
import javax.inject.Inject

class GetBobCarouselUseCase @Inject constructor(
    private val cmsRepository: CmsRepository
) {
    // Adds tracking parameters unless the URL already carries some
    private fun getExternalUrl(it: BobCarouselResponseCarouselItemData): String? {
        it.externalUrl?.let { url ->
            return if (url.contains("utm_")) {
                url
            } else {
                // The campaign name ends with the lowercased title. For a title "Noel" and a url
                // "shop/page", the result is
                // "shop/page?utm_source=...bob_noel&utm_content=carrousel_bob", and "&" replaces
                // "?" when the url already has a query.
                val params =
                    "utm_source=app-android&utm_medium=ecosysteme_shop&utm_campaign=home_magasin_carrousel_bob_${it.title.lowercase()}&utm_content=carrousel_bob"
                "$url${if (url.contains("?")) "&" else "?"}$params"
            }
        }
        // Reached only when externalUrl is null.
        return null
    }

    suspend operator fun invoke(codeAnabel: String) = cmsRepository.getBobCarouselItems(codeAnabel)
        ?.map {
            BobCarouselItemEntity(
                slug = it.slug.replace("/", ""),
                title = it.title,
                externalLink = getExternalUrl(it),
                imageUrl = it.image.url,
                imageContentDescriptionAlt = it.image.alt
            )
        } ?: emptyList()
}
