/*
 * Skin record whose projectId is also the key that SkinManager stores it under.
 */
package com.dalrevia.dbdatalibrary.bean;

public class SkinInfoBean {
    public String projectId;
    public String versionTime;
}
