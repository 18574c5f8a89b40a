package app.translate;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sleeps for a fixed time on the calling thread before letting each request proceed.
 */
public class DelayInterceptor implements Interceptor {

    /**
     * The DelayConfig with a delay duration value and a delay time unit.
     */
    public final DelayPolicy delay;

    /**
     * A policy related to delays for requests.
     */
    public interface DelayPolicy {

    }


    /**
     * Creates a new instance of {@code DelayInterceptor}.
     *
     * @param duration a time-related quantity amount.
     * @param timeUnit the unit of the time-related quantity amount.
     * @throws  IllegalArgumentException if the duration is a negative value.
     * @throws  NullPointerException if the value of {@code TimeUnit} is <b>NULL</b>.
     */
    public DelayInterceptor(long duration, TimeUnit timeUnit) {
        if (duration < 0) throw new IllegalArgumentException("duration cannot be negative value.");

        Objects.requireNonNull(timeUnit, "timeUnit cannot be null.");
        this.delay = new DelayConfig(timeUnit, duration);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The constructor always stores a DelayConfig, so this cast holds.
        DelayConfig config = (DelayConfig) this.delay;
        final long delay = config.unit.toMillis(config.duration);
        // A zero duration skips sleeping. With 500 ms, each request is held half a second.
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The interrupt is kept, and the request stops here.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        }
        return chain.proceed(chain.request());
    }
}
