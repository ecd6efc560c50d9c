// Stand-in for the JiGuang deep-link SDK (JMLink) callback (outside code no registry serves): hears
// each link that is routed.
package cn.jiguang.jmlinksdk.api;

public interface JMLinkCallback {
    void execute(JMLinkResponseObj response);
}
