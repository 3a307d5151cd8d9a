// Stand-in for the Kwai ads SDK's bid reporting (renamed package): the result is only logged; no network.
package adloader;

import android.util.Log;

public final class BidController {
    public void sendBidWin() {
        Log.i("KwaiAdSDK", "bid won");
    }

    public void sendBidLose() {
        Log.i("KwaiAdSDK", "bid lost");
    }
}
