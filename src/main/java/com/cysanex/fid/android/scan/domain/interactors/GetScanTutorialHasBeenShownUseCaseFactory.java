/*
 * Supplies GetScanTutorialHasBeenShownUseCase to Dagger from a ScanTutorialRepository provider.
 * get() reads the provider on each call and hands the repository to newInstance(), so every call
 * makes a new use case. create() only wraps the provider.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import scantutorial.ScanTutorialRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetScanTutorialHasBeenShownUseCaseFactory implements Factory<GetScanTutorialHasBeenShownUseCase> {
    public final Provider<ScanTutorialRepository> repositoryProvider;

    public GetScanTutorialHasBeenShownUseCaseFactory(Provider<ScanTutorialRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetScanTutorialHasBeenShownUseCase get() {
        // Nothing is cached, so two get() calls give two distinct use cases. They share a
        // repository only if the provider returns the same one.
        return newInstance(this.repositoryProvider.get());
    }

    public static GetScanTutorialHasBeenShownUseCaseFactory create(Provider<ScanTutorialRepository> repositoryProvider) {
        return new GetScanTutorialHasBeenShownUseCaseFactory(repositoryProvider);
    }

    public static GetScanTutorialHasBeenShownUseCase newInstance(ScanTutorialRepository repository) {
        return new GetScanTutorialHasBeenShownUseCase(repository);
    }
}
