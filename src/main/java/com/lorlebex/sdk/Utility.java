package com.lorlebex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.BatteryManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Byte helpers, a parser that turns binary XML into indented text, and device and file checks.
 */
public class Utility {
    /**
     * Read a little endian int from the byte[] array starting at
     * offset.
     */
    public static int LEW(byte[] buf, int offset) {
        // The masks cancel sign extension of negative bytes. Example: bytes 78 56 34 12 give
        // 0x12345678. The caller must ensure offset+3 lies inside buf.
        return ((buf[offset + 3] << 24) & 0xff000000) |
                                     ((buf[offset + 2] << 16) & 0x00ff0000) |
                ((buf[offset + 1] << 8) & 0x0000ff00) |
                                     (buf[offset]     & 0x000000ff);
    }

    /**
     * Whether length bytes starting at offset lie inside buf.
     */
    private static boolean inBounds(byte[] buf, long offset, long length) {
        // long arithmetic keeps offset + length from wrapping past Integer.MAX_VALUE.
        return offset >= 0 && length >= 0 && offset + length <= buf.length;
    }

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String byteArrayToHexString(byte[] b) {
        int len = b.length;
        // Two hex chars per byte; {0x0A, 0xFF} gives "0AFF".
        char[] out = new char[len << 1];
        int i, j = 0;
        for (i = 0; i < len; i++) {
            out[j++] = DIGITS[(0xF0 & b[i]) >>> 4];
            out[j++] = DIGITS[0x0F & b[i]];
        }
        return (new String(out)).toUpperCase(Locale.ENGLISH);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking makes the byte unsigned, so -1 gives "FF". Values below 16 get a leading
            // zero.
            int val = bytes[i] & 0xff;
            if (val < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(val).toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Extract a string from byte[] array.
     */
    public static String compXmlString(byte[] buf, int sitOff, int strOff, int id) {
        if (id < 0)
            return null;
        // The index table has one 4-byte entry per string. The shift is done in long so a large id
        // cannot overflow.
        long indexOffset = sitOff + ((long) id << 2);
        if (!inBounds(buf, indexOffset, 4))
            return null;
        // A negative or huge stored offset is rejected by the following bounds check.
        long strOffset = strOff + (long) LEW(buf, (int) indexOffset);
        if (!inBounds(buf, strOffset, 2))
            return null;
        return compXmlStringAt(buf, (int) strOffset);
    }

    /**
     * Extract a length-prefixed string from byte[] array
     * starting at strOffset.
     */
    public static String compXmlStringAt(byte[] buf, int strOffset) {
        if (!inBounds(buf, strOffset, 2))
            return null;
        // The little-endian 16-bit length counts 16-bit units, not bytes.
        int strLen = (buf[strOffset + 1] << 8) & 0xFF00 | (buf[strOffset]) & 0xFF;
        // Only the low byte of the last unit must be in bounds. A length of 0 skips the check and
        // yields "".
        if (strLen > 0 && !inBounds(buf, strOffset + 2L + (strLen - 1) * 2L, 1))
            return null;

        byte[] bytes = new byte[strLen];
        for (int i = 0; i < strLen; i++) {
            // Only the low byte of each unit is kept, so characters above 0xFF lose their high
            // byte. The result is decoded with the platform default charset.
            bytes[i] = buf[strOffset + 2 + i * 2];
        }

        return new String(bytes);
    }

    public static String decompressXML(byte[] xml) {
        // Compressed XML file/bytes starts with 24x bytes of data,
        // 9 32 bit words in little endian order (LSB first):
        // 0th word is 03 00 08 00
        // 3rd word SEEMS TO BE: Offset at then of StringTable
        // 4th word is: Number of strings in string table
        if (!inBounds(xml, 0, 5 * 4)) {
            // Input too short to hold the header words yields an empty string.
            return "";
        }
        int numbStrings = LEW(xml, 4 * 4);

        // StringIndexTable starts at offset 24x, an array of 32 bit LE offsets
        // of the length/string data in the StringTable.
        int sitOff = 0x24; // StringIndexTable

        // StringTable follows StrIndexTable, each string is encoded as
        // 2 bytes of length (little endian), followed by the characters
        // as 16 bit units.
        int stOff = sitOff + numbStrings * 4; // StringTable follows StrIndexTable

        // XMLTags, The remainder of the xml file are 32bit aligned integers and
        // are a list of the compressed XMLElements
        int xmlTagOff = LEW(xml, 3 * 4);

        int off = xmlTagOff;
        int indent = 0;
        int startTag = 0x00100102;
        int endTag = 0x00100103;

        StringBuilder xmlSb = new StringBuilder();

        // Scan forward until we find the bytes: 0x02011000(x00100102 in normal
        // int)
        for (int ii = xmlTagOff; ii >= 0 && ii < xml.length - 4; ii += 4) {
            if (LEW(xml, ii) == startTag) {
                off = ii;
                break;
            }
        }

        // Step through the XML tree element tags and attributes
        while (off < xml.length) {
            // A truncated element ends the walk instead of reading past the array.
            if (!inBounds(xml, off, 6 * 4)) {
                break;
            }
            int tag0 = LEW(xml, off);
            int lineNo = LEW(xml, off + 2 * 4);
            int nameNsSi = LEW(xml, off + 4 * 4);
            int nameSi = LEW(xml, off + 5 * 4); // Tag name String Index

            if (tag0 == startTag) {
                if (!inBounds(xml, off, 9 * 4)) {
                    break;
                }
                int tag6 = LEW(xml, off + 6 * 4);
                int numbAttrs = LEW(xml, off + 7 * 4); // Attribute count

                // A start tag is 9 words, followed by numbAttrs attributes of 5 words each.
                off += 9 * 4; // Skip over 6+3 words of startTag data

                String name = compXmlString(xml, sitOff, stOff, nameSi); // Tag name

                // Look for the Attributes
                StringBuffer sb = new StringBuffer();
                for (int ii = 0; ii < numbAttrs; ii++) {
                    if (!inBounds(xml, off, 5 * 4)) {
                        break;
                    }
                    int attrNameNsSi = LEW(xml, off); // AttrName Namespace Str Ind, or 0xFFFFFFFF
                    int attrNameSi = LEW(xml, off + 1 * 4); // AttrName String Index
                    int attrValueSi = LEW(xml, off + 2 * 4); // AttrValue Str
                                                              // Ind, or 0xFFFFFFFF
                    int attrFlags = LEW(xml, off + 3 * 4);
                    int attrResId = LEW(xml, off + 4 * 4); // AttrValue ResourceId or dup AttrValue StrInd
                    off += 5 * 4; // Skip over the 5 words of an attribute

                    String attrName = compXmlString(xml, sitOff, stOff, attrNameSi);

                    // -1 means there is no string value, so the resource id is printed in hex.
                    String attrValue = attrValueSi != -1 ? compXmlString(xml, sitOff,
                            stOff, attrValueSi) : "resourceID 0x"
                            + Integer.toHexString(attrResId);
                    sb.append(" " + attrName + "=\"" + attrValue + "\"");
                }

                xmlSb.append(prtIndent(indent, "<" + name + sb + ">"));
                indent++;
                continue;
            }
            // Any chunk other than a start or end tag stops the walk.
            if (tag0 != endTag) {
                break;
            }
            // The indent is decremented before printing so a closing tag lines up with its opening
            // tag.
            indent--;
            off += 6 * 4; // Skip over 6 words of endTag data
            String name = compXmlString(xml, sitOff, stOff, nameSi);
            xmlSb.append(prtIndent(indent, "</" + name + ">"));
        }
        return xmlSb.toString();
    }

    public static byte[] getUTF8Bytes(String str) {
        try {
            return str.getBytes("UTF-8");
        } catch (Exception ex) {
            return null;
        }
    }

    public static boolean isCharging(Context context) {
        // With a null receiver, this returns the last battery broadcast. A missing status reads as
        // -1, which counts as not charging.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

        return isCharging;
    }

    public static boolean isNullOrEmpty(String str) {
        if (str == null) return true;
        // Whitespace-only strings count as empty.
        if (str.trim().equals("")) return true;
        return false;
    }

    public static boolean isWifiConntected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }

    public static String loadFileAsString(String file) throws IOException {
        BufferedInputStream reader = new BufferedInputStream(new FileInputStream(file), 1024);
        try {
            ByteArrayOutputStream contents = new ByteArrayOutputStream(1024);
            int bytesRead = 0;
            byte[] data = new byte[1024];

            boolean isUTF8 = false;
            boolean zerothTime = true;
            while ((bytesRead = reader.read(data)) != -1) {
                // The bytes EF BB BF, which are -17 -69 -65 as signed bytes, mark UTF-8. They are
                // checked only in the first chunk and stripped. Without them, the default charset
                // is used.
                if (zerothTime && data[0] == -17 && data[1] == -69 && data[2] == -65) {
                    isUTF8 = true;
                    contents.write(data, 3, bytesRead - 3);
                } else {
                    contents.write(data, 0, bytesRead);
                }
                zerothTime = false;
            }
            if (isUTF8) {
                return new String(contents.toByteArray(), "UTF-8");
            } else {
                return new String(contents.toByteArray());
            }
        } finally {
            try {
                // Close errors are ignored so they never replace the result or an earlier
                // exception.
                reader.close();
            } catch (Exception ex) {
            }
        }
    }

    public static String prtIndent(int indent, String str) {
        final String SPACES =
                "                                             ";
        // Two spaces per level, capped at 45. Indent 3 gives 6 spaces, indent 30 gives 45, and a
        // negative indent gives none.
        return SPACES.substring(0, Math.max(0, Math.min(indent * 2, 45))) + str;
    }

    public static String stringArrayToString(String[] strArray) {
        StringBuilder sb = new StringBuilder();
        // Elements are joined without a separator.
        for (int i = 0; i < strArray.length; i++) {
            sb.append(strArray[i]);
        }
        return sb.toString();
    }
}
