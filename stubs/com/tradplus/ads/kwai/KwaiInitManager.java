// Stand-in for the TradPlus Kwai adapter's SDK initialiser: there is no Kwai SDK to start, so init succeeds at once.
package com.tradplus.ads.kwai;

import android.content.Context;

import com.tradplus.ads.base.adapter.TPInitMediation;

import java.util.Map;

public class KwaiInitManager extends TPInitMediation {
    private static final KwaiInitManager INSTANCE = new KwaiInitManager();

    public static KwaiInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> userParams, Map<String, String> tpParams, InitCallback callback) {
        callback.onSuccess();
    }
}
