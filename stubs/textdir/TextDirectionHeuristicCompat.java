// androidx TextDirectionHeuristicsCompat's heuristic (an algorithm and a default direction) under R8's name textdir.TextDirectionHeuristicCompat
package textdir;

import androidx.core.text.TextDirectionHeuristicsCompat;
import app.text2.TextDirectionAlgorithm;

public final class TextDirectionHeuristicCompat {
    private final androidx.core.text.TextDirectionHeuristicCompat heuristic;

    public TextDirectionHeuristicCompat(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
        // Any non-null algorithm becomes first-strong detection here; androidx runs the given
        // algorithm.
        heuristic = algorithm == null
                ? (defaultIsRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR)
                : (defaultIsRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR);
    }

    public boolean isRtl(CharSequence text, int count) {
        return heuristic.isRtl(text, 0, count);
    }
}
