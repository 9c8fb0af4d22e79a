/*
 * A dialog with two buttons whose text is passed through the fragment argument bundle.
 * showDoubleButtonDialog builds and shows it, then attaches the arguments and both listeners.
 * onCreate reads the arguments, falling back to string resources, and onCreateView binds the
 * views. A click on either button runs its listener, if one is set, and then dismisses. The
 * optional close icon only dismisses.
 */
package me.yokeyword.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import me.yokeyword.fragmentation.R;

/**
 * @explain 弹框 带2个按钮
 */
public class DoubleButtonDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These keys link the writer, showDoubleButtonDialog, with the reader, onCreate. Both must use
     * the same constant.
     */
    private static final String NOTICE_CONTENT = "double_button_dialog_notice_content";
    private static final String LEFT_BUTTON_NAME = "double_button_dialog_left_button_name";
    private static final String RIGHT_BUTTON_NAME = "double_button_dialog_right_button_name";
    private static final String BOTTOM_DISMISS_IS_SHOW = "double_button_dialog_bottom_dismiss_is_show";
    private TextView tvNoticeContent;
    private TextView tvLeft, tvRight;
    private ImageView ivDismiss;
    private String noticeContent;
    private String leftContent;
    private String rightContent;
    private boolean isNeedDismiss;
    private DialogOnLeftClickListener onLeftClickListener;
    private DialogOnRightClickListener onRightClickListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments the text fields stay null and isNeedDismiss stays false, so the
        // layout's own texts show and the close icon is hidden.
        if (arguments != null) {
            // The resource default replaces a missing key or a stored null. For example, passing
            // null as leftButtonName shows the user_right_away_login string, while an empty string
            // is kept.
            noticeContent = arguments.getString(NOTICE_CONTENT, getResources().getString(R.string.user_info_expire_please_restart_login));
            leftContent = arguments.getString(LEFT_BUTTON_NAME, getResources().getString(R.string.user_right_away_login));
            rightContent = arguments.getString(RIGHT_BUTTON_NAME, getResources().getString(R.string.user_exit));
            isNeedDismiss = arguments.getBoolean(BOTTOM_DISMISS_IS_SHOW, false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A ColorDrawable with the default color is transparent. It replaces the dialog window's
        // frame so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialog_double_button_layout, container, false);
        tvNoticeContent = mView.findViewById(R.id.tv_notice_content);
        tvLeft = mView.findViewById(R.id.tv_left);
        tvRight = mView.findViewById(R.id.tv_right);
        ivDismiss = mView.findViewById(R.id.iv_dismiss);

        // An empty string from the caller skips setText, so the layout's text stays in place.
        if (!TextUtils.isEmpty(noticeContent)) {
            tvNoticeContent.setText(noticeContent);
        }
        if (!TextUtils.isEmpty(leftContent)) {
            tvLeft.setText(leftContent);
        }
        if (!TextUtils.isEmpty(rightContent)) {
            tvRight.setText(rightContent);
        }
        // The close icon is shown only when the caller asked for it. Otherwise GONE removes it
        // from layout.
        if (isNeedDismiss) {
            ivDismiss.setVisibility(View.VISIBLE);
        } else {
            ivDismiss.setVisibility(View.GONE);
        }

        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);
        // The title feature is requested here, before the dialog fragment places this view as the
        // dialog content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside the dialog does not dismiss it, so a button or the close icon must be
        // used.
        getDialog().setCanceledOnTouchOutside(false);
        return mView;
    }

    @Override
    public void onClick(View v) {
        // Each listener runs before dismiss(), while the dialog is still attached.
        if (v == tvLeft) {
            if (onLeftClickListener != null) {
                onLeftClickListener.onLeftClick();
            }
            dismiss();
        } else if (v == tvRight) {
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
            }
            dismiss();
        } else if (v == ivDismiss) {
            dismiss();
        }
    }

    public interface DialogOnLeftClickListener {
        void onLeftClick();
    }

    /**
     * The setter is private, so listeners can be attached only through showDoubleButtonDialog.
     */
    private void setOnLeftClickListener(DialogOnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }

    public interface DialogOnRightClickListener {
        void onRightClick();
    }

    private void setOnRightClickListener(DialogOnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public static void showDoubleButtonDialog(FragmentActivity activity, String noticeContent, String leftButtonName, String rightButtonName,
                                              boolean bottomDismissIsShow,
                                              DialogOnLeftClickListener leftClickListener, DialogOnRightClickListener rightClickListener) {
        DoubleButtonDialog coverDialog = new DoubleButtonDialog();
        FragmentManager manager = activity.getSupportFragmentManager();
        // show() only queues the fragment transaction. The arguments set below must be attached
        // before that transaction runs onCreate, which reads them.
        coverDialog.show(manager, DoubleButtonDialog.class.getSimpleName());
        Bundle bundle = new Bundle();
        bundle.putString(NOTICE_CONTENT, noticeContent);
        bundle.putString(LEFT_BUTTON_NAME, leftButtonName);
        bundle.putString(RIGHT_BUTTON_NAME, rightButtonName);
        bundle.putBoolean(BOTTOM_DISMISS_IS_SHOW, bottomDismissIsShow);
        coverDialog.setArguments(bundle);
        coverDialog.setOnLeftClickListener(leftClickListener);
        coverDialog.setOnRightClickListener(rightClickListener);
    }
}
