/*
 * Supplies AuthStateResponseTransformer, which takes no dependencies, so the factory has no state
 * and one shared instance serves every caller.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginDependencyFactory implements Factory<AuthStateResponseTransformer> {
    /**
     * Returns the holder's single instance instead of allocating, while get() still creates a new
     * transformer on every call.
     */
    public static LoginDependencyFactory create() {
        return LoginDependencyFactory.SingletonHolder.getInstance();
    }

    @Override
    public AuthStateResponseTransformer get() {
        return newInstance();
    }

    public static AuthStateResponseTransformer newInstance() {
        return new AuthStateResponseTransformer();
    }

    /**
     * Holder-class idiom: the JVM initializes INSTANCE lazily, once, on first use of this class.
     */
    public static final class SingletonHolder {
        public static final LoginDependencyFactory INSTANCE = new LoginDependencyFactory();

        public static LoginDependencyFactory getInstance() {
            return INSTANCE;
        }
    }
}
