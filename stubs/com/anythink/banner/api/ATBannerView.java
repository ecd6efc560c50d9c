// Stand-in for the TopOn/AnyThink banner view (outside code no registry serves). No ad network is
// behind it: a load finds no ad, so the banner stays empty and takes no room.
package com.anythink.banner.api;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class ATBannerView extends FrameLayout {
    private String placementId;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        removeAllViews();
        Log.d("ATBannerView", "no ad for placement " + placementId);
    }

    public void destroy() {
        removeAllViews();
    }
}
