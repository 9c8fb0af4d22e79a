package me.yokeyword.widget.LmmersionStatusBar;

/**
 * What Sofia.with hands back for an activity: the layout it has put around the activity's content.
 */
public interface Bar {
}
