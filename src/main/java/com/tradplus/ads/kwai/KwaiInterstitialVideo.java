/*
 * Connects a network SDK's reward ad to the TradPlus reward adapter, for both a normal load and
 * client-side (C2S) bidding. loadCustomAd reads the placement and options from localExtras and
 * initializes the SDK through KwaiInitManager. On success, request() builds a loader carrying two
 * listeners that drive everything afterwards. The load listener stores the ad and then either
 * reports its price to the bidding listener or signals a normal load. The reward listener forwards
 * show, click, completion and close events to mShowListener. In bidding mode getC2SBidding runs
 * the load first, and a later request() finds isBiddingLoaded set and reports loaded without
 * loading again.
 */
package com.tradplus.ads.kwai;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.impl.adview.AdShowErrors;
import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.HashMap;
import java.util.Map;

import aderror.AdError;

import adloader.AdLoadListener;
import adloader.AdLoader;
import adloader.BidController;

import adrequest.AdRequest;

import rewardad.RewardAd;
import rewardad.RewardAdConfigBuilder;
import rewardad.RewardAdRequest;

import rewardlistener.RewardAdListener;

public class KwaiInterstitialVideo extends TPRewardAdapter {

    private static final String TAG = "TaurusxRewardVideo";
    /**
     * Set only by onAdLoadSuccess; isReady, showAd and the bid win and loss notices all read it.
     */
    private RewardAd mKwaiRewardAd;
    /**
     * Kept so clean() can release the loader.
     */
    private AdLoader mKwaiRewardAdAdLoader = null;
    private String mPlacementId, mName;
    private String mTrackId;
    /**
     * True once a bidding load has reported a price. It makes request() skip a second network load
     * and makes onAdShow send the win notice.
     */
    private boolean isBiddingLoaded;
    /**
     * Set by getC2SBidding before loading; loadFailed and onAdLoadSuccess use it to choose which
     * listener to report to.
     */
    private boolean isC2SBidding;
    /**
     * True when localExtras "always_reward" is 1; onAdClose then reports a reward even if none was
     * earned.
     */
    private boolean alwaysRewardUser;
    private TPBaseAdapter.OnC2STokenListener onC2STokenListener;
    /**
     * Set by onRewardEarned but read only in onAdClose, so the reward is reported at close, just
     * before onAdClosed.
     */
    private boolean hasGrantedReward = false;

    /**
     * Interfaces for listening to loading and failing to load ads
     */
    private final AdLoadListener<RewardAd> adAdLoadListener = new AdLoadListener<RewardAd>() {
        @Override
        public void onAdLoadStart(String s) {

        }

        @Override
        public void onAdLoadSuccess(String s, RewardAd kwaiRewardVideo) {
            if (kwaiRewardVideo == null) {
                // A success callback without an ad is handled as a load failure.
                loadFailed(new TPError("Third-party network failed to provide an ad."), "", "onAdLoadSuccess,but kwaiRewardAd == null");
                return;
            }
            mKwaiRewardAd = kwaiRewardVideo;
            setNetworkObjectAd(kwaiRewardVideo);
            // The string argument is stored as the request id only when it is non-empty, so an
            // earlier id is not replaced by an empty one; onAdShow passes it on as
            // network_requestId.
            if (!TextUtils.isEmpty(s)) {
                mTrackId = s;
            }
            if (isC2SBidding) {
                if (onC2STokenListener != null) {
                    // An empty price fails the bid, because there would be nothing to compare in
                    // the auction.
                    String ecpmLevel = kwaiRewardVideo.getPrice();
                    if (TextUtils.isEmpty(ecpmLevel)) {
                        loadFailed(null, "", "ecpmLevel is Empty");
                        return;
                    }
                    isBiddingLoaded = true;
                    HashMap<String, Object> diti = new HashMap<String, Object>();
                    // The price string is parsed as a double, so "12.5" is sent as 12.5 under the
                    // key "ecpm".
                    double ecpm = Double.parseDouble(ecpmLevel);
                    diti.put("ecpm", ecpm);
                    onC2STokenListener.onC2SBiddingResult(diti);
                }
                // In bidding mode the load listener is not told here; request() tells it on the
                // next load call.
                return;
            }
            Log.i(TAG, "onAdLoadSuccess: ");
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoaded(null);
            }
        }

