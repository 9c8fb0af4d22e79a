/*
 * Serializable holder of a single role name string.
 */
package com.dalrevia.dbdatalibrary.bean;

import java.io.Serializable;

public class Role implements Serializable {
    public String roleName;
}
