// androidx TextDirectionHeuristicsCompat's TextDirectionAlgorithm (FirstStrong) under R8's name app.text2.TextDirectionAlgorithm
package app.text2;

public enum TextDirectionAlgorithm {
    FIRST_STRONG
}
