// Stand-in for the JiGuang share (JShare) platform "Wechat" (outside code no registry serves): the name
// that JShareInterface and PlatformConfig know it by.
package cn.jiguang.share.wechat;

public final class Wechat {
    public static final String Name = "Wechat";

    private Wechat() {
    }
}
