// Stand-in for the JiGuang share (JShare) platform handed to a PlatActionListener (outside code no
// registry serves).
package cn.jiguang.share.android.api;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
