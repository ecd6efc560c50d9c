// Stand-in for the TopOn/AnyThink native ad loader (outside code no registry serves). No ad network is
// behind it: every request reports no fill to the listener, posted on the main looper as a network
// answer would come, and no ad is ever held.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        // Sizes and options only matter to a network that renders an ad.
    }

    public void makeAdRequest() {
        handler.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(new AdError("no_fill", "no ad for placement " + placementId));
            }
        });
    }

    @Nullable
    public NativeAd getNativeAd() {
        return null;
    }
}
