// Stand-in for the TopOn/AnyThink listener of a custom splash skip view (outside code no registry serves).
package com.anythink.splashad.api;

public interface ATSplashSkipAdListener {
    void onAdTick(long duration, long remainder);

    void isSupportCustomSkipView(boolean isSupport);
}
