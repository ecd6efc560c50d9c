// Stand-in for the TopOn/AnyThink Pangle adapter's init manager (outside code no registry serves).
// Without an ad network behind it nothing is ever downloaded, directly or after asking.
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setIsOpenDirectDownload(boolean openDirectDownload) {
    }
}
