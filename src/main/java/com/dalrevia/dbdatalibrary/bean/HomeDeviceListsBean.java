/*
 * Holds two untyped lists, doorAry and liftAry; both stay null unless filled.
 */
package com.dalrevia.dbdatalibrary.bean;

import java.util.List;

public class HomeDeviceListsBean {
    public List<Object> doorAry;
    public List<Object> liftAry;
}
