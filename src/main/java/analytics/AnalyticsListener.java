/*
 * Declares three operations: start, stop, and switching enabled state on or off.
 */
package analytics;

public interface AnalyticsListener {
	void start();

	void setEnabled(boolean enabled);

	void stop();
}
