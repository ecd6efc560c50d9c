// Stand-in for ycstatusbarlib's status bar light mode (outside code no registry serves): dark status
// bar icons for a light status bar.
package cn.ycbjie.ycstatusbarlib;

import android.app.Activity;
import android.view.View;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void StatusBarLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
