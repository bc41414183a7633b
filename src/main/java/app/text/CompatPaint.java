/*
 * Paint subclass whose constructors can also install a PorterDuff transfer mode, and which drops
 * any text-locale changes.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class CompatPaint extends Paint {
    public CompatPaint() {
        super();
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    /**
     * Relies on the implicit Paint() call, so the flags stay at their defaults and only the
     * transfer mode is set.
     */
    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Intentionally ignores text locale changes.
     * @param locales ignored
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {}
}
