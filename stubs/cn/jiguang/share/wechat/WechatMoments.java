// Stand-in for the JiGuang share (JShare) platform "WechatMoments" (outside code no registry serves): the name
// that JShareInterface and PlatformConfig know it by.
package cn.jiguang.share.wechat;

public final class WechatMoments {
    public static final String Name = "WechatMoments";

    private WechatMoments() {
    }
}
