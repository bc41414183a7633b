package domain.usecases

import com.cysanex.fid.android.domain.models.service.models.Store
import kotlinx.coroutines.flow.Flow

/**
 * Invoking suspends and returns a Flow of Store, which the caller must still collect.
 */
interface StoreFlowFunction : suspend () -> Flow<Store>
