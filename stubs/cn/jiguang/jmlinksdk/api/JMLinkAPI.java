// Stand-in for the JiGuang deep-link SDK, JMLink (outside code no registry serves). routerV2 takes the
// link that opened the app: its query parameters (such as the inviter's u_id) become the parameters
// getParam/getParams answer with, and the registered callback hears the link. Routing no link clears
// them.
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    private JMLinkCallback callback;
    private Map<String, String> params = Collections.emptyMap();

    private JMLinkAPI() {
    }

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }

    /**
     * This stub ignores the context and sets nothing up, unlike the SDK's init. routerV2 and
     * getParam work here without it.
     */
    public void init(Context context) {
    }

    public void register(JMLinkCallback callback) {
        this.callback = callback;
    }

    public void routerV2(Uri uri) {
        Map<String, String> found = new LinkedHashMap<>();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                found.put(name, uri.getQueryParameter(name));
            }
        }
        params = Collections.unmodifiableMap(found);
        if (uri != null && callback != null) {
            callback.execute(new JMLinkResponseObj(params, uri, uri.getHost(), uri.getPath()));
        }
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
