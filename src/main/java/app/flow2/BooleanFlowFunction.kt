package app.flow2

import kotlinx.coroutines.flow.Flow

/**
 * Handle a request to retrieve a boolean flow
 * @return the boolean flow
 */
interface BooleanFlowFunction : suspend () -> Flow<Boolean>
