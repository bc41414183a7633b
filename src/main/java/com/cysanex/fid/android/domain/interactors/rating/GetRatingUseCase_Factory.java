/*
 * Dagger factory that makes a GetRatingUseCase from a RatingRepository provider, querying the
 * provider on each get and building a new use case every time.
 */
package com.cysanex.fid.android.domain.interactors.rating;

import com.cysanex.fid.android.domain.repositories.RatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRatingUseCase_Factory implements Factory<GetRatingUseCase> {
    private final Provider<RatingRepository> ratingRepositoryProvider;

    public GetRatingUseCase_Factory(Provider<RatingRepository> ratingRepositoryProvider) {
        this.ratingRepositoryProvider = ratingRepositoryProvider;
    }

    @Override
    public GetRatingUseCase get() {
        // The repository is fetched here, not at construction, so each use case gets whatever the
        // provider returns at the time of the call.
        return newInstance(ratingRepositoryProvider.get());
    }

    public static GetRatingUseCase_Factory create(
        Provider<RatingRepository> ratingRepositoryProvider) {
        return new GetRatingUseCase_Factory(ratingRepositoryProvider);
    }

    public static GetRatingUseCase newInstance(RatingRepository ratingRepository) {
        return new GetRatingUseCase(ratingRepository);
    }
}
