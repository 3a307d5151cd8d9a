/*
 * Holds the paint, direction heuristic, break strategy and hyphenation frequency for text layout,
 * either given directly or copied from a PrecomputedText.Params. equals, hashCode and toString
 * work over these values, comparing the paint by its separate text attributes rather than by
 * identity, and the direction heuristic by reference.
 */
package app.text2;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;

    /**
     * On API 29 and above the same four values are also passed through a PrecomputedText.Params
     * builder; on any level they are then stored unchanged.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            PrecomputedText.Params.Builder paramsBuilderCreateParamsBuilder = TextApiCompat.createParamsBuilder(textPaint);
            paramsBuilderCreateParamsBuilder.setBreakStrategy(breakStrategy);
            paramsBuilderCreateParamsBuilder.setHyphenationFrequency(hyphenationFrequency);
            paramsBuilderCreateParamsBuilder.setTextDirection(textDirectionHeuristic);
            TextApiCompat.buildParams(paramsBuilderCreateParamsBuilder);
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies the four values from existing params; PrecomputedText.Params is an API 28 class.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Equal when break strategy, hyphenation frequency, text size, scale, skew, letter spacing,
     * font feature settings, flags, locales, typeface and the direction object all match. Feature
     * settings use TextUtils.equals, so two nulls match, and a null typeface matches only a null
     * typeface.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        return this.breakStrategy == textLayoutParams.breakStrategy && this.hyphenationFrequency == textLayoutParams.hyphenationFrequency && this.textPaint.getTextSize() == textLayoutParams.textPaint.getTextSize() && this.textPaint.getTextScaleX() == textLayoutParams.textPaint.getTextScaleX() && this.textPaint.getTextSkewX() == textLayoutParams.textPaint.getTextSkewX() && this.textPaint.getLetterSpacing() == textLayoutParams.textPaint.getLetterSpacing() && TextUtils.equals(this.textPaint.getFontFeatureSettings(), textLayoutParams.textPaint.getFontFeatureSettings()) && this.textPaint.getFlags() == textLayoutParams.textPaint.getFlags() && this.textPaint.getTextLocales().equals(textLayoutParams.textPaint.getTextLocales()) && (this.textPaint.getTypeface() != null ? this.textPaint.getTypeface().equals(textLayoutParams.textPaint.getTypeface()) : textLayoutParams.textPaint.getTypeface() == null) && this.textDirection == textLayoutParams.textDirection;
    }

    /**
     * Combines paint size, scale, skew, spacing, flags, locales, typeface and elegant-height flag
     * with direction, break strategy and hyphenation frequency through Objects.hash.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        Object[] objArr = new Object[11];
        objArr[0] = Float.valueOf(this.textPaint.getTextSize());
        objArr[1] = Float.valueOf(this.textPaint.getTextScaleX());
        objArr[2] = Float.valueOf(this.textPaint.getTextSkewX());
        objArr[3] = Float.valueOf(this.textPaint.getLetterSpacing());
        objArr[4] = Integer.valueOf(this.textPaint.getFlags());
        objArr[5] = this.textPaint.getTextLocales();
        objArr[6] = this.textPaint.getTypeface();
        objArr[7] = Boolean.valueOf(this.textPaint.isElegantTextHeight());
        objArr[8] = this.textDirection;
        objArr[9] = Integer.valueOf(this.breakStrategy);
        objArr[10] = Integer.valueOf(this.hyphenationFrequency);
        return Objects.hash(objArr);
    }

    /**
     * Prints the paint attributes, then direction and layout settings, inside braces, as in
     * {textSize=14.0, textScaleX=1.0, ...}.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + this.textPaint.getTextSize());
        sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
        sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + this.textPaint.getTextLocales());
        sb.append(", typeface=" + this.textPaint.getTypeface());
        // getFontVariationSettings exists only from API 26, so older devices leave that entry out.
        if (Build.VERSION.SDK_INT >= 26) {
            sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
