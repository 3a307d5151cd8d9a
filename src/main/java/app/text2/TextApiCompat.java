/*
 * Static wrappers that each make one call on PrecomputedText, ImageDecoder or TracingConfig
 * classes, so API-specific types stay in one place.
 */
package app.text2;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.webkit.TracingConfig;

public abstract class TextApiCompat {
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    /**
     * Only casts, so an object that is not an ImageDecoder.Source throws ClassCastException.
     */
    public static void checkImageSource(Object source) {
        ImageDecoder.Source checkImageSource = (ImageDecoder.Source) source;
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void createTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    /**
     * Chooses hardware or software allocation for the bitmaps ImageDecoder produces; the low-RAM
     * policy lets the decoder use less memory per bitmap.
     */
    public static void setAllocatorHardware(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setAllocatorSoftware(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setMemorySizePolicyLowRam(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
