/*
 * Wraps the client in a new ClientRequest and enqueues it, returning the pending result.
 */
package telemetry.client;

public final class RequestExecutor {
	public final com.google.android.gms.common.api.PendingResult execute(com.google.android.gms.common.api.GoogleApiClient client) {
		ClientRequest runner = new ClientRequest(this, client);
		return client.enqueue(runner);
	}
}
