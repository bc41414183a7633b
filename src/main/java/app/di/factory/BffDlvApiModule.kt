/*
 * Supplies BffDlvApi application-wide by asking the Retrofit instance marked with the
 * BffDlvApiGateway qualifier to generate the interface. Hilt cannot build the graph unless such a
 * qualified Retrofit is bound.
 */
package app.di.factory

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffDlvApi
import com.cysanex.fid.android.shared.di.annotation.BffDlvApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class BffDlvApiModule {
    @Provides
    fun provideBffDlvApi(@BffDlvApiGateway retrofit: Retrofit): BffDlvApi {
        return retrofit.create(BffDlvApi::class.java)
    }
}
