/*
 * Provides PasswordValidator, which takes no constructor arguments, through a factory with no
 * state whose single instance lives in SingletonHolder.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUserDefaultsFactory implements Factory<PasswordValidator> {
    public static AccountUserDefaultsFactory create() {
        // Always returns the shared holder instance; only the validators it produces are new on
        // each get().
        return AccountUserDefaultsFactory.SingletonHolder.getInstance();
    }

    @Override
    public PasswordValidator get() {
        return newInstance();
    }

    public static PasswordValidator newInstance() {
        return new PasswordValidator();
    }

    public static final class SingletonHolder {
        /**
         * The JVM initializes this once, when SingletonHolder is first used.
         */
        public static final AccountUserDefaultsFactory INSTANCE = new AccountUserDefaultsFactory();

        public static AccountUserDefaultsFactory getInstance() {
            return INSTANCE;
        }
    }
}
