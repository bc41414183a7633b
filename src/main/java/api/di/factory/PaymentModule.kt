/*
 * Wires checkout data access into the Hilt graph installed in PerformanceDependencies.
 * PaymentRepositoryImpl is bound as a singleton AuthRepository and SlotRepositoryImpl as a
 * singleton SlotRepository. Three Retrofit service interfaces are created from qualified Retrofit
 * instances: the payment service from the @Legacy one, and the wallet and slot services from the
 * @Ephemeral one.
 */
package api.di.factory

import app.qualifiers.Ephemeral
import app.qualifiers.Legacy
import app.slot.repository.AuthRepository
import app.slot.repository.SlotRepository
import checkout.api.SlotApi
import checkout.api.WalletApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.checkout.data.repositories.SlotRepositoryImpl
import components.PerformanceDependencies
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(PerformanceDependencies::class)
abstract class PaymentModule {

    //bind repository
    @Binds
    @Singleton
    abstract fun bindPaymentRepository(
        paymentRepositoryImpl: PaymentRepositoryImpl
    ): AuthRepository

    @Binds
    @Singleton
    abstract fun bindSlotRepository(
        slotRepositoryImpl: SlotRepositoryImpl
    ): SlotRepository

    companion object{
        @Provides
        fun provideBffPaymentApiService(@Legacy retrofit: Retrofit): BffPaymentApiService {
            return retrofit.create(BffPaymentApiService::class.java)
        }

        /**
         * Returns a WalletApi. Like the other providers here it is unscoped, so every request for
         * it calls retrofit.create again and gets a new proxy.
         */
        @Provides
        fun providePaymentApi(
            @Ephemeral retrofit: Retrofit
        ): WalletApi {
            return retrofit.create(WalletApi::class.java)
        }

        @Provides
        fun provideSlotApi(
            @Ephemeral retrofit: Retrofit
        ): SlotApi {
            return retrofit.create(SlotApi::class.java)
        }
    }
}
