/*
 * Names a no-argument suspend function that returns a Flow of ServiceSelection values.
 */
package domain.usecases

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import kotlinx.coroutines.flow.Flow

interface ServiceFlowFunction : suspend () -> Flow<ServiceSelection>
