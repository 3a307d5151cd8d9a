// Stand-in for the Kwai ads SDK's rewarded-ad listener (renamed package).
package rewardlistener;

import aderror.AdError;

public interface RewardAdListener {
    void onAdShow();

    void onAdShowFailed(AdError error);

    void onAdClick();

    void onRewardEarned();

    void onAdPlayComplete();

    void onAdClose();
}
