package telemetry.client;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Remote call that sends telemetry data to the client telemetry service.
 */
public final class TelemetryConsumer implements Yc.m_2 {
	/**
	 * The data to be sent to the service.
	 */
	public final TelemetryData telemetryData;

	/**
	 * Constructs a {@code TelemetryConsumer} with the given data.
	 *
	 * @param telemetryData The data to be sent to the service.
	 */
	public TelemetryConsumer(final TelemetryData telemetryData) {
		this.telemetryData = telemetryData;
	}

	/**
	 * Sends the data through the client's service and completes the task.
	 *
	 * @param client The client.
	 * @param completion The completion source.
	 */
	@Override
	public final void accept(final Object client, final Object completion) throws RemoteException {
		final TelemetryData localData = telemetryData;
		// These casts throw ClassCastException if the caller passes any other client or completion
		// type.
		final bd.d_2 theClient = (ClientTelemetryService) client;
		final com.google.android.gms.tasks.TaskCompletionSource taskCompletion = (com.google.android.gms.tasks.TaskCompletionSource) completion;
		final int version = ClientTelemetryApi.VERSION;
		final ClientTelemetryServiceStub service =
				(ClientTelemetryServiceStub) theClient.M();
		service.r8(localData);
		// Completion is set only after the send returns. If the send throws RemoteException, the
		// task is not completed here.
		taskCompletion.c(null);
	}
}
