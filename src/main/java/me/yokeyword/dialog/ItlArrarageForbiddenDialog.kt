/*
 * Shows a non-cancelable notice that the service has expired, at most once per day for each user
 * and project, with a choice to close it or call the property office. The companion show compares
 * today's formatted date with the date stored in shared preferences under a user- and
 * project-specific key, and saves the new date before showing. The call button checks the phone
 * permission and requests it if missing. Once the permission is held or granted, it opens the
 * dialer with the project's center phone number.
 */
package me.yokeyword.dialog

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager
import com.dalrevia.dbdatalibrary.sp.SPUtils
import com.dalrevia.itlongutillibrary.LogUtlils.WLog
import com.dalrevia.itlongutillibrary.PermissionUtils
import com.dalrevia.itlongutillibrary.SceneUtils
import com.dalrevia.itlongutillibrary.ToastUtils
import me.yokeyword.fragmentation.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @desc   : 欠费提示Dialog
 */

class ItlArrarageForbiddenDialog : DialogFragment() {
    init {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Alert)
    }
    /**
     * Request code checked in onRequestPermissionsResult to recognise the answer to the phone
     * permission request.
     */
    private val MY_APPLY_PHONE_PERMISSION_CODE = 2
    private val permissions = arrayOf(Manifest.permission.CALL_PHONE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.setCancelable(false)
        val view  =inflater.inflate(R.layout.dialog_itl_arrarage_forbiddn,container ,false)
        val tvText = view.findViewById<TextView>(R.id.tv_text)
        val btDisagree = view.findViewById<TextView>(R.id.bt_disagree)
        val btConsent = view.findViewById<TextView>(R.id.bt_consent)

        btDisagree.setOnClickListener { _ ->
            dismiss()
        }

        btConsent.setOnClickListener { _ ->
            callProperty()
        }

        initText(tvText)

        return view
    }

    private fun initText(tvText: TextView) {
        // The form of address in the greeting depends on the current project type of the logged-in
        // user.
        tvText.text = "尊敬的"+SceneUtils.getAdminString(UserInfoManager.getInstance().getUserInfoBean().currentProjectType)+"您好，您所使用的手机通行服务因设备云空间及服务费已到期，部分功能即将禁用，请及时联系物业了解详情。"
    }


    /**
     * 拨打电话
     */
     private fun callProperty() {
        if (PermissionUtils.checkPermission(activity, permissions[0])) {
            callPhone()
        } else {
            // Asked through the fragment, so the answer reaches onRequestPermissionsResult here.
            requestPermissions(permissions, MY_APPLY_PHONE_PERMISSION_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as happens when the request is interrupted, is ignored.
        if (grantResults.isEmpty()) {
            return
        }
        if (requestCode == MY_APPLY_PHONE_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //用户拒绝权限
                ToastUtils.showToast(context!!, "未取得电话权限，联系物业功能无法使用！")
            } else {
                //用户同意权限
                callPhone()
            }
        }
    }

    private fun callPhone() {
        // The dialer opens only when the project has a number; otherwise (none stored, or an
        // empty one) a toast explains why and the dialog stays open.
        val callPhone: String? = UserInfoManager.getInstance().getProjectBean().centerPhoneNo
        if (!callPhone.isNullOrEmpty()) {
            // ACTION_DIAL only fills the number into the dialer, so the user still has to place
            // the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$callPhone"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context!!.startActivity(intent)
            dismiss()
        } else {
            ToastUtils.showToast(context!!, "该物业暂未添加联系方式")
        }
    }

    companion object {

        /**
         * 检查显示
         */
        fun show(activity: FragmentActivity) {

            val userInfoBean = UserInfoManager.getInstance().getUserInfoBean()
            // Built from the user ID, the current project ID and a fixed suffix, so each user and
            // project pair keeps its own last-shown date.
            val key = userInfoBean.userId + userInfoBean.currentProjectId + "arrarage_ishow"
            val date = System.currentTimeMillis()
            val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
            val format = dateFormat.format(Date(date))

            WLog.e("需要显示的时间-$format")

            // With no stored date, the default never matches today's formatted text, so the first
            // check shows the dialog.
            val isShowDate  =  SPUtils.get(activity, key, "")

            // 每个用户每个项目每天只显示一次
            if ((isShowDate as String) != format) {

                // The date is saved before showing, so the notice counts as shown for today even
                // if the user closes it at once.
                SPUtils.put(activity, key, format)

                val dialog = ItlArrarageForbiddenDialog()

                dialog.setCancelable(false)
                dialog.show(activity.supportFragmentManager, ItlArrarageForbiddenDialog::class.java.simpleName)
            }

        }

    }
}
