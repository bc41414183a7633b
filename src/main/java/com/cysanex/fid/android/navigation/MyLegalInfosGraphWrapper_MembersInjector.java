/*
 * Fills the environment field of a MyLegalInfosGraphWrapper from a provider given at construction.
 * On every call, injectMembers asks the provider for a value and hands it to injectEnvironment,
 * which writes the field directly. The field must therefore stay visible from this package and
 * keep its name.
 */
package com.cysanex.fid.android.navigation;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyLegalInfosGraphWrapper_MembersInjector
        implements MembersInjector<MyLegalInfosGraphWrapper> {
    private final Provider<AppEnvironment> environmentProvider;

    public MyLegalInfosGraphWrapper_MembersInjector(Provider<AppEnvironment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public static MembersInjector<MyLegalInfosGraphWrapper> create(Provider<AppEnvironment> environmentProvider) {
        return new MyLegalInfosGraphWrapper_MembersInjector(environmentProvider);
    }

    /**
     * The signature string names the exact field being written, so renaming that field leaves this
     * string pointing at a name that no longer exists.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.navigation.MyLegalInfosGraphWrapper.environment")
    public static void injectEnvironment(MyLegalInfosGraphWrapper instance, AppEnvironment environment) {
        instance.environment = environment;
    }

    @Override
    public void injectMembers(MyLegalInfosGraphWrapper instance) {
        injectEnvironment(instance, environmentProvider.get());
    }
}
