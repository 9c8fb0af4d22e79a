/*
 * Adds no members of its own; it is a LocationCallback under another type name.
 */
package cn.jiguang.commons.location;

public interface LocationResultCallback extends LocationCallback {
}
