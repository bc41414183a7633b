package domain.usecases

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction

/**
 * Checks that the selected store service is still offered by its store; a service that is gone is
 * cleared from the selection.
 */
interface CheckServiceValidityUseCase : SuspendNullaryFunction<Boolean>
