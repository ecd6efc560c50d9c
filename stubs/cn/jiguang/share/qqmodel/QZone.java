// Stand-in for the JiGuang share (JShare) platform "QZone" (outside code no registry serves): the name
// that JShareInterface and PlatformConfig know it by.
package cn.jiguang.share.qqmodel;

public final class QZone {
    public static final String Name = "QZone";

    private QZone() {
    }
}
