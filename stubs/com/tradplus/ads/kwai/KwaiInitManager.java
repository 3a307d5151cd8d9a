// Stand-in for the TradPlus Kwai adapter's initialiser of the Kwai SDK: the Kwai stand-in needs no set-up, so init succeeds at once.
package com.tradplus.ads.kwai;

import android.content.Context;
import com.tradplus.ads.base.adapter.TPInitMediation;
import java.util.Map;

public final class KwaiInitManager extends TPInitMediation {
    private static final KwaiInitManager INSTANCE = new KwaiInitManager();

    public static KwaiInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> serviceExtras, Map<String, String> localExtras, InitCallback callback) {
        callback.onSuccess();
    }
}
