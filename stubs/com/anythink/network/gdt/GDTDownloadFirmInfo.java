// Stand-in for the TopOn/AnyThink GDT adapter's download-confirmation info (outside code no registry
// serves): the page describing the app to download, and the callback that hears the user's answer.
// The ad stand-ins never show an ad, so none is ever handed to the app.
package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public final String appInfoUrl;
    public final DownloadConfirmCallBack confirmCallBack;

    public GDTDownloadFirmInfo(String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        this.appInfoUrl = appInfoUrl;
        this.confirmCallBack = confirmCallBack;
    }
}
