/*
 * Shows a non-cancelable loading indicator with a message, kept as a single shared instance in the
 * companion. Either show overload creates and shows the dialog only while no instance is stored,
 * so repeated calls during loading are ignored. Both overloads also turn off swipe-back when the
 * host is a SwipeBackActivity. dismiss turns swipe-back back on, closes the dialog and always
 * clears the stored instance, so the next show starts fresh. Each show has to be paired with a
 * dismiss; until dismiss runs, later show calls do nothing.
 */
package me.yokeyword.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dalrevia.itlongutillibrary.UiUtils
import me.yokeyword.fragmentation.R
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity

/**
 * @desc : loading加载
 */
class ItLProgressBarDialog() : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.setCancelable(false)
        val inflate: View = View.inflate(context, R.layout.dialog_progressbar_layout, container)
        var tvContent : TextView = inflate.findViewById(R.id.tv_content)
        // Falls back to the default text when there are no arguments, as with the one-argument
        // show.
        var text :String  = arguments?.getString(MSG) ?: "加载中"
        tvContent .setText(text)
        return inflate
    }

    override fun onStart() {

        super.onStart()
        var window : Window =  dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        var windowManage  : WindowManager.LayoutParams= window.attributes
        /*设置透明度及背景变暗程度*/
        windowManage.alpha = 1.0f
        // A dim amount of zero leaves the screen behind the indicator unchanged.
        windowManage.dimAmount = 0.0f
        // Width is fixed at 75 dp converted to pixels, while the height comes from the layout.
        windowManage.width = UiUtils.dp2px(75)
        window.attributes = windowManage
    }

    companion object {

        /**
         * Argument key for the message, written by the two-argument show.
         */
        private const val MSG = "data"

        @Volatile
        var mDialog : ItLProgressBarDialog ? =null


         fun show(activit :FragmentActivity){

            // Guards against stacking: a second call while an instance is stored does nothing.
            if(mDialog == null) {
                mDialog = ItLProgressBarDialog()
                mDialog!!.setCancelable(false)
                mDialog!!.show(activit.supportFragmentManager, "ItLProgressBarDialog")
                // Swipe-back is disabled so the host screen cannot be swiped away while loading is
                // shown.
                if (activit is SwipeBackActivity) {
                    activit.setSwipeBackEnable(false)
                }
            }
        }

        fun show(activit :FragmentActivity, data :String ){
            if (mDialog == null) {
                mDialog = ItLProgressBarDialog()
                var bundle : Bundle = Bundle()
                bundle.putString(MSG,data)
                mDialog!!.setArguments(bundle)
                mDialog!!.setCancelable(false)
                mDialog!!.show(activit.supportFragmentManager, "ItLProgressBarDialog")
                if (activit is SwipeBackActivity) {
                    activit.setSwipeBackEnable(false)
                }
            }
        }

        fun dismiss(){
            // Any exception raised during dismissal is swallowed, and the finally block resets the
            // instance even in that case.
            try {
                if (mDialog != null ) {
                    if (mDialog!!.activity is SwipeBackActivity) {
                        (mDialog!!.activity as SwipeBackActivity).setSwipeBackEnable(true)
                    }
                    mDialog!!.dismiss()
                }
            }catch( e: Exception ){

            }finally {
                mDialog = null
            }

        }
    }
}
