package usecase

/**
 * Marks the use cases that are suspend functions themselves (`suspend (Param) -> R`), beside the
 * Result-returning com.cysanex.fid.android.domain.interactors.UseCase.
 */
interface UseCase
