// Stand-in for the GDT download-confirmation callback (outside code no registry serves): a
// confirmation dialog tells it whether the user agreed to download the app.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
