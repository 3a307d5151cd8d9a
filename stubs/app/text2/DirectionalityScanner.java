// androidx BidiFormatter's DirectionalityEstimator (text, position, backward scan) under R8's name app.text2.DirectionalityScanner
package app.text2;

public final class DirectionalityScanner {
    public static final byte[] directionalityCache = new byte[0x700];
    public final CharSequence text;
    public final int length;
    public int position;
    public char lastChar;

    static {
        for (int i = 0; i < 0x700; i++) {
            directionalityCache[i] = Character.getDirectionality(i);
        }
    }

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Unlike androidx, which can skip HTML tags and entities backward, this stub never does.
     */
    public byte previousDirectionality() {
        lastChar = text.charAt(position - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, position);
            position -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        position--;
        return lastChar < 0x700 ? directionalityCache[lastChar] : Character.getDirectionality(lastChar);
    }
}
