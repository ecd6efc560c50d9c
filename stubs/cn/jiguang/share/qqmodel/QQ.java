// Stand-in for the JiGuang share (JShare) platform "QQ" (outside code no registry serves): the name
// that JShareInterface and PlatformConfig know it by.
package cn.jiguang.share.qqmodel;

public final class QQ {
    public static final String Name = "QQ";

    private QQ() {
    }
}
