// Stand-in for TradPlus's mediation adapter base: the calls TradPlus makes on an adapter, and what the adapter hands back.
package com.tradplus.ads.base.adapter;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public abstract class TPBaseAdapter {
    protected Object networkObjectAd;
    protected HashMap<String, Object> networkInfo;

    public void setNetworkObjectAd(Object ad) {
        networkObjectAd = ad;
    }

    public void setNetworkhashMap(HashMap<String, Object> info) {
        networkInfo = info;
    }

    public abstract void loadCustomAd(Context context, Map<String, Object> serviceExtras, Map<String, String> localExtras);

    public abstract void getC2SBidding(Context context, Map<String, Object> serviceExtras, Map<String, String> localExtras, OnC2STokenListener listener);

    public abstract boolean isReady();

    public abstract void clean();

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public abstract void setLossNotifications(String winPrice, String winSource, String secondPrice);

    public interface OnC2STokenListener {
        void onC2SBiddingResult(Map<String, Object> result);

        void onC2SBiddingFailed(String code, String message);
    }
}
