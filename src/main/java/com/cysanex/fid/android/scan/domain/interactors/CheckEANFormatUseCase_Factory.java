/*
 * Dagger factory for CheckEANFormatUseCase, which takes no dependencies, so get() simply
 * constructs a new instance each time.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckEANFormatUseCase_Factory implements Factory<CheckEANFormatUseCase> {
    @Override
    public CheckEANFormatUseCase get() {
        return newInstance();
    }

    /**
     * Returns one shared factory instead of a new one, because a factory with no fields behaves
     * the same every time.
     */
    public static CheckEANFormatUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckEANFormatUseCase newInstance() {
        return new CheckEANFormatUseCase();
    }

    /**
     * Because INSTANCE lives in this nested holder, the JVM builds it only once, when create()
     * first touches the holder.
     */
    public static final class InstanceHolder {
        static final CheckEANFormatUseCase_Factory INSTANCE = new CheckEANFormatUseCase_Factory();

        private InstanceHolder() {
        }
    }
}
