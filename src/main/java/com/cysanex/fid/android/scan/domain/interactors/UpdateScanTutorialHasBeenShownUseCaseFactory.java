/*
 * Supplies UpdateScanTutorialHasBeenShownUseCase to Dagger from a ScanTutorialRepository provider.
 * create() wraps the provider. get() reads it on each call and passes the repository to
 * newInstance(), which constructs a new use case each time.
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
public final class UpdateScanTutorialHasBeenShownUseCaseFactory implements Factory<UpdateScanTutorialHasBeenShownUseCase> {
    /**
     * Kept unresolved, so the repository is fetched lazily at each get() and not when the factory
     * is built.
     */
    public final Provider<ScanTutorialRepository> repositoryProvider;

    public UpdateScanTutorialHasBeenShownUseCaseFactory(Provider<ScanTutorialRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UpdateScanTutorialHasBeenShownUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static UpdateScanTutorialHasBeenShownUseCaseFactory create(Provider<ScanTutorialRepository> repositoryProvider) {
        return new UpdateScanTutorialHasBeenShownUseCaseFactory(repositoryProvider);
    }

    public static UpdateScanTutorialHasBeenShownUseCase newInstance(ScanTutorialRepository repository) {
        // Skips the provider; the caller supplies the repository.
        return new UpdateScanTutorialHasBeenShownUseCase(repository);
    }
}
