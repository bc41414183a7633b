package telemetry.client;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
	/**
	 * Each call builds a new CommonService. The cast below throws ClassCastException if options
	 * are of any other type.
	 */
	@Override
	public final com.google.android.gms.common.api.a_2.f_2 d(
			Context context,
			Looper looper,
			bd.e_2 settings,
			Object options,
			com.google.android.gms.common.api.i_2.b_2 connectedListener,
			com.google.android.gms.common.api.i_2.c_2 failedListener) {
		com.google.android.gms.common.api.a_2.d_2.d_3 apiOptions =
				(com.google.android.gms.common.api.a_2.d_2.d_3) options;
		return new CommonService(context, looper, settings, connectedListener, failedListener);
	}
}
