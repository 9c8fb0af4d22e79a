/*
 * Declares nothing, so an instance stores no data.
 */
package com.dalrevia.dbdatalibrary.bean;

public class LiftStateV2Bean {
}
