package org.bbottema.genericobjectpool.util;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;
import lombok.Value;

import java.util.concurrent.TimeUnit;

@Value
@SuppressFBWarnings(value = "RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE", justification = "Generated code")
public class Timeout {
    /**
     * Duration of timeout.
     */
    long duration;
    
    /**
     * Unit of duration of timeout as specified defined as TimeUnit.
     */
    TimeUnit timeUnit;
    
    /**
     * Computed value: the duration in milliseconds.
     */
    long durationMs;
    
    /**
     * A null timeUnit fails here with a NullPointerException, so durationMs is always consistent
     * with the other two fields.
     */
    public Timeout(final long duration, final TimeUnit timeUnit) {
        this.duration = duration;
        this.timeUnit = timeUnit;
        // TimeUnit.toMillis saturates rather than overflowing, so huge durations become
        // Long.MAX_VALUE; for example, 3 SECONDS gives 3000, and 500 MICROSECONDS truncates to 0.
        this.durationMs = timeUnit.toMillis(duration);
    }
}
