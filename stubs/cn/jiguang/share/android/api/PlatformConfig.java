// Stand-in for the JiGuang share (JShare) platform keys (outside code no registry serves): which
// platforms the app has keys for. QQ keys serve QQ and QZone, WeChat keys serve chats and Moments.
package cn.jiguang.share.android.api;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private final Map<String, String> appKeys = new HashMap<>();

    public PlatformConfig setQQ(String appId, String appKey) {
        appKeys.put(QQ.Name, appId);
        appKeys.put(QZone.Name, appId);
        return this;
    }

    public PlatformConfig setWechat(String appId, String appSecret) {
        appKeys.put(Wechat.Name, appId);
        appKeys.put(WechatMoments.Name, appId);
        return this;
    }

    public PlatformConfig setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        appKeys.put(SinaWeibo.Name, appKey);
        return this;
    }

    boolean hasKeysFor(String platformName) {
        return appKeys.containsKey(platformName);
    }
}
