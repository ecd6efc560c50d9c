// Stand-in for the TopOn/AnyThink custom splash skip view settings (outside code no registry serves):
// the view, how long the countdown runs and how often it ticks, and who hears the ticks.
package com.anythink.splashad.api;

import android.view.View;

public class ATSplashSkipInfo {
    final View skipView;
    final long countDownDuration;
    final long callbackInterval;
    final ATSplashSkipAdListener listener;

    public ATSplashSkipInfo(View skipView, long countDownDuration, long callbackInterval, ATSplashSkipAdListener listener) {
        this.skipView = skipView;
        this.countDownDuration = countDownDuration;
        this.callbackInterval = callbackInterval;
        this.listener = listener;
    }
}
