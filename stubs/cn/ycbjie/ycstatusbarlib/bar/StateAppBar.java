// Stand-in for ycstatusbarlib's status bar colouring (outside code no registry serves): the window
// draws its own status bar background in the given colour.
package cn.ycbjie.ycstatusbarlib.bar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public final class StateAppBar {
    private StateAppBar() {
    }

    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }
}
