/*
 * Marks a `Runnable` as a scheduled task without adding any methods.
 */
package app.events;

public interface ScheduledTask extends Runnable {
}
