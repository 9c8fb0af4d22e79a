/*
 * Empty class with no fields, so it carries no data.
 */
package com.dalrevia.dbdatalibrary.bean;

public class RoomAddrBean {
}
