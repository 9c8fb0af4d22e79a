/*
 * A dialog with one button, its message and button label passed as arguments.
 * showSingleButtonDialog shows the fragment, then attaches the arguments and the listener.
 * onCreate reads the two strings, and a click on the button runs the listener, if set, and then
 * dismisses.
 */
package me.yokeyword.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import me.yokeyword.fragmentation.R;

/**
 * @explain 弹框 带一个按钮
 */
public class SingleButtonDialog extends DialogFragment implements View.OnClickListener {
    public static final String NOTICE_CONTENT = "single_button_dialog_notice_content";
    public static final String BUTTON_NAME = "single_button_dialog_button_name";
    private TextView tvNoticeContent;
    private TextView tvBtn;
    private String noticeContent;
    private String btnName;
    private ButtonClickListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The arguments are used without a null check and are supplied by showSingleButtonDialog.
        // A null message or button name falls back to the string resource: null btnName shows the
        // confirm string.
        noticeContent = arguments.getString(NOTICE_CONTENT, getResources().getString(R.string.user_info_expire_please_restart_login));
        btnName = arguments.getString(BUTTON_NAME, getResources().getString(R.string.confirm));
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialog_single_button_layout, container, false);
        tvNoticeContent = mView.findViewById(R.id.tv_notice_content);
        tvBtn = mView.findViewById(R.id.tv_btn);

        // Unlike DoubleButtonDialog there is no emptiness check, so an empty string shows as blank
        // text.
        tvNoticeContent.setText(noticeContent);
        tvBtn.setText(btnName);


        tvBtn.setOnClickListener(this);
        // Title removal has to be requested before the view becomes the dialog content. Touches
        // outside are ignored for dismissal.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        return mView;
    }

    @Override
    public void onClick(View v) {
        // tvBtn is the only view with this listener, so no view check is needed. The listener runs
        // before dismiss.
        if (listener != null) {
            listener.onCallback();
        }
        this.dismiss();
    }

    public interface ButtonClickListener {
        void onCallback();
    }

    public static void showSingleButtonDialog(FragmentActivity activity, String noticeContent, String btnName, ButtonClickListener listener) {
        SingleButtonDialog coverDialog = new SingleButtonDialog();
        FragmentManager manager = activity.getSupportFragmentManager();
        // The arguments are set right after show() queues the transaction, which is early enough
        // for onCreate to read them.
        coverDialog.show(manager, SingleButtonDialog.class.getSimpleName());
        Bundle bundle = new Bundle();
        bundle.putString(NOTICE_CONTENT, noticeContent);
        bundle.putString(BUTTON_NAME, btnName);
        coverDialog.setArguments(bundle);
        coverDialog.setBtnClickListener(listener);
    }

    private void setBtnClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }
}
