/*
 * Binder stub for the result callback. It decodes incoming transactions and turns transaction 1
 * into an onResult call with the integer read from the parcel.
 */
package telemetry.client;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CommonCallbacksStub extends ud.b_2 implements CommonCallbacks {
	// Transaction code of the onResult call.
	private static final int TRANSACTION_ON_RESULT = 1;

	public CommonCallbacksStub() {
		super("com.google.android.gms.common.internal.service.ICommonCallbacks");
	}

	@Override
	public final boolean r8(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
			case TRANSACTION_ON_RESULT: {
				int readInt = data.readInt();
				ud.c_2.b(data);
				this.onResult(readInt);
				return true;
			}
			// Unknown transaction codes return false so the caller can treat them as unhandled.
			default:
				return false;
		}
	}
}
