/*
 * Keeps one shared table that maps numeric call-result codes to readable text for dialing,
 * answering and hang-up outcomes. The table is empty until initState fills it, and
 * getDialStateList then exposes it. A code with no entry reads back as null.
 */
package com.dalrevia.cloudintercomlibray.message;

import java.util.HashMap;

public class DialStateMessage {


    /**
     * Written only by initState in this class; HashMap.put keeps the last text given for each key.
     */
    private HashMap<Integer, String> dialStateList = new HashMap<>();

    public static DialStateMessage getInstance() {
        return DialStateMessage.DialStateMessageHolder.INSTANCE;
    }

    private static class DialStateMessageHolder {
        /**
         * Built on the first getInstance call, when the holder class is initialized.
         */
        private static final DialStateMessage INSTANCE = new DialStateMessage();
    }

    /**
     * 初始化通话状态描述
     */
    public void initState() {

        //-------------------------------拨打的网络状态---------------------------------------
        dialStateList.put(300211, "余额不足");
        dialStateList.put(300212, "对方正忙");
        dialStateList.put(300213, "对方拒绝");
        dialStateList.put(300214, "被叫设备不在线");
        dialStateList.put(300244, "呼叫ID不存在");
        dialStateList.put(300245, "用户ID不存在");
        dialStateList.put(300215, "被叫号码错误");
        dialStateList.put(300217, "被叫账户被冻结");
        dialStateList.put(300216, "主叫账户被冻结");
        dialStateList.put(300218, "主叫账户过期");
        dialStateList.put(300219, "不能拨打自己绑定号码");
        dialStateList.put(300220, "呼叫请求超时");
        dialStateList.put(300221, "对方无人应答");
        dialStateList.put(300222, "被叫不在线,转直拨");
        dialStateList.put(300247, "对方正在响铃");
        dialStateList.put(300223, "鉴权失败(TCP未认证)");
        dialStateList.put(300210, "服务器错误");
        // Replaces the 300221 text stored a few lines above.
        dialStateList.put(300221, "被叫方没有应答");
        dialStateList.put(300225, "自己挂断电话");
        dialStateList.put(300226, "对方已挂机");
        dialStateList.put(300267, "2G不能拨打免费、直拨、视频和智能通话");

        //----------------------------------接听的网络状态--------------------------------------
        dialStateList.put(300213, "对方拒绝接听");
        // Rewrites 300211 with identical text; the line before has just replaced the 300213 text
        // with the answer-side wording.
        dialStateList.put(300211, "余额不足");
        dialStateList.put(300248, "自己拒绝接听");
        dialStateList.put(300249, "该设备不支持视频通话");
        dialStateList.put(300250, "频繁呼叫已被列入黑名单");
        dialStateList.put(300318, "当前无网络");

        //-----------------------------------回调得到的网络状态--------------------------------
        dialStateList.put(300227, "RTP超时电话被挂断");
        dialStateList.put(300228, "其他原因电话被挂断");

        dialStateList.put(300006, "被叫号码为空");
        dialStateList.put(300260, "被叫号码超过五个");
        dialStateList.put(300261, "同振中已有人接听，挂断");
    }

    /**
     * 获取通话状态描述
     */
    public HashMap<Integer, String> getDialStateList() {
        // Returns the internal map itself, not a copy, so edits by one caller are seen by all
        // others.
        return dialStateList;
    }
}
