// Stand-in for the TopOn/AnyThink ad SDK entry point (outside code no registry serves). There is no
// ad network behind the stand-ins, so there is nothing to set up or report: every ad reports no fill.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private ATSDK() {
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        // Nothing is uploaded by the stand-in, so there is nothing to withhold.
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
