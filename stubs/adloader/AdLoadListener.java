// Stand-in for the Kwai ads SDK's load listener (renamed package).
package adloader;

import aderror.AdError;

public interface AdLoadListener<T> {
    void onAdLoadStart(String trackId);

    void onAdLoadSuccess(String trackId, T ad);

    void onAdLoadFailed(String trackId, AdError error);
}
