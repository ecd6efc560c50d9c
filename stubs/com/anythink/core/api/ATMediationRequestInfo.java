// Stand-in for the TopOn/AnyThink fallback ad source type (outside code no registry serves); the app
// passes null for it.
package com.anythink.core.api;

public abstract class ATMediationRequestInfo {
}
