/*
 * Callback receiving each keyboard key as text, empty for delete.
 */
package me.yokeyword.widget.CarNumView;

/**
 * 车牌号键盘点击接口
 */

public interface TextClick {
    void onClick(String s);

}
