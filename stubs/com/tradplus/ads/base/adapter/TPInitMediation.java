// Stand-in for TradPlus's network-SDK initialiser base and its callback.
package com.tradplus.ads.base.adapter;

public abstract class TPInitMediation {
    public interface InitCallback {
        void onSuccess();

        void onFailed(String code, String message);
    }
}
