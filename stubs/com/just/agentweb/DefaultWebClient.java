// Stand-in for AgentWeb's web client settings (outside code no registry serves): how a page may open
// other apps.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /**
         * AgentWeb's enum also has ways other than ASK.
         */
        ASK
    }
}
