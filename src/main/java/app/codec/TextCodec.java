/*
 * Converts bytes, digit strings and ASCII text into base-900 values, written as chars to a
 * StringBuilder. encodeBytes writes a leading marker char and then packs six bytes at a time into
 * five values. encodeDigits turns runs of decimal digits into big-integer base-900 chunks.
 * encodeText maps characters to values 0..29 across four sub-modes and packs them two per value.
 * encodeText depends on the upperIndex and lowerIndex tables, which the static initializer fills
 * from the two alphabets.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class TextCodec {

    public static final byte[] upperAlphabet = new byte[]{};
    public static final byte[] lowerAlphabet = new byte[]{};

    /**
     * The tables have 128 entries, so they cover only chars 0..127. Looking up a higher char
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final byte[] upperIndex = new byte[0x80];
    public static final byte[] lowerIndex = new byte[0x80];

    public static final Charset charset = StandardCharsets.ISO_8859_1;

    // Reverse lookup tables: character -> position in its alphabet, -1 if absent.
    static {
        byte value;
        // Filling with 0xFF stores the byte -1, the marker for "not in this alphabet".
        Arrays.fill(upperIndex, (byte) 0xFF);
        for (int i = 0; i < upperAlphabet.length; i++) {
            value = upperAlphabet[i];
            // Zero and negative bytes are skipped, so they can never index the table. If a byte
            // appears twice, its last position wins.
            if (value > 0) {
                upperIndex[value] = (byte) i;
            }
        }
        Arrays.fill(lowerIndex, (byte) 0xFF);
        for (int i = 0; i < lowerAlphabet.length; i++) {
            value = lowerAlphabet[i];
            if (value > 0) {
                lowerIndex[value] = (byte) i;
            }
        }
    }

    // Each full group of six bytes becomes five base-900 values; leftover bytes are written one per value.
    public static void encodeBytes(byte[] bytes, int count, int rem, StringBuilder dest) {
        // A single byte with rem 0 gets its own marker. Otherwise the marker depends on whether
        // count is a multiple of six, so seven bytes take the second branch.
        if (count == 1 && rem == 0) {
            dest.append('\u0391');
        } else {
            if (count % 6 == 0) {
                dest.append('\u039C');
            } else {
                dest.append('\u0385');
            }
        }

        int pos = 0;
        if (count >= 6) {
            long temp;
            char[] buffer = new char[5];
            while (count - pos >= 6) {
                temp = 0;
                for (int i = 0; i < 6; i++) {
                    // Six bytes make 48 bits, which fit in a long. Since 900^5 is about 5.9e14 and
                    // exceeds 2^48, about 2.8e14, five base-900 values always suffice.
                    temp = (temp << 8) + (bytes[pos + i] & 0xFF);
                }

                for (int i = 0; i < 5; i++) {
                    buffer[i] = (char) (temp % 900);
                    temp /= 900;
                }

                // Values were produced least significant first, so they are appended in reverse to
                // put the most significant first.
                for (int i = 4; i >= 0; i--) {
                    dest.append(buffer[i]);
                }

                pos += 6;
            }
        }

        while (pos < count) {
            // Each leftover byte becomes one value from 0..255. For seven bytes, the first six
            // form one group and the seventh is written here.
            dest.append((char) (bytes[pos++] & 0xFF));
        }
    }

    // Digits are taken in chunks of up to 44, prefixed with "1", and written in base 900.
    public static void encodeDigits(int start, int count, String source, StringBuilder dest) {
        int len;
        StringBuilder buffer = new StringBuilder(count / 3 + 1);
        BigInteger temp;
        BigInteger thousand = BigInteger.valueOf(900);
        BigInteger zero = BigInteger.valueOf(0);

        for (int pos = 0; pos < count; pos += len) {
            buffer.setLength(0);
            len = Math.min(44, count - pos);
            // The leading "1" keeps leading zeros. For example, "123" becomes 1123, which yields
            // 223 and then 1, appended as 1, 223. With 44 digits, the number is below 2e44, under
            // 900^15, so each chunk gives at most 15 values.
            temp = new BigInteger("1" + source.substring(start + pos, start + pos + len));
            do {
                buffer.append((char) temp.mod(thousand).intValue());
                temp = temp.divide(thousand);
            } while (!temp.equals(zero));
            for (int i = buffer.length() - 1; i >= 0; i--) {
                dest.append(buffer.charAt(i));
            }
        }
    }

    // Encodes characters in sub-modes 0..3, switching as needed; returns the sub-mode in effect at the end.
    public static int encodeText(String source, int offset, int count, StringBuilder dest, int switchTo) {
        // The loop reads a char before checking count, so count must be at least 1. All chars must
        // be below 128.
        int index = 0;
        int value;
        StringBuilder buffer = new StringBuilder(count);
        while (true) {
            char ch = source.charAt(offset + index);
            switch (switchTo) {
                case 0: {
                    if (isUpperOrSpace(ch)) {
                        if (ch == ' ') {
                            buffer.append((char) 26);
                        } else {
                            buffer.append((char) (ch - 'A'));
                        }
                    } else if (isLowerOrSpace(ch)) {
                        // Each continue leaves index unchanged, so the same char is processed
                        // again in the new sub-mode.
                        switchTo = 1;
                        buffer.append((char) 27);
                        continue;
                    } else if (upperIndex[ch] != -1) {
                        switchTo = 2;
                        buffer.append((char) 28);
                        continue;
                    } else {
                        // A char with no other match emits 29 followed by its lowerIndex position,
                        // and the sub-mode does not change.
                        buffer.append((char) 29);
                        buffer.append((char) (lowerIndex[ch]));
                    }
                    break;
                }
                case 1: {
                    if (isLowerOrSpace(ch)) {
                        if (ch == ' ') {
                            buffer.append((char) (26));
                        } else {
                            buffer.append((char) (ch - 'a'));
                        }
                    } else if (isUpperOrSpace(ch)) {
                        // A single uppercase char inside sub-mode 1 is emitted as 27 plus its
                        // letter value, and the sub-mode stays 1.
                        buffer.append((char) 27);
                        buffer.append((char) (ch - 'A'));
                    } else if (upperIndex[ch] != -1) {
                        switchTo = 2;
                        buffer.append((char) 28);
                        continue;
                    } else {
                        buffer.append((char) 29);
                        buffer.append((char) (lowerIndex[ch]));
                    }
                    break;
                }
                case 2: {
                    if ((value = upperIndex[ch]) != -1) {
                        buffer.append((char) value);
                    } else if (isUpperOrSpace(ch)) {
                        buffer.append((char) 28);
                        switchTo = 0;
                        continue;
                    } else if (isLowerOrSpace(ch)) {
                        switchTo = 1;
                        buffer.append((char) 27);
                        continue;
                    } else if (offset + index + 1 < count && lowerIndex[source.charAt(offset + index + 1)] != -1) {
                        // Sub-mode 3 is entered only when the following char also has a lowerIndex
                        // position.
                        switchTo = 3;
                        buffer.append((char) 25);
                        continue;
                    } else {
                        buffer.append((char) 29);
                        buffer.append((char) (lowerIndex[ch]));
                    }
                    break;
                }
                default: {
                    if ((value = lowerIndex[ch]) == -1) {
                        // A char missing from lowerIndex emits 29 and returns to sub-mode 0, where
                        // it is processed again.
                        switchTo = 0;
                        buffer.append((char) 29);
                        continue;
                    } else {
                        buffer.append((char) value);
                    }
                }
            }
            if (++index >= count) {
                break;
            }
        }
        // Values are packed in pairs as first * 30 + second; an odd last value is padded with 29.
        int len;
        char rem = 0;
        len = buffer.length();
        for (int i = 0; i < len; i++) {
            if (i % 2 != 0) {
                // For example, "AB" in sub-mode 0 gives values 0 and 1, packed as 0*30+1 = 1.
                rem = (char) (buffer.charAt(i) + rem * 30);
                dest.append(rem);
            } else {
                rem = buffer.charAt(i);
            }
        }
        if ((len % 2) != 0) {
            // For "ABC", the third value 2 is padded to 2*30+29 = 89.
            dest.append((char) (rem * 30 + 29));
        }
        // The returned sub-mode may differ from the switchTo that was passed in.
        return switchTo;
    }

    public static boolean isLowerOrSpace(char ch) {
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }
}
