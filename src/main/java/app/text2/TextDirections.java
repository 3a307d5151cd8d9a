/*
 * Shared direction heuristics: LTR and RTL have no algorithm, while FIRST_STRONG_LTR and
 * FIRST_STRONG_RTL use the first-strong algorithm. Each pair differs only in the boolean passed
 * with it.
 */
package app.text2;

import textdir.TextDirectionHeuristicCompat;

public abstract class TextDirections {
    public static final TextDirectionHeuristicCompat FIRST_STRONG_LTR;
    public static final TextDirectionHeuristicCompat FIRST_STRONG_RTL;
    public static final TextDirectionHeuristicCompat LTR = new TextDirectionHeuristicCompat((TextDirectionAlgorithm) null, false);
    public static final TextDirectionHeuristicCompat RTL = new TextDirectionHeuristicCompat((TextDirectionAlgorithm) null, true);

    static {
        TextDirectionAlgorithm textDirectionAlgorithm = TextDirectionAlgorithm.FIRST_STRONG;
        FIRST_STRONG_LTR = new TextDirectionHeuristicCompat(textDirectionAlgorithm, false);
        FIRST_STRONG_RTL = new TextDirectionHeuristicCompat(textDirectionAlgorithm, true);
    }
}
