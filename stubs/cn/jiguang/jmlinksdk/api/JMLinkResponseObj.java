// Stand-in for what the JiGuang deep-link SDK (JMLink) hands to the registered callback (outside code
// no registry serves): the link, its query parameters, its host as the source and its path as the type.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public class JMLinkResponseObj {
    public final Map<String, String> paramMap;
    public final Uri uri;
    public final String source;
    public final String type;

    JMLinkResponseObj(Map<String, String> paramMap, Uri uri, String source, String type) {
        this.paramMap = paramMap;
        this.uri = uri;
        this.source = source;
        this.type = type;
    }
}
