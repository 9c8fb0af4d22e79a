/*
 * Shared call constants: the string call types "0" (voice) and "1" (video), byte codes for the
 * stages a call passes through, and string keys that name call data and which camera to act on.
 */
package com.dalrevia.cloudintercomlibray.constant;

/**
 * Every member is a public static final value. The byte codes overlap between fields: 0 is both
 * the not-yet-called outgoing state and the voice call type. A code is therefore read together
 * with the field it came from.
 */
public class Constant {
    /**
     * 纯语音
     */
    public static final String INCOMING_VOIP = "0";

    /**
     * 视频
     */
    public static final String INCOMING_VIDEO = "1";

    public static final String IS_VIDEO = "is_video";

    /**
     * 未通话
     */
    public static final byte OUTGOING_UNCALL = 0;

    /**
     * 纯语音
     */
    public static final byte OUTGOING_VOIP = 0;

    /**
     * 视频
     */
    public static final byte OUTGOING_VIDEO = 1;

    /**
     * 本端振铃或者对端振铃
     */
    public static final byte INCOMING_UNCALL = 1;

    /**
     * 对端接听
     */
    public static final byte CALLING = 2;

    /**
     * 本端接听
     */
    public static final byte DIRECT = 3;

    /**
     * Hang-up state code 4, between local answer (3) and camera capture success (5).
     */
    public static final byte HANGUP_CALL = 4 ;

    /**
     * 摄像头打开成功
     */
    public static final byte CAMERA_CAPTURE_SUCCESS = 5;
    /**
     * 切换语音通话
     */
    public static final byte SWITCH_AUDIO = 6;

    /**
     * 切换视频通话
     */
    public static final byte SWITCH_VIDEO = 7;

    /**
     * 呼叫前或者PREVIEW状态
     */
    public static final byte PREVIEW = 8;

    /**
     * 呼叫无应答
     */
    public static final byte 	OUTGOING_CALL_TIMEOUT = 9 ;

    /**
     * 对端正在通话过程中刷新本端摄像头
     */
    public static final byte CALLING_REFRESH_CAMERA = 3;


    /**
     * 通话id
     */
    public static final String CALL_ID = "call_id";

    /**
     * 通话类型
     */
    public static final String CALL_TYPE = "call_type";

    /**
     * 电话号码
     */
    public static final String PHONE_NUMBER= "phone_number";

    /**
     * 是否在一次通话中
     */
    public static final String IN_CALL = "in_call";

    /**
     * 远端摄像头
     */
    public static final String REMOTECAMERA = "remotecamera";

    /**
     * 本地摄像头
     */
    public static final String LOCALCAMERA = "localcamera";

    /**
     * 后台摄像头
     */
    public static final String BACKGROUNDCAMERA = "backgroundcamera";

    /**
     * 全部摄像头
     */
    public static final String ALL = "all";
}
