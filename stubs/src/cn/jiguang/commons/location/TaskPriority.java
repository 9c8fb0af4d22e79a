/*
 * Stand-in for the location SDK's task priorities.
 */
package cn.jiguang.commons.location;

public final class TaskPriority {
    public static final int LIGHT_TASK = 1;
}
