/*
 * Shows a modal notice with a title, a message and a single button, and calls a listener when the
 * button is tapped. The static helper adds the fragment, then attaches a bundle with the three
 * strings and the listener. onCreate copies the strings into fields, and onCreateView puts them
 * into the inflated layout and wires the button. Tapping outside the dialog does not close it.
 */
package me.yokeyword.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import me.yokeyword.fragmentation.R

/**
* 公共弹窗只有按钮和标题
*/
class SingleButtonTitleDialog : DialogFragment(), View.OnClickListener {

    var mTvBtn: TextView? = null
    var mTitle: String? = null
    var mContent: String? = null
    var mBtnName: String? = null
    /**
     * Set only through setButtonClickListener; while null, the button only dismisses the dialog.
     */
    private var mListener: ButtonClickListener? = null


    companion object {
        const val NOTICE_CONTENT = "single_button_title_dialog_notice_content"
        const val BUTTON_NAME = "single_button_title_dialog_button_name"
        const val NOTICE_TITLE = "single_button_title_dialog_notice_title"

        fun showSingleButtonTitleDialog(activity: FragmentActivity,title:String,noticeContent:String,btnName:String,listener: ButtonClickListener){
            val dialog = SingleButtonTitleDialog()
            dialog.show(activity.supportFragmentManager, SingleButtonTitleDialog::class.java.simpleName)
            var bundle = Bundle()
            bundle.putString(NOTICE_TITLE, title)
            bundle.putString(NOTICE_CONTENT,noticeContent)
            bundle.putString(BUTTON_NAME, btnName)
            // onCreate reads these keys with !!, so a bundle must be attached before the fragment
            // is created, or onCreate throws.
            dialog.arguments = bundle
            dialog.setButtonClickListener(listener)
        }

    }

    interface ButtonClickListener {
        fun onButtonClick()
    }

    override fun onClick(v: View?) {
        // Only the button registers this listener; the dialog is dismissed first and the callback
        // runs after that.
        if(v == mTvBtn){
            this@SingleButtonTitleDialog.dismiss()
            mListener?.onButtonClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields null, which later leaves the matching text view empty.
        mTitle = arguments!!.getString(NOTICE_TITLE)
        mContent = arguments!!.getString(NOTICE_CONTENT)
        mBtnName = arguments!!.getString(BUTTON_NAME)
    }

    override fun onStart() {
        super.onStart()
        //设置背景透明，避免出现方角
        dialog.window.setBackgroundDrawable(ColorDrawable())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.dialog_single_button_title_layout, container, false)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = mTitle
        val tvNoticeContent = inflate.findViewById<TextView>(R.id.tv_notice_content)
        tvNoticeContent.text = mContent
        // Kept in a field so onClick can tell the button apart from any other clicked view.
        mTvBtn = inflate.findViewById<TextView>(R.id.tv_btn)
        mTvBtn!!.text = mBtnName
        mTvBtn!!.setOnClickListener(this@SingleButtonTitleDialog)


        // 没有此句的话, 在有些手机上会有个灰色的标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 点击外部, 不要结束`Dialog`
        dialog.setCanceledOnTouchOutside(false)
        return inflate
    }

    fun setButtonClickListener(listener:ButtonClickListener){
        this@SingleButtonTitleDialog.mListener = listener
    }


}
