/*
 * Holds longitude and latitude as strings, not numbers; both default to null.
 */
package com.dalrevia.dbdatalibrary.bean;

public class LocationBean {
    public String longitude;
    public String latitude;
}
