// Stand-in for TradPlus's rewarded-video adapter base: the load and show listeners TradPlus gives an adapter.
package com.tradplus.ads.base.adapter.reward;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.common.TPError;

public abstract class TPRewardAdapter extends TPBaseAdapter {
    protected LoadListener mLoadAdapterListener;
    protected ShowListener mShowListener;

    public abstract void showAd();

    public interface LoadListener {
        void loadAdapterLoaded(Object ad);

        void loadAdapterLoadFailed(TPError error);
    }

    public interface ShowListener {
        void onAdShown();

        void onAdVideoStart();

        void onAdVideoEnd();

        void onAdClicked();

        void onReward();

        void onAdClosed();

        void onAdVideoError(TPError error);
    }
}
