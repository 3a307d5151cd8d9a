/*
 * Static one-call wrappers that set bitmap decoding options, a StrictMode thread-policy check and
 * JobInfo constraints, applying each argument directly to the given builder or options object.
 */
package app.text2;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

public abstract class ApiCompat {
    public static void clearInPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void detectUnbufferedIoCompat(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * With true, the job waits until the battery is not low; false removes that requirement.
     * setStorageNotLowCompat below does the same for storage.
     */
    public static void setBatteryNotLowCompat(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setStorageNotLowCompat(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }
}
