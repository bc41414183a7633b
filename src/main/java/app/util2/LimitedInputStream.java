/*
 * Wraps a stream and, between mark and reset, counts down a byte budget equal to the mark's read
 * limit. Each read or skip clamps its request with clampToLimit, passes the clamped count on, then
 * subtracts what was actually consumed with consumeLimit; with no mark the budget is NO_LIMIT and
 * calls pass through.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that, after {@link #mark(int)}, does not read past the read limit passed to it
 * until {@link #reset()} is called.
 */
public class LimitedInputStream extends FilterInputStream {
    public static final int NO_LIMIT = Integer.MIN_VALUE;
    public static final int EOF = -1;

    /**
     * Remaining bytes allowed before reset, or NO_LIMIT when no mark is active.
     */
    public int limit = NO_LIMIT;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }


    /**
     * Returns EOF when the budget is spent, otherwise the smaller of length and limit; e.g. with
     * limit 3 a request for 10 becomes 3.
     */
    public final long clampToLimit(long length) {
        if (limit == 0) {
            return EOF;
        }

        if (limit != NO_LIMIT && length > limit) {
            return limit;
        }

        return length;
    }

    @Override
    public int available() throws IOException {
        if (limit == NO_LIMIT) {
            return super.available();
        } else {
            return Math.min(limit, super.available());
        }
    }


    public final void consumeLimit(long read) {
        // A -1 result means nothing was consumed, so the budget is left as is.
        if (limit != NO_LIMIT && read != -1) {
            limit -= read;
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        limit = readlimit;
    }


    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return EOF;
        }

        int result = super.read();
        consumeLimit(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = NO_LIMIT;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long clamped = clampToLimit(byteCount);
        if (clamped == EOF) {
            return 0;
        }
        long skipped = super.skip(clamped);
        consumeLimit(skipped);
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // The cast loses nothing: the result is EOF or at most byteCount, which is an int.
        int clamped = (int) clampToLimit(byteCount);
        if (clamped == EOF) {
            return EOF;
        }

        int read = super.read(buffer, byteOffset, clamped);
        consumeLimit(read);
        return read;
    }
}
