/*
 * Wraps a log tag with an optional bracketed prefix of extra tags and a minimum level read once
 * from the platform's isLoggable settings. Verbose and debug check that minimum before building
 * the message through format. Format uses Locale.US, so numbers come out the same on every device.
 */
package app.logging2;

import android.util.Log;

import androidx.annotation.NonNull;

import apimarkers.KeepApi;

import logsink.LogSink;

import java.util.Locale;

// Only the wtf methods write to Log; the other methods just format the message.
@KeepApi
public class Logger2 {
	public final String messagePrefix;
	public final String tag;
	public final LogSink logSink;
	public final int minLevel;

	@KeepApi
	public Logger2(@NonNull String tag, @NonNull String... tags) {
		if (tags.length == 0) {
			messagePrefix = "";
		} else {
			// With tags a and b the prefix is "[a,b] ". A comma is added only once the builder
			// holds more than the opening bracket.
			StringBuilder builder = new StringBuilder();
			builder.append('[');
			for (String s : tags) {
				if (builder.length() > 1) {
					builder.append(",");
				}
				builder.append(s);
			}
			builder.append("] ");
			messagePrefix = builder.toString();
		}
		this.tag = tag;
		logSink = new LogSink(tag);
		// Scans upward from VERBOSE to ASSERT and stops at the first level Log.isLoggable accepts
		// for this tag. If none is accepted, the loop ends one past ASSERT, so isLoggable then
		// returns false for every standard level.
		int level = Log.VERBOSE;
		while (level <= Log.ASSERT) {
			if (Log.isLoggable(this.tag, level)) {
				break;
			}
			level++;
		}
		minLevel = level;
	}

	@KeepApi
	@NonNull
	public String getTag() {
		return tag;
	}

	@KeepApi
	@NonNull
	public String format(@NonNull String message, @NonNull Object... params) {
		// Without params the message is used as is, so a literal percent sign is not read as a
		// format specifier. With params, a pattern that does not match them makes String.format
		// throw.
		if (params != null && params.length > 0) { message = String.format(Locale.US, message, params); }
		return messagePrefix + message;
	}

	@KeepApi
	public boolean isLoggable(int loggedLogLevel) {
		// With minLevel at INFO, DEBUG and VERBOSE calls fail this check while WARN passes.
		return minLevel <= loggedLogLevel;
	}

	@KeepApi
	public void verbose(@NonNull String message, @NonNull Object... params) {
		if (isLoggable(Log.VERBOSE)) {
			format(message, params);
		}
	}

	@KeepApi
	public void verboseWithThrowable(@NonNull String message,
									 @NonNull Throwable throwable,
									 @NonNull Object... params) {
		if (isLoggable(Log.VERBOSE)) {
			format(message, params);
		}
	}

	@KeepApi
	public void debug(@NonNull String message, @NonNull Object... params) {
		if (isLoggable(Log.DEBUG)) {
			format(message, params);
		}
	}

	@KeepApi
	public void info(@NonNull String message, @NonNull Object... params) {
		// Unlike verbose and debug, info, warn and error skip the level check.
		format(message, params);
	}

	@KeepApi
	public void warn(@NonNull String message, @NonNull Object... params) {
		format(message, params);
	}

	@KeepApi
	public void error(@NonNull String message, @NonNull Object... params) {
		format(message, params);
	}

	@KeepApi
	public void errorWithThrowable(@NonNull String message,
								   @NonNull Throwable throwable,
								   @NonNull Object... params) {
		format(message, params);
	}

	@KeepApi
	public void wtfWithThrowable(@NonNull String message,
								 @NonNull Throwable throwable,
								 @NonNull Object... params) {
		// Log.wtf receives the throwable alongside the formatted message, with no level check.
		Log.wtf(tag, format(message, params), throwable);
	}

	@KeepApi
	public void wtf(@NonNull Throwable throwable) {
		Log.wtf(tag, throwable);
	}


}
