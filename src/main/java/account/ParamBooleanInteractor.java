/*
 * A suspending one-argument function from AddressParams to Boolean, adding nothing.
 */
package account;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;

public interface ParamBooleanInteractor extends SuspendUnaryFunction<AddressParams, Boolean> {}
