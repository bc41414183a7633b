/*
 * Builds at most three top carousel models, but first runs a remote config lookup for the home
 * page top carousel tag. The CMS repository is queried with 2 and the given reference only when
 * that lookup succeeds.
 */
package com.cysanex.fid.android.cms.domain.interactors

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.cms.presentation.models.CmsTopCarouselModel
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.cms.presentation.extension.toTopCarouselModel
import javax.inject.Inject

class GetCmsTopCarouselUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigEnabledUseCase,
    private val repository: CmsRepository
) : SuspendUnaryFunction<GetCmsTopCarouselUseCase.Params, List<CmsTopCarouselModel>> {

    data class Params(
        val metiRef: String
    )

    override suspend fun invoke(params: Params): Result<List<CmsTopCarouselModel>> {
        val remoteConfig =
            remoteConfigRepository(
                RemoteConfigEnabledUseCase.RemoteConfigParams(
                    RemoteConfigTag.HomePageCmsTopCarousel
                )
            )

        // Only a failed lookup aborts; the flag value itself is not checked.
        remoteConfig.onFailure {
            // This return exits invoke from inside the onFailure lambda and replaces the lookup
            // error with a new one, so the original cause is not kept.
            return Result.failure(Throwable("Could not fetch home page CMS top carousel"))
        }
        /**
         * take(3) keeps only the first blocks, so five blocks give three models and two give two.
         * A null carousel or null blocks give an empty list.
         */
        return repository.getCmsCarousel(2, params.metiRef).map { cmsCarousel ->
            cmsCarousel?.blocks?.take(3)?.map { it.toTopCarouselModel() }
                ?: emptyList()
        }
    }
}
