/*
 * Stand-in for the location SDK's message bus to its other modules, none of which are here: the
 * message goes to the log.
 */
package cn.jiguang.commons.location;

public final class MessageDispatcher {
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(int what, Object obj) {
        LogUtils.info("MessageDispatcher", "dispatch:" + what);
    }
}
