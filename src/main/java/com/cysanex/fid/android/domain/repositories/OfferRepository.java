/*
 * Suspending contract that fetches offer products for a list of string ids, a flag and an optional
 * string. It returns a Result holding a list of OfferProductDomain. The nested defaults helper
 * emulates a Kotlin default argument for that string.
 */
package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.domain.models.OfferProductDomain;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface OfferRepository {

    @Nullable
    Object getOfferList(@NotNull List<String> list, boolean flag, @Nullable String str, @NotNull Continuation<? super Result<? extends List<OfferProductDomain>>> continuation);

    public static final class OfferRepositoryDefaults {
        // Bit 4 set in mask makes str default to null
        public static Object getOfferList$default(OfferRepository offerRepository, List list, boolean flag, String str, Continuation continuation, int mask, Object obj) {
            // A non-null final argument marks a super call, which this helper refuses with
            // UnsupportedOperationException before doing anything else.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOfferList-BWLJW6A");
            }
            // Example: mask 4 discards any passed str and forwards null, while mask 0 forwards str
            // unchanged. No other bit is checked, so list and flag always pass through as given.
            if ((mask & 4) != 0) {
                str = null;
            }
            return offerRepository.getOfferList(list, flag, str, continuation);
        }
    }
}
