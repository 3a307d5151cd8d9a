// Stand-in for the Kwai ads SDK's rewarded ad (renamed package): a blank ad priced 0 that shows, rewards and closes at once.
package rewardad;

import adloader.BidController;
import android.app.Activity;
import rewardlistener.RewardAdListener;

public final class RewardAd {
    private final RewardAdListener listener;
    private final BidController bidController = new BidController();
    private boolean shown;

    public RewardAd(RewardAdListener listener) {
        this.listener = listener;
    }

    public String getPrice() {
        return "0";
    }

    public BidController getBidController() {
        return bidController;
    }

    public boolean isReady() {
        return !shown;
    }

    public void show(Activity activity) {
        shown = true;
        if (listener == null) return;
        listener.onAdShow();
        listener.onRewardEarned();
        listener.onAdPlayComplete();
        listener.onAdClose();
    }
}
