// Stand-in for the Kwai ads SDK's loader factory (see KwaiAdSDK).
package com.kwai.network.sdk.api;

import adloader.AdLoader;
import rewardad.RewardAdConfigBuilder;

public final class KwaiAdLoaderManager {
    public AdLoader buildRewardAdLoader(RewardAdConfigBuilder builder) {
        return new AdLoader(builder);
    }
}
