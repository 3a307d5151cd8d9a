/*
 * Adds direction marks around a string for display in a context of fixed direction.
 * getEntryDirection and getExitDirection scan from the start or the end for the deciding strong
 * direction, following embedding and override characters. They return -1 for left-to-right, 1 for
 * right-to-left and 0 when nothing decides. unicodeWrap combines those results with the
 * TextDirections heuristics to choose a mark before and after the text, and embeds the text when
 * its direction differs from the formatter's.
 */
package app.text2;

import android.text.SpannableStringBuilder;

import textdir.TextDirectionHeuristicCompat;

public final class BidiFormatter {
    public static final String ltrMarkString;
    public static final String rtlMarkString;
    public static final BidiFormatter LTR;
    public static final BidiFormatter RTL;
    /**
     * Direction of the surrounding context, false for LTR and true for RTL; it decides which of
     * the two marks unicodeWrap may add.
     */
    public final boolean isRtl;

    static {
        TextDirectionHeuristicCompat textDirections = TextDirections.FIRST_STRONG_LTR;
        // One-character strings built from code points 8206 and 8207; unicodeWrap adds
        // ltrMarkString only for an LTR formatter and rtlMarkString only for an RTL one.
        ltrMarkString = Character.toString((char) 8206);
        rtlMarkString = Character.toString((char) 8207);
        LTR = new BidiFormatter(false);
        RTL = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtl) {
        TextDirectionHeuristicCompat textDirections = TextDirections.LTR;
        this.isRtl = isRtl;
    }

    /**
     * Scans forward using java.lang.Character directionality codes: 0 is strong left-to-right, 1
     * and 2 are strong right-to-left, 9 is boundary neutral, 14 and 15 open a left-to-right
     * embedding or override, 16 and 17 open a right-to-left one, and 18 pops. The first strong
     * character at level 0 decides: codes 12, 0 return -1, codes 12, 1 return 1, and a run of 12s
     * returns 0.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        int result = 0;
        directionalityScanner.position = 0;
        int firstEmbeddingLevel = 0;
        int overrideDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int position = directionalityScanner.position;
            // The forward scan stops at the end of the text, or once a character inside an
            // embedding has set firstEmbeddingLevel.
            if (position < directionalityScanner.length && firstEmbeddingLevel == 0) {
                CharSequence text = directionalityScanner.text;
                byte directionality;
                if (Character.isHighSurrogate(directionalityScanner.lastChar = text.charAt(position))) {
                    int codePoint = Character.codePointAt(text, directionalityScanner.position);
                    directionalityScanner.position += Character.charCount(codePoint);
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    directionalityScanner.position++;
                    char lastChar = directionalityScanner.lastChar;
                    // Characters below U+0700 are looked up in a precomputed table
                    if (lastChar < '\u0700') {
                        directionality = DirectionalityScanner.directionalityCache[lastChar];
                    } else {
                        directionality = Character.getDirectionality(lastChar);
                    }
                }
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        // Boundary neutrals are skipped and do not touch any level.
                        if (directionality == 9) {
                            continue;
                        }
                        // Openers raise the level and store their direction in overrideDirection;
                        // a pop lowers the level and clears it.
                        switch (directionality) {
                            case 14:
                            case 15:
                                embeddingLevel++;
                                overrideDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                overrideDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                overrideDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    break;
                }
                // Records the current level for any other character, or for a strong one inside an
                // embedding; at level 0 this leaves firstEmbeddingLevel at 0, so scanning goes on.
                firstEmbeddingLevel = embeddingLevel;
                continue;
            }
            // No deciding character was found, so the direction is unknown.
            if (firstEmbeddingLevel == 0) {
                return result;
            }
            // Holds the direction of the last opener read if no pop followed it: codes 16, 0 reach
            // level 1 and return 1.
            if (overrideDirection != 0) {
                return overrideDirection;
            }
            // After a pop, walks back to the opener of firstEmbeddingLevel, and pops passed on the
            // way skip nested embeddings. For codes 14, 16, 18, 0 the walk passes the pop and 16,
            // then returns -1 at 14.
            while (directionalityScanner.position > 0) {
                switch (directionalityScanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return result;
        }
        // Reached only by the break for a strong left-to-right character at level 0.
        return -1;
    }

    /**
     * Scans backward from the end. The last strong character at level 0 decides, and a character
     * inside an embedding is decided by the opener of its level. For codes 0, 16, 0, 18: the pop
     * raises the level to 1, the 0 records level 1, and the 16 at that level returns 1.
     */
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.position = directionalityScanner.length;
        int result = 0;
        int embeddingLevel = 0;
        outer:
        while (true) {
            // Level of the last non-neutral character met, refreshed each time the outer loop
            // restarts; it stays 0 until such a character is found inside an embedding.
            int lastNonEmptyLevel = embeddingLevel;
            while (true) {
                if (directionalityScanner.position > 0) {
                    byte directionality = directionalityScanner.previousDirectionality();
                    if (directionality != 0) {
                        if (directionality == 1 || directionality == 2) {
                            if (embeddingLevel != 0) {
                                if (lastNonEmptyLevel == 0) {
                                    break;
                                }
                                continue;
                            }
                            return 1;
                        }
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                // This break leaves only the switch and falls to result = -1, so a
                                // left-to-right opener at the recorded level returns -1.
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    break;
                                }
                                embeddingLevel--;
                                continue;
                            case 16:
                            case 17:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                continue;
                            case 18:
                                embeddingLevel++;
                                continue;
                            default:
                                // Restarting the outer loop records the current level for this
                                // non-strong character.
                                if (lastNonEmptyLevel == 0) {
                                    continue outer;
                                }
                                continue;
                        }
                    } else if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            break;
                        }
                        continue;
                    }
                    result = -1;
                }
                // Returns 0 when the scan reaches the start with no decision, or -1 after a strong
                // left-to-right character at level 0.
                return result;
            }
        }
    }

    /**
     * Null input gives null. isRtl is the text's own direction from the first-strong heuristic.
     * The leading mark comes from startIsRtl and, only when that alone does not settle it, from
     * getEntryDirection; the trailing mark works the same way with getExitDirection. An LTR
     * formatter whose text has entry direction 1 gets ltrMarkString first, and when no condition
     * holds the mark is empty.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        TextDirectionHeuristicCompat textDirections = TextDirections.FIRST_STRONG_LTR;
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = textDirections.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean startIsRtl = (isRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence, charSequence.length());
        String startMark = "";
        if (!this.isRtl && (startIsRtl || getEntryDirection(charSequence) == 1)) {
            startMark = ltrMarkString;
        } else if (this.isRtl && (!startIsRtl || getEntryDirection(charSequence) == -1)) {
            startMark = rtlMarkString;
        }
        spannableStringBuilder.append((CharSequence) startMark);
        // When the text's direction differs from the formatter's, the text is placed between an
        // opener chosen by isRtl (8235 for right-to-left text, 8234 otherwise) and 8236.
        if (isRtl != this.isRtl) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // Computed the same way as startIsRtl.
        boolean endIsRtl = (isRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence, charSequence.length());
        String endMark = "";
        if (!this.isRtl && (endIsRtl || getExitDirection(charSequence) == 1)) {
            endMark = ltrMarkString;
        } else if (this.isRtl && (!endIsRtl || getExitDirection(charSequence) == -1)) {
            endMark = rtlMarkString;
        }
        spannableStringBuilder.append((CharSequence) endMark);
        return spannableStringBuilder;
    }
}
