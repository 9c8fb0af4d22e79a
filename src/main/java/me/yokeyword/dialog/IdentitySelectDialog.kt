/*
 * Presents a list of roles anchored to the bottom of the screen at full width and reports the one
 * tapped. The companion show packs the role list into the arguments under room_type_key and stores
 * the callback. onCreateView reads the list back and builds one row per role; clicking a row calls
 * the listener and then dismisses. On dismissal the rows are removed, leaving the container empty.
 */
package me.yokeyword.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrevia.dbdatalibrary.bean.Role
import me.yokeyword.fragmentation.R

/**
 * 选择身份的弹框
 */
class IdentitySelectDialog : DialogFragment() {

    init {
        setStyle(STYLE_NO_FRAME, R.style.Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_role_select_layout,container,false)
        // The list must be in the arguments, as show puts it there; if it is missing, the !! on
        // the next line throws.
        val roleList = this.arguments?.getSerializable("room_type_key") as ArrayList<Role>?
        iniUI(view,roleList!!)
        return view
    }

    lateinit var linearLayout:LinearLayout
    private fun iniUI(view: View, roleList: ArrayList<Role>) {
        linearLayout = view.findViewById(R.id.ll_role)


        var layoutInflater = LayoutInflater.from(getContext())

        roleList.forEach { role ->
            val resultView = layoutInflater.inflate(R.layout.item_dialog_role_layout, null, false)
            val tvRoleName=  resultView.findViewById<TextView>(R.id.tv_role_name)
            tvRoleName.text = role.roleName

            // Invokes the callback first and then closes; when no listener is set, the click only
            // closes the dialog.
            resultView.setOnClickListener {
                this.listener ?.invoke(role)
                dismiss()
            }

            linearLayout.addView(resultView)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        if (linearLayout != null) {
            linearLayout.removeAllViews()
            linearLayout.destroyDrawingCache()
        }
    }


    /**
     * Window attributes are reapplied on each resume, pinning the dialog to the bottom edge at
     * full screen width.
     */
    override fun onResume() {
        val window = dialog.window
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window.attributes = wlp
        super.onResume()
    }

    /**
     * Kept only on the instance, not in the arguments bundle.
     */
    var listener: ((Role) -> Unit) ?= null

    companion object {
        fun show(
                roles: ArrayList<Role>, activity: FragmentActivity, listener: ((Role) -> Unit)
        ) {
            val dialog = IdentitySelectDialog()
            dialog.listener = listener
            val bundle = Bundle()
            bundle.putSerializable("room_type_key", roles)
            dialog.setArguments(bundle)
            dialog.show(activity.supportFragmentManager, "IdentitySelectDialog")
        }

    }

}
