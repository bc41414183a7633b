package app.di.factory

import app.network.api.AccountApi
import com.cysanex.fid.android.shared.di.annotation.AccountApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/** The account API (password reset and change) on the account gateway's Retrofit, as [AccountApiModule_ProvideAccountApiGatewayFactory] asks for it. */
@Module
@InstallIn(SingletonComponent::class)
class AccountApiModule {

    @Provides
    fun provideAccountApiGateway(@AccountApiGateway retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)
}
