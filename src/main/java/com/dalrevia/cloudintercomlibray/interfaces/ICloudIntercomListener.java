package com.dalrevia.cloudintercomlibray.interfaces;

/**
 * 云可视对讲监听
 *
 */

public interface ICloudIntercomListener {
    /**
     * 振铃
     */
    void onAlerting(String callId);

    /**
     * 接听
     */
    void onAnswer(String callId);

    /**
     * 挂机或拒绝接听
     * @param reason 挂机原因
     */
    void onHangUp(String callId, String reason);

    /**
     * NEtwork State
     * @param state
     * @param error
     */
    void onNetWorkState(int state, String error);

    /**
     * 推送图片数据
     * @param result
     */
    void onTransPreviewImg(byte[] result);

    /**
     * 摄像头获取成功
     * @param callId
     */
    void onCameraCaptureSuccess(String callId);
}
