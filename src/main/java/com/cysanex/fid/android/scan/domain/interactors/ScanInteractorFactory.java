/*
 * Supplies a ScanInteractor that needs no dependencies. The factory has no state, so create()
 * returns one shared factory, while get() and newInstance() build a new ScanInteractor on each
 * call.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanInteractorFactory implements Factory<ScanInteractor> {

    // Holds the single shared factory instance.
    public static final class InstanceHolder {
        /**
         * Java class loading creates this on first access to InstanceHolder, which makes it lazy
         * and thread-safe.
         */
        public static final ScanInteractorFactory INSTANCE = new ScanInteractorFactory();

        public static ScanInteractorFactory instance() {
            return INSTANCE;
        }
    }

    public static ScanInteractorFactory create() {
        return InstanceHolder.instance();
    }

    public static ScanInteractor newInstance() {
        return new ScanInteractor();
    }

    @Override
    public ScanInteractor get() {
        // Each call builds a new interactor, even though the factory itself is shared.
        return newInstance();
    }
}
