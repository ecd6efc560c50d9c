// Stand-in for the TopOn/AnyThink splash zoom-out ad type (outside code no registry serves). The
// splash stand-in never shows an ad, so it never hands one over.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
