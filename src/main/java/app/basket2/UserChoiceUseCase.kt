/*
 * Maps a nullable list of choice strings to a flow of results holding item lists keyed by string.
 */
package app.basket2

import app.plp.model.PlpItemData
import kotlinx.coroutines.flow.Flow

interface UserChoiceUseCase : suspend (UserChoiceUseCase.Param) -> Flow<Result<Map<String, List<PlpItemData>>>> {
    data class Param(val userChoice: List<String>?)
}
