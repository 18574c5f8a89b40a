/*
 * Static helpers that join strings and numbers, either into a new StringBuilder or String or by
 * appending to a caller's builder, plus a few small numeric formulas and thin wrappers around SDK
 * calls. The helpers share no state. Each works only on its arguments, and those taking a
 * StringBuilder change it in place, so the caller's builder keeps everything appended. Java string
 * concatenation writes a null String or Object argument as the text null rather than failing.
 */
package app.generated.text.builder;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.w;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzciz;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfv;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.math.MathKt;

public class StringUtils {
    /**
     * Joins the two strings with no separator, then passes the tag and the joined text to the
     * logger's b method.
     */
    public static void logConcat(String first, String second, w logger, String tag) {
        logger.b(tag, first + second);
    }

    public static void appendWithChar(StringBuilder sb, String first, char c, String second) {
        sb.append(first);
        sb.append(c);
        sb.append(second);
    }

    public static void appendWithLong(StringBuilder sb, String first, long value, String second) {
        sb.append(first);
        sb.append(value);
        sb.append(second);
    }

    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Log.w receives the builder's whole contents, including anything it held before this call,
     * and the builder keeps the appended text afterwards.
     */
    public static void appendAndWarn(StringBuilder sb, String first, String second, String third, String tag) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        Log.w(tag, sb.toString());
    }

    /**
     * int arithmetic wraps on overflow. For example, "a".hashCode() is 97, so mixHash("a", 0, 31)
     * gives 3007.
     */
    public static int mixHash(String str, int offset, int factor) {
        return (str.hashCode() + offset) * factor;
    }

    public static int sumLengths(String str, int first, int second) {
        return str.length() + first + second;
    }

    /**
     * The returned RemoteException carries no message or cause. message and th go only to
     * zzciz.zzh, and the exception is handed back for the caller to throw.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable th) {
        zzciz.zzh(message, th);
        return new RemoteException();
    }

    public static b timeoutConfig(TimeUnit timeUnit, long duration, String key) {
        // Converts the duration to milliseconds before passing it on with the key, so SECONDS and
        // 5 become 5000. TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
        return b.a(key, Long.valueOf(timeUnit.toMillis(duration)));
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        // The strong binder is read before the parcel is recycled, so the caller must not touch
        // the parcel after this returns.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public static Object checkedGet(zzbl kind, int count, List list, int index) {
        zzh.zzh(kind.name(), count, list);
        return list.get(index);
    }

    /**
     * Shifts, then scales, then offsets: value 5, offset 1, scale 2 and base 10 give (5 - 1) * 2 +
     * 10 = 18.
     */
    public static float scaleOffset(float value, float offset, float scale, float base) {
        return ((value - offset) * scale) + base;
    }

    public static int dpToPx(int unit, float value) {
        // Converts value from the given TypedValue unit to pixels using the system display
        // metrics, then rounds to the nearest int. With COMPLEX_UNIT_DIP at density 2.0, 16
        // becomes 32. roundToInt throws on NaN.
        return MathKt.roundToInt(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * capacity only sizes the builder's first buffer and never limits the result, so
     * buildString(8, "id=", 5) returns id=5.
     */
    public static String buildString(int capacity, String str, int value) {
        return new StringBuilder(capacity).append(str).append(value).toString();
    }

    public static String buildString5(int capacity, String first, int firstValue, String second, int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    public static String concatInt(String str, int value) {
        return str + value;
    }

    public static String concatLong(String str, long value) {
        return str + value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The returned String is the builder's full contents, not only the two values appended here.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static int sumInts(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    public static String appendLongAndString(StringBuilder sb, long value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendFourToString(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * The given locale decides digits and separators. A format that does not match args throws
     * before anything is appended.
     */
    public static String formatInto(Locale locale, String format, Object[] args, StringBuilder sb) {
        sb.append(String.format(locale, format, args));
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(int capacity, String str) {
        return new StringBuilder(capacity).append(str);
    }

    public static StringBuilder newBuilderWith5(int capacity, String first, int firstValue, String second, int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue);
    }

    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderFrom3(String first, int value, String second) {
        return new StringBuilder().append(first).append(value).append(second);
    }

    public static StringBuilder newBuilderFrom2(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static int scaleInts(int value, int numerator, int denominator, int offset) {
        // The product is taken before the integer division, which truncates toward zero: 7, 3, 2
        // and 1 give 21 / 2 = 10, plus 1 is 11. A zero denominator throws ArithmeticException, and
        // the product can overflow int.
        return ((value * numerator) / denominator) + offset;
    }

    public static StringBuilder concatBuilder(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static void logTo(zzfv provider, String message) {
        provider.zzay().zzd().zza(message);
    }
}
