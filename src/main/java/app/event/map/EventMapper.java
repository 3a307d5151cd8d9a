/*
 * Holds a static, shared table from strings to BigFileType constants, filled once when the class
 * loads, and resolves a string to a type in two stages. resolveFileType first tries an exact key
 * lookup in the table. On a miss it splits the string, takes its first segment and compares that
 * segment against four fixed strings, each tied to one type. BigFileType.r is returned when
 * neither stage matches. The map is public and mutable, so entries added or removed by other code
 * change what resolveFileType returns.
 */
package app.event.map;

import com.facebook.appevents.i_2;

import androidx.collection.ArrayMap;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * MIME 类型到大文件类型的映射表
 */
public abstract class EventMapper {

    /**
     * ArrayMap finds keys by binary search over sorted hash arrays and is not synchronized, so
     * writes from other threads while lookups run need outside coordination; put on an existing
     * key replaces its value.
     */
    public static final ArrayMap<String, BigFileType> mimeTypeMap = new ArrayMap<>();

    static {
        // Entries are written in order, so if two calls here produce the same key, the later value
        // wins; otherwise the order of these lines has no effect on lookups.
        mimeTypeMap.put(i_2.f("", ""), BigFileType.b);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.d);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.d);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.g);
        // BigFileType.h is filled in two separate runs, here and further down, so its keys are not
        // all adjacent in this block.
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.i);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.l);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.l);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.l);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.l);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.c);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.c);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.c);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.c);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.c);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.c);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.m);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.n);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.f);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.f);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.o);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.o);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.o);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.p);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.p);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.p);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.q);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.q);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.q);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.q);
        // Second run of BigFileType.h entries; a key here that equals any earlier key silently
        // replaces that earlier mapping.
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.h);
        // The last entries in the block; adding more belongs inside this static block so they
        // exist before the first lookup.
        mimeTypeMap.put(i_2.f("", ""), BigFileType.j);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.j);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.k);
        mimeTypeMap.put(i_2.f("", ""), BigFileType.k);
    }


    /**
     * 按键精确查找类型，找不到时按拆分后的片段匹配
     */
    public static BigFileType resolveFileType(String mimeType) {
        i_2.f("", "");
        // A null default means a missing key yields null, which is the signal to try the
        // segment-based fallback below.
        BigFileType bigFileType = (BigFileType) mimeTypeMap.getOrDefault(mimeType, null);
        if (bigFileType == null) {
            // Split with ignoreCase false and limit 0, so every occurrence of the separator
            // splits; if the separator is absent, Kotlin's split returns the whole string as the
            // single segment, so the prefix is the full input.
            String prefix = CollectionsKt.firstOrNull(StringsKt.split(mimeType, new String[]{i_2.f("", "")}, false, 0));
            if (prefix == null) {
                prefix = i_2.f("", "");
            }
            // The hash only narrows the choice to one candidate string; the equals check inside
            // each case guards against a different prefix that shares that hash, which then breaks
            // out and ends at the default type.
            switch (prefix.hashCode()) {
                // Each case returns its type only on an exact, case-sensitive match of the prefix
                // against one fixed string.
                case 3556653:
                    if (prefix.equals(i_2.f("", ""))) {
                        return BigFileType.n;
                    }
                    break;
                case 93166550:
                    if (prefix.equals(i_2.f("", ""))) {
                        return BigFileType.d;
                    }
                    break;
                case 100313435:
                    if (prefix.equals(i_2.f("", ""))) {
                        return BigFileType.c;
                    }
                    break;
                case 112202875:
                    if (prefix.equals(i_2.f("", ""))) {
                        return BigFileType.f;
                    }
                    break;
            }
            // Reached for any prefix whose hash matches no case, and also when a hash matches but
            // the equals check fails.
            return BigFileType.r;
        }
        // An exact key match is returned directly, so the table takes priority over the prefix
        // rules even when the prefix would pick a different type.
        return bigFileType;
    }
}
