package app.event.map;

import com.facebook.appevents.i_2;

import androidx.collection.ArrayMap;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 事件类型映射表
 */
public abstract class EventMapper {

    public static final ArrayMap<String, BigFileType> eventMap = new ArrayMap<>();

    static {
        eventMap.put(i_2.f("", ""), BigFileType.b);
        eventMap.put(i_2.f("", ""), BigFileType.d);
        eventMap.put(i_2.f("", ""), BigFileType.d);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.g);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.i);
        eventMap.put(i_2.f("", ""), BigFileType.l);
        eventMap.put(i_2.f("", ""), BigFileType.l);
        eventMap.put(i_2.f("", ""), BigFileType.l);
        eventMap.put(i_2.f("", ""), BigFileType.l);
        eventMap.put(i_2.f("", ""), BigFileType.c);
        eventMap.put(i_2.f("", ""), BigFileType.c);
        eventMap.put(i_2.f("", ""), BigFileType.c);
        eventMap.put(i_2.f("", ""), BigFileType.c);
        eventMap.put(i_2.f("", ""), BigFileType.c);
        eventMap.put(i_2.f("", ""), BigFileType.c);
        eventMap.put(i_2.f("", ""), BigFileType.m);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.n);
        eventMap.put(i_2.f("", ""), BigFileType.f);
        eventMap.put(i_2.f("", ""), BigFileType.f);
        eventMap.put(i_2.f("", ""), BigFileType.o);
        eventMap.put(i_2.f("", ""), BigFileType.o);
        eventMap.put(i_2.f("", ""), BigFileType.o);
        eventMap.put(i_2.f("", ""), BigFileType.p);
        eventMap.put(i_2.f("", ""), BigFileType.p);
        eventMap.put(i_2.f("", ""), BigFileType.p);
        eventMap.put(i_2.f("", ""), BigFileType.q);
        eventMap.put(i_2.f("", ""), BigFileType.q);
        eventMap.put(i_2.f("", ""), BigFileType.q);
        eventMap.put(i_2.f("", ""), BigFileType.q);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.h);
        eventMap.put(i_2.f("", ""), BigFileType.j);
        eventMap.put(i_2.f("", ""), BigFileType.j);
        eventMap.put(i_2.f("", ""), BigFileType.k);
        eventMap.put(i_2.f("", ""), BigFileType.k);
    }


    /**
     * 按键精确查找类型，找不到时按拆分后的片段匹配
     */
    public static BigFileType resolveEventType(String str) {
        i_2.f("", "");
        BigFileType bigFileType = (BigFileType) eventMap.getOrDefault(str, null);
        if (bigFileType == null) {
            String str2 = CollectionsKt.firstOrNull(StringsKt.split(str, new String[]{i_2.f("", "")}, false, 0));
            if (str2 == null) {
                str2 = i_2.f("", "");
            }
            switch (str2.hashCode()) {
                case 3556653:
                    if (str2.equals(i_2.f("", ""))) {
                        return BigFileType.n;
                    }
                    break;
                case 93166550:
                    if (str2.equals(i_2.f("", ""))) {
                        return BigFileType.d;
                    }
                    break;
                case 100313435:
                    if (str2.equals(i_2.f("", ""))) {
                        return BigFileType.c;
                    }
                    break;
                case 112202875:
                    if (str2.equals(i_2.f("", ""))) {
                        return BigFileType.f;
                    }
                    break;
            }
            return BigFileType.r;
        }
        return bigFileType;
    }
}
