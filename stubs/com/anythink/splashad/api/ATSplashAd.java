// Stand-in for the TopOn/AnyThink splash ad (outside code no registry serves). No ad network is
// behind it: no ad is ever ready, and every load reports no fill to the listener, posted on the main
// looper as a network answer would come, so the app's own no-ad path runs.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATSplashExListener listener;

    /**
     * defaultAdSource and fetchAdTimeout are ignored, so onAdLoadTimeout never fires here, whereas
     * TopOn reports a load that runs past the timeout.
     */
    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo defaultAdSource,
                      ATSplashExListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        // Sizes and options only matter to a network that renders an ad.
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onNoAdError(new AdError("no_fill", "no ad for placement " + placementId));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        // No ad was ever loaded, so there is nothing to put into the container.
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
        show(activity, container);
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
