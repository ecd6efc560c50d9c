// Stand-in for the JiGuang one-key login (JVerification) authorization page event listener (outside
// code no registry serves). The stand-in opens no authorization page, so it sends no page events.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
