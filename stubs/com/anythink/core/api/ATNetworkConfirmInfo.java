// Stand-in for the TopOn/AnyThink download-confirmation info type (outside code no registry serves):
// the base of what an ad network hands over when a click would download an app.
package com.anythink.core.api;

public abstract class ATNetworkConfirmInfo {
}
