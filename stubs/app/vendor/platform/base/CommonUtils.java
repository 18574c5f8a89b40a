// Stand-in for the Firebase SDK's internal precondition helpers (renamed internals, not served).
package app.vendor.platform.base;

public class CommonUtils {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
