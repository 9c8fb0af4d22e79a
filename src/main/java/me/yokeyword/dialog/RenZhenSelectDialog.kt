/*
 * Shows a full-width chooser docked to the bottom of the screen with two tappable labels, and
 * reports the tapped label's text and index through a callback. show() stores the lambda on a new
 * instance and adds it. onCreateView inflates the layout, iniUI fills in and wires the labels, and
 * onResume docks the window.
 */
package me.yokeyword.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager
import com.dalrevia.itlongutillibrary.SceneUtils
import com.dalrevia.itlongutillibrary.UiUtils

import me.yokeyword.fragmentation.R

/**
 * 认证选择对话框
 */
class RenZhenSelectDialog : DialogFragment() {
    init {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var contentView = inflater.inflate(R.layout.dialog_identity_select_layout, container, false)
        var bundle = arguments
        iniUI(contentView)
        return contentView
    }

    /**
     * Receives the label's displayed text and 0 for the first label or 1 for the second; when
     * null, a tap only dismisses the dialog.
     */
    var listener: ((String, Int) -> Unit)? = null

    /**
     * The first texts are overwritten at the end, so the labels show the ren_zhen_wu_ye string and
     * the admin string with "认证" appended; the click handlers read the text at tap time, so they
     * pass these final values.
     */
    private fun iniUI(contentView: View) {
        val tv_owner_str = contentView.findViewById<TextView>(R.id.tv_owner_str)
        val tv_family_str = contentView.findViewById<TextView>(R.id.tv_family_str)
        val tv_tenant_str = contentView.findViewById<TextView>(R.id.tv_tenant_str)
        val view = contentView.findViewById<View>(R.id.view)
        tv_owner_str.text = SceneUtils.getAdminString(UserInfoManager.getInstance().userInfoBean.currentProjectType)
        tv_family_str.text = SceneUtils.getUserString1(UserInfoManager.getInstance().userInfoBean.currentProjectType)
        tv_owner_str.setOnClickListener {
            listener?.invoke(tv_owner_str.text.toString(), 0)
            dismiss()
        }

        tv_family_str.setOnClickListener {
            listener?.invoke(tv_family_str.text.toString(), 1)
            dismiss()
        }

        tv_tenant_str.visibility = View.GONE
        view.visibility = View.GONE
        tv_owner_str.text = UiUtils.getString(R.string.ren_zhen_wu_ye)
        tv_family_str.text = SceneUtils.getAdminString(UserInfoManager.getInstance().userInfoBean.currentProjectType)+"认证"
    }

    override fun onResume() {
        // Done here, once the dialog window exists, to dock the window at the bottom edge at full
        // screen width.
        val params = dialog.window!!.attributes
        params!!.gravity = Gravity.BOTTOM
        params!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = params
        super.onResume()
    }
    companion object {
        fun show(activity: FragmentActivity, listener: (String, Int) -> Unit) {
            val dialog = RenZhenSelectDialog()
            dialog.listener = listener
            val arg = Bundle()
            dialog.arguments = arg
            dialog.show(activity.supportFragmentManager, "IdentitySelectDialog")
        }
    }
}
