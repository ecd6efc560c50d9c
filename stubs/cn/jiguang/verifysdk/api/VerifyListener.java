// Stand-in for the JiGuang one-key login (JVerification) result listener (outside code no registry
// serves): code 6000 with the login token as content, or a failure code with its message.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
