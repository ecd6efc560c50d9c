// Stand-in for the JiGuang share (JShare) platform "SinaWeibo" (outside code no registry serves): the name
// that JShareInterface and PlatformConfig know it by.
package cn.jiguang.share.weibo;

public final class SinaWeibo {
    public static final String Name = "SinaWeibo";

    private SinaWeibo() {
    }
}
