package com.dalrevia.cloudintercomlibray.manager;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.dalrevia.cloudintercomlibray.interfaces.ICloudIntercomListener;
import com.dalrevia.cloudintercomlibray.interfaces.ILoginListener;
import com.dalrevia.cloudintercomlibray.interfaces.ITransDataListener;
import com.dalrevia.cloudintercomlibray.message.DialStateMessage;

/**
 * 云可视对讲管理
 *
 */

public class CloudIntercomManager {

    private Context context;

    private DialStateMessage mDialStateMessage;

    private String textToken = "YOUR_TEST_TOKEN";

    private ICloudIntercomListener mICloudIntercomListener;

    private String mToken;

    public static CloudIntercomManager getInstance() {
        return CloudIntercomManagerHolder.INSTANCE;
    }

    private static class CloudIntercomManagerHolder {
        private static final CloudIntercomManager INSTANCE = new CloudIntercomManager();
    }

    public void init(Context context) {

    }

    public void initData(Context context) {

    }

    public void initCameraConfig(Activity activity, LinearLayout localView, LinearLayout remoteView) {

    }

    /**
     * 设置呼叫监听
     * @param mICloudIntercomListener
     */
    public void setCallListener(ICloudIntercomListener mICloudIntercomListener) {
        this.mICloudIntercomListener = mICloudIntercomListener;
    }

    private void initIpAddress() {

    }

    /**
     * 不连接服务器登录
     */
    private void textLogin() {

    }

    /**
     * 连接
     *
     * @param token
     * @param callback
     */
    public void connect(final String token, final ILoginListener callback) {

    }

    /**
     * 断开链接
     */
    public void disconnect() {

    }

    /**
     * 接听
     *
     * @param callId 通话id
     */
    public void answer(String callId) {

    }

    /**
     * 发送接听
     *
     * @param callId   通话id
     */
    public void sendAnswer(String callId) {

    }

    /**
     * 主动挂机
     *
     * @param callId
     */
    public void hangUp(Context context, String callId) {

    }

    /**
     * 会话
     *
     * @param callType   通话类型
     * @param phone      被叫方手机号
     * @param doorUserId
     */
    public void dial(byte callType, final String phone, String doorUserId) {

    }

    /**
     * 上行呼叫失败和取消呼叫
     *
     * @param callId
     * @param callType
     */
    public void sendUnCallState(String callId, int callType) {

    }

    /**
     * 通话振铃或者在通话中
     *
     * @param callId
     */
    public void sendAlerting(String callId) {

    }

    /**
     * push preview image data to sdk
     *
     * @param image Image data
     */
    public void setTransPreviewImg(byte[] image) {

    }

    /**
     * 设置透传数据
     *
     * @param messageID
     * @param message
     */
    public void sendTransData(String messageID, String message, ITransDataListener listener) {

    }


    /**
     * 设置是否启用720p
     *
     * @param resolution4k
     */
    public void set720pEnable(boolean resolution4k) {


    }

    /**
     * 发送网络状态
     *
     * @param onType  0:代表网络断开,1:代表网络在连接,2:代表网络连接完成
     * @param message
     */
    public void sendNetWorkState(int onType, String message) {

    }

    /**
     * 拨打IPVN设备
     */
    public void groupDial(byte callType, String[] phones) {

    }


    /**
     * 发送切换通信方式
     *
     * @param callId
     */
    public void switchVideoMode(String callId) {

    }

    /**
     * 发送刷新摄像头
     *
     * @param callId
     */
    public void refreshCamera(String callId) {

    }

    /**
     * 视频截图
     * @param callId
     * @param path
     */
    public void videoCapture(String callId, String path) {

    }

    /**
     * 发送摄像头打开成功
     * @param callId
     */
    public void sendCameraCaptureSuccess(String callId) {

    }

    /**
     * 发送摄像头打开
     * @param callId
     */
    public void openCamera(String callId) {

    }

    /**
     * 发送摄像头关闭
     * @param callId
     */
    public void closeCamera(String callId) {

    }

    /**
     * 跳转到通话界面
     * @param context 上下文对象
     * @param id 通话id
     * @param number 电话号码
     * @param isFrontStack 是否是前台活动
     */
    public void startCallPhoneActivity(Context context, String id, String number, String isFrontStack){

    }

    /**
     * 开始响铃
     * @param context
     */
    public void startCallRinging(Context context, String id) {

    }

    public void startRinging(Context context) {

    }

    public void stopRinging(Context context) {

    }

    /**
     * 停止响铃
     * @param context
     */
    public void stopCallRinging(Context context) {

    }

    /**
     * 设置扬声器
     * @param context
     * @param state
     */
    public void setSpeakerPhone(Context context, boolean state) {

    }

    /**
     * 获取mic状态
     * @return false:打开  ture:关闭
     */
    public boolean isMicMute() {

        return false;
    }

    /**
     * 设置mic状态
     * @param mute false:打开  true:关闭
     */
    public void setMicMute(boolean mute) {

    }

    public String getToken() {
        return mToken;
    }

    /**
     * 判断是否已断开连接
     *
     * @return
     */
    public boolean isDisconnect() {

        return false;
    }
}
