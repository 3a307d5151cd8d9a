// Stand-in for the Kwai ads SDK's rewarded-loader configuration (renamed package).
package rewardad;

import adloader.AdLoadListener;
import rewardlistener.RewardAdListener;

public final class RewardAdConfigBuilder {
    public final AdLoadListener<RewardAd> loadListener;
    public RewardAdListener adListener;

    public RewardAdConfigBuilder(AdLoadListener<RewardAd> loadListener) {
        this.loadListener = loadListener;
    }
}
