// Stand-in for the TopOn/AnyThink ad info type (outside code no registry serves). Listener
// signatures name it; the stand-ins never show an ad, so none is ever made.
package com.anythink.core.api;

public class ATAdInfo {
}
