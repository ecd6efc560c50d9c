// Stand-in for the GDT ad SDK entry point (outside code no registry serves). No ad network is behind
// it and it downloads no apps, so there is never a downloaded app to offer for opening or installing.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();

    private GDTAdSdk() {
    }

    /**
     * Ignores the context and app ID, while the real SDK starts itself with them.
     */
    public static void init(Context context, String appId) {
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public static final class GDTAdManager {
        /** Would show a dialog for apps downloaded but not yet installed or opened; there are none. */
        public void showOpenOrInstallAppDialog(DialogClickListener listener) {
        }
    }

    /** Hears which button of the open-or-install dialog was pressed. */
    public interface DialogClickListener {
        void onButtonClick(int button);
    }
}
