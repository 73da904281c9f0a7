/*
 * Reads the UTC system clock and returns the instant as milliseconds since the epoch, falling back
 * to a long extreme when that conversion fails.
 */
package com.algolia.client.transport.internal;

import ic.b_2;
import ic.d_2;

import java.time.Clock;
import java.time.Instant;

public final class TimeKt {
    public static final long currentTimeMillis() {
        Instant instant = Clock.systemUTC().instant();
        d_2 now = new d_2(instant);
        try {
            // Instant.toEpochMilli throws ArithmeticException when the millisecond count does not
            // fit in a long.
            return instant.toEpochMilli();
        }
        catch (ArithmeticException exception) {
            Instant javaInstant = now.a;
            Instant epoch = Instant.EPOCH;
            // Saturates when the milliseconds overflow a long.
            return b_2.y(javaInstant) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
    }
}
