/*
 * A two-button dialog with a "show again next time" toggle. The toggle state lives in the select
 * field and flips with each tap on ivNeedNextShow, which also mirrors it through the view's
 * selected state. The left and right buttons pass !select to their listener and then dismiss. The
 * close icon is always set to GONE and, if clicked, only dismisses. showWifiDialog builds and
 * shows the dialog with an empty argument bundle and attaches both listeners.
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
import android.widget.ImageView;
import android.widget.TextView;

import me.yokeyword.fragmentation.R;

/**
 * @explain 下一次是否出现的 弹框
 */
public class WifiDialog extends DialogFragment implements View.OnClickListener {
    private TextView tvLeft, tvRight;
    private ImageView ivDismiss;
    private ImageView ivNeedNextShow;
    /**
     * select starts false, so the listeners receive true unless the toggle is tapped. After one
     * tap select is true and the listeners receive false.
     */
    private boolean select;
    private WifiDialogOnLeftClickListener onLeftClickListener;
    private WifiDialogOnRightClickListener onRightClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialog_wifi_layout, container, false);
        tvLeft = mView.findViewById(R.id.tv_left);
        tvRight = mView.findViewById(R.id.tv_right);
        ivDismiss = mView.findViewById(R.id.iv_dismiss);
        ivNeedNextShow = mView.findViewById(R.id.iv_need_next_show);

        // The close icon is hidden on every creation, unlike DoubleButtonDialog where the caller
        // decides.
        ivDismiss.setVisibility(View.GONE);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);
        ivNeedNextShow.setOnClickListener(this);

        // Setting the selected state from the field keeps the icon in step with select if the view
        // is built again for the same instance.
        ivNeedNextShow.setSelected(select);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        return mView;
    }

    @Override
    public void onClick(View v) {
        if (v == tvLeft) {
            if (onLeftClickListener != null) {
                // The inverted flag is passed, so a toggle left unselected reports true.
                onLeftClickListener.onLeftClick(!select);
            }
            dismiss();
        } else if (v == tvRight) {
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick(!select);
            }
            dismiss();
        } else if (v == ivDismiss) {
            dismiss();
        } else if (v == ivNeedNextShow) {
            // Tapping the toggle only flips the state and redraws the icon. It neither dismisses
            // nor calls a listener.
            select = !select;
            ivNeedNextShow.setSelected(select);
        }
    }

    public interface WifiDialogOnLeftClickListener {
        void onLeftClick(boolean select);
    }

    /**
     * The private setters leave showWifiDialog as the only way to attach listeners.
     */
    private void setOnLeftClickListener(WifiDialogOnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }

    public interface WifiDialogOnRightClickListener {
        void onRightClick(boolean select);
    }

    private void setOnRightClickListener(WifiDialogOnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public static void showWifiDialog(FragmentActivity activity, WifiDialogOnLeftClickListener leftClickListener,
                                      WifiDialogOnRightClickListener rightClickListener
    ) {
        WifiDialog coverDialog = new WifiDialog();
        FragmentManager manager = activity.getSupportFragmentManager();
        coverDialog.show(manager, WifiDialog.class.getSimpleName());
        Bundle bundle = new Bundle();
        // The bundle carries no keys, since onCreate reads no arguments for this dialog.
        coverDialog.setArguments(bundle);
        coverDialog.setOnLeftClickListener(leftClickListener);
        coverDialog.setOnRightClickListener(rightClickListener);
    }
}
