/*
 * Shows a fixed submit layout in a dialog with a transparent window background. The companion
 * keeps the last shown instance so it can be dismissed later without passing a reference around.
 */
package me.yokeyword.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrevia.itlongutillibrary.UiUtils
import me.yokeyword.fragmentation.R

class FaceSubmitDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so only the inflated layout itself is visible.
        dialog.window.setBackgroundDrawable(ColorDrawable(UiUtils.getColor(android.R.color.transparent)))
        return inflater.inflate(R.layout.dialog_face_submit_layout, container, false)
    }


    companion object {

        private lateinit var mDialog: FaceSubmitDialog

        /**
         * Each call creates and shows a new instance and replaces the stored one, so
         * dismissFaceSubmitDialog closes only the most recent dialog.
         */
        fun showFaceSubmitDilaog(activity: FragmentActivity) {
            mDialog = FaceSubmitDialog()
            mDialog.show(activity.supportFragmentManager, FaceSubmitDialog::class.java.simpleName)
        }

        fun dismissFaceSubmitDialog() {
            if (::mDialog.isInitialized) {
                mDialog.dismiss()
            }
        }
    }

}
