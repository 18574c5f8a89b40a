/*
 * An immutable DelayInterceptor.DelayPolicy value that pairs a delay length with its TimeUnit,
 * both fixed at construction.
 */
package app.translate;

import java.util.concurrent.TimeUnit;

public final class DelayConfig implements DelayInterceptor.DelayPolicy {
    public final long duration;
    public final TimeUnit unit;

    public DelayConfig(TimeUnit timeUnit, long duration) {
        this.unit = timeUnit;
        this.duration = duration;
    }
}
