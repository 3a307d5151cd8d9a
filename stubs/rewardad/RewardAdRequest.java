// Stand-in for the Kwai ads SDK's rewarded-ad request (renamed package).
package rewardad;

import adrequest.AdRequest;

public final class RewardAdRequest extends AdRequest {
    public final String placementId;

    public RewardAdRequest(String placementId) {
        this.placementId = placementId;
    }
}
