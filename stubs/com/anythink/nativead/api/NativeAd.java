// Stand-in for a loaded TopOn/AnyThink native ad (outside code no registry serves). No ad network is
// behind the stand-ins, so no ad is ever loaded and ATNative.getNativeAd() never returns one.
package com.anythink.nativead.api;

public class NativeAd {
    NativeAd() {
    }

    /**
     * Renders nothing, whereas TopOn fills the view with the loaded ad.
     */
    public void renderAdView(ATNativeAdView view) {
    }

    public void destory() {
    }
}
