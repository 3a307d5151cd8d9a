// Stand-in for the Kwai ads SDK's entry point: its loader manager serves blank rewarded ads at once; no network.
package com.kwai.network.sdk;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;

public final class KwaiAdSDK {
    private static final KwaiAdLoaderManager LOADER_MANAGER = new KwaiAdLoaderManager();

    public static String getSDKVersion() {
        return "0";
    }

    public static KwaiAdLoaderManager getKwaiAdLoaderManager() {
        return LOADER_MANAGER;
    }
}
