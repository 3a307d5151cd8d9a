// Stand-in for the Kwai ads SDK's rewarded-ad loader (renamed package): a load reports a blank rewarded ad at once.
package adloader;

import adrequest.AdRequest;
import java.util.UUID;
import rewardad.RewardAd;
import rewardad.RewardAdConfigBuilder;

public final class AdLoader {
    private RewardAdConfigBuilder builder;

    public AdLoader(RewardAdConfigBuilder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        if (builder == null) return;
        String trackId = UUID.randomUUID().toString();
        builder.loadListener.onAdLoadStart(trackId);
        builder.loadListener.onAdLoadSuccess(trackId, new RewardAd(builder.adListener));
    }

    public void release() {
        builder = null;
    }
}
