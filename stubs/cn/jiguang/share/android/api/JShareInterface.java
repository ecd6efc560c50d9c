// Stand-in for the JiGuang share SDK, JShare (outside code no registry serves). No platform app is
// reached: a share answers on the main looper, onComplete when the platform is one the app gave keys
// for in init and the content has a link or a text, onError otherwise.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public final class JShareInterface {
    public static final int ERROR_UNKNOWN_PLATFORM = 40001;
    public static final int ERROR_NOTHING_TO_SHARE = 40002;

    private static PlatformConfig config = new PlatformConfig();

    private JShareInterface() {
    }

    public static void init(Context context, PlatformConfig platformConfig) {
        config = platformConfig;
    }

    public static void setDebugMode(boolean debug) {
    }

    /**
     * In this stub, the result is true only when init was given keys for the platform. The SDK's
     * isClientValid checks whether the platform's app is installed, which this stub never looks
     * at.
     */
    public static boolean isClientValid(String platformName) {
        return config.hasKeysFor(platformName);
    }

    public static boolean isSupportAuthorize(String platformName) {
        return config.hasKeysFor(platformName);
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        Handler handler = new Handler(Looper.getMainLooper());
        if (!config.hasKeysFor(platformName)) {
            handler.post(() -> listener.onError(platform, Platform.ACTION_SHARE, ERROR_UNKNOWN_PLATFORM,
                    new IllegalArgumentException("unknown platform: " + platformName)));
        } else if (TextUtils.isEmpty(params.getUrl()) && TextUtils.isEmpty(params.getText())) {
            handler.post(() -> listener.onError(platform, Platform.ACTION_SHARE, ERROR_NOTHING_TO_SHARE,
                    new IllegalArgumentException("nothing to share: no link and no text")));
        } else {
            handler.post(() -> listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>()));
        }
    }
}
