/*
 * Declares the slot operations as Kotlin suspend functions seen from Java. Each takes a trailing
 * Continuation and returns Object, which is either the eventual Result or the coroutine suspension
 * marker. The calls read, save, select and clear the current slot, and fetch express or service
 * slots by store, parameters, id or cart. DefaultImpls holds the default-argument bridge for
 * fetchSlotExpress, whose timeSlotId may be left out.
 */
package app.slot.repository;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotUseCase;
import com.cysanex.fid.android.domain.models.slot.ServiceSlot;
import com.cysanex.fid.android.domain.models.slot.Slot;
import com.cysanex.fid.android.domain.models.slot.SlotExpress;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SlotRepository {

    @Nullable
    Object getSlot(@NotNull Continuation<? super Result<Slot>> continuation);

    @Nullable
    Object saveSlot(@NotNull Slot slot, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object fetchSlotExpress(@NotNull String storeId, @Nullable Integer timeSlotId, @NotNull Continuation<? super Result<SlotExpress>> continuation);

    @Nullable
    Object fetchServiceSlot(@NotNull GetServiceSlotUseCase.ServiceSlotParams params, @NotNull Continuation<? super Result<ServiceSlot>> continuation);

    @Nullable
    Object fetchServiceSlotById(@NotNull String slotId, boolean eligibleBylocalisation, @NotNull Continuation<? super Result<ServiceSlot>> continuation);

    @Nullable
    Object selectSlot(@NotNull String expressAddressId, @NotNull String timeSlotId, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object clearSlot(@NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object fetchServiceSlotByCount(@NotNull String cartId, int productCount, @NotNull Continuation<? super Result<ServiceSlot>> continuation);


    public static final class DefaultImpls {
        /**
         * Java entry point for fetchSlotExpress with defaults. Bit value 2 of defaultsMask marks
         * the second parameter, timeSlotId, as omitted, so it becomes null before the call is
         * delegated to the interface method.
         */
        public static Object fetchSlotExpress$default(SlotRepository slotRepository, String storeId, Integer timeSlotId, Continuation continuation, int defaultsMask, Object superMarker) {
            // A non-null superMarker signals a super call, which this bridge rejects instead of
            // dispatching.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchSlotExpress-0E7RQCE");
            }
            if ((defaultsMask & 2) != 0) {
                timeSlotId = null;
            }
            return slotRepository.fetchSlotExpress(storeId, timeSlotId, continuation);
        }
    }
}
