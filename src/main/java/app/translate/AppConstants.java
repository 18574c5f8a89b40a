/*
 * Holds a static log level, fixed at 0 in the static initializer.
 */
package app.translate;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppConstants {

    public static final int LOG_LEVEL;

    static {
        LOG_LEVEL = 0;
        new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }
}
