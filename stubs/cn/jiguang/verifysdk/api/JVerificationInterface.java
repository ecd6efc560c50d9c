// Stand-in for the JiGuang one-key login SDK, JVerification (outside code no registry serves). A
// carrier would vouch for the SIM's own number; here that number is the device's line-1 number from
// TelephonyManager (a test sets it through Robolectric's ShadowTelephonyManager). loginAuth answers on
// the main looper: 6000 with the token "jv-" + Base64(number) (standard alphabet, no line breaks),
// which the server stand-in turns back into the number; 6001 when the device has no number; 2010 when
// the number may not be read. checkVerifyEnable holds on mobile data. No authorization page is opened.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class JVerificationInterface {
    private static boolean initSuccess;
    private static JVerifyUIConfig portraitConfig;
    private static JVerifyUIConfig landscapeConfig;

    private JVerificationInterface() {
    }

    /**
     * Always succeeds here, with no network call, whereas JVerification's own init can fail and
     * leave isInitSuccess false.
     */
    public static void init(Context context) {
        initSuccess = true;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public static boolean checkVerifyEnable(Context context) {
        // The carrier vouches for the number over mobile data only.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static void clearPreLoginCache() {
        // Nothing is fetched ahead of loginAuth, so nothing is cached.
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        TelephonyManager telephony = telephony(context);
        int code;
        String content;
        try {
            String number = telephony.getLine1Number();
            if (TextUtils.isEmpty(number)) {
                code = 6001;
                content = "fetch loginToken failed: the device has no phone number";
            } else {
                code = 6000;
                content = "jv-" + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            }
        } catch (SecurityException e) {
            code = 2010;
            content = "no permission to read the phone state";
        }
        String simOperator = telephony.getSimOperatorName();
        String operator = simOperator == null ? "" : simOperator;
        int resultCode = code;
        String resultContent = content;
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(resultCode, resultContent, operator));
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