        @Override
        public void onAdLoadFailed(String s, AdError kwaiError) {
            Log.i(TAG, "onAdLoadFailed: ");
            TPError tpError = new TPError("Third-party network failed to provide an ad.");
            if (kwaiError != null){
                String msg = kwaiError.message;
                int errorCode = kwaiError.code;
                // The numeric code becomes a string by concatenation, so code 3 is passed on as
                // "3".
                loadFailed(tpError,errorCode+"",msg);
                Log.i(TAG, "KwaiError code: " + errorCode + ", msg :" + msg);
            }else {
                loadFailed(tpError,"","");
            }

        }
    };

    /**
     * Sends the win notice through the ad's bid controller. It is called only from onAdShow, and
     * only after a bidding load reported a price.
     */
    private void mockBidWin() {
        if (mKwaiRewardAd != null) {
            BidController bidController = mKwaiRewardAd.getBidController();
            if (bidController != null) {
                bidController.sendBidWin();
                Log.i(TAG, "sendBidWin: ");
            }
        }
    }

    /**
     * In bidding mode only the code and message reach the bidding listener, so tpError may be
     * null. Otherwise the failure goes to the load listener, and nothing is reported when tpError
     * is null.
     */
    private void loadFailed(TPError tpError, String errorCode, String errorMsg) {
        if (isC2SBidding) {
            if (onC2STokenListener != null) {
                onC2STokenListener.onC2SBiddingFailed(errorCode, errorMsg);
            }
        } else {
            if (tpError != null && mLoadAdapterListener != null) {
                tpError.setErrorCode(errorCode);
                tpError.setErrorMessage(errorMsg);
                mLoadAdapterListener.loadAdapterLoadFailed(tpError);
            }
        }
    }

    private final RewardAdListener rewardAdListener = new RewardAdListener() {
        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick: ");
            if (null != mShowListener) {
                mShowListener.onAdClicked();
            }
        }

        @Override
        public void onAdClose() {
            if (null != mShowListener) {
                // The reward is reported before onAdClosed, so receivers see it while the ad is
                // still open.
                if (hasGrantedReward || alwaysRewardUser) {
                    mShowListener.onReward();
                }
                Log.i(TAG, "onAdClose: ");
                mShowListener.onAdClosed();
            }

        }

        @Override
        public void onAdPlayComplete() {
            Log.i(TAG, "onAdPlayComplete: ");
            if (null != mShowListener) {
                mShowListener.onAdVideoEnd();
            }
        }

        @Override
        public void onRewardEarned() {
            Log.i(TAG, "onRewardEarned: ");
            hasGrantedReward = true;
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow: ");
            // The win notice is deferred until the ad actually shows.
            if (isC2SBidding && isBiddingLoaded) {
                mockBidWin();
            }
            if (!TextUtils.isEmpty(mTrackId)) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("network_requestId", mTrackId);
                setNetworkhashMap(hashMap);
            }
            if (null != mShowListener) {
                mShowListener.onAdShown();
                mShowListener.onAdVideoStart();
            }
        }

        @Override
        public void onAdShowFailed(AdError kwaiError) {
            Log.i(TAG, "onAdShowFailed: ");
            TPError tpError = new TPError("Didn't find valid adv.Show Failed");
            if (kwaiError != null){
                String msg = kwaiError.message;
                int errorCode = kwaiError.code;
                tpError.setErrorCode(errorCode+"");
                tpError.setErrorMessage(msg);
                Log.i(TAG, "KwaiError code: " + errorCode + ", msg :" + msg);
            }
            if (null != mShowListener) {
                mShowListener.onAdVideoError(tpError);
            }

        }
    };

    @Override
    public void getC2SBidding(Context context, Map<String, Object> serviceExtras, Map<String, String> localExtras, TPBaseAdapter.OnC2STokenListener listener) {
        onC2STokenListener = listener;
        isC2SBidding = true;
        loadCustomAd(context, serviceExtras, localExtras);
    }

    @Override
    public boolean isReady() {
        // An ad counts as ready only if it has loaded and the SDK also reports it ready.
        return (null != mKwaiRewardAd && mKwaiRewardAd.isReady());
    }

    @Override
    public void clean() {
        // Only the loader is released and cleared; the loaded ad reference stays set.
        if (mKwaiRewardAdAdLoader != null) {
            mKwaiRewardAdAdLoader.release();
            mKwaiRewardAdAdLoader = null;
        }
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> serviceExtras, Map<String, String> localExtras) {
        // A normal load with no load listener has no one to report to, so it stops here; bidding
        // loads go on without one.
        if (mLoadAdapterListener == null && !isC2SBidding) {
            return;
        }
        if (localExtras != null && localExtras.size() > 0) {
            mPlacementId = localExtras.get("placementId");
            if (!TextUtils.isEmpty(localExtras.get("always_reward"))) {
                // "1" gives true and any other number gives false; when the key is missing or
                // empty, the previous value is kept.
                alwaysRewardUser = Integer.parseInt(localExtras.get("always_reward")) == 1 ? true : false;
            }
            if (localExtras.containsKey("name")) {
                mName = localExtras.get("name");
            }
        }

        // The ad request is sent only after initialization succeeds; an init failure goes through
        // loadFailed, so it reaches whichever listener the current mode uses.
        KwaiInitManager.getInstance().initSDK(context, serviceExtras, localExtras, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
                request();
            }

            @Override
            public void onFailed(String code, String msg) {
                TPError error = new TPError("Third-party network SDK failed to init");
                loadFailed(error, code, msg);
            }
        });
    }

    @Override
    public String getNetworkName() {
        return mName;
    }

    @Override
    public String getNetworkVersion() {
        return KwaiAdSDK.getSDKVersion();
    }

    @Override
    public void showAd() {
        if (mKwaiRewardAd == null) {
            if (null != mShowListener) {
                AdShowErrors.report("Didn't find valid adv.Show Failed", mShowListener);
            }
            return;
        }
        // The ad is shown on the activity held by GlobalTradPlus, not on the context given at load
        // time.
        Activity activity = GlobalTradPlus.getInstance().getActivity();
        if (null == activity) {
            if (null != mShowListener) {
                AdShowErrors.report("Context is not Acvitiy context", mShowListener);
            }
            return;
        }
        mKwaiRewardAd.show(activity);
    }

    @Override
    public void setLossNotifications(String winPrice, String winSource, String secondPrice) {
        if (mKwaiRewardAd != null) {
            BidController bidController = mKwaiRewardAd.getBidController();
            if (bidController != null) {
                bidController.sendBidLose();
                Log.i(TAG, "sendBidLose: ");
            }
        }
    }

    private void request() {
        // This is the second step of bidding: the ad loaded during getC2SBidding is reported as
        // loaded instead of being requested again.
        if (isC2SBidding && isBiddingLoaded) {
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoaded(null);
            }
            return;
        }
        KwaiAdLoaderManager loaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
        if (loaderManager == null) {
            loadFailed(new TPError("Third-party network SDK failed to init"), "", "loaderManager == null");
            return;
        }

        // Both listeners are attached to the builder before the loader is built, so load and show
        // events reach this adapter.
        RewardAdConfigBuilder loaderBuilder = new RewardAdConfigBuilder(adAdLoadListener);
        loaderBuilder.adListener = rewardAdListener;
        mKwaiRewardAdAdLoader = loaderManager.buildRewardAdLoader(loaderBuilder);
        AdRequest adRequest = new RewardAdRequest(mPlacementId);
        // Every request carries the extra parameter "knMediationType" with the value "3".
        adRequest.extraParams.put("knMediationType", String.valueOf(3));
        mKwaiRewardAdAdLoader.loadAd(adRequest);
    }

}
