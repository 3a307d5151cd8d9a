package app.event.map;

import com.facebook.appevents.i_2;

import jh.g_2;

/**
 * 事件类型映射表
 */
public abstract class EventMapper {

    public static final v.e_2 eventMap = new v.e_2();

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
            String str2 = (String) sg.g_2.n0(g_2.V(str, new String[]{i_2.f("", "")}, 0, 6));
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
