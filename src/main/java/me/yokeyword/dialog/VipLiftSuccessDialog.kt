/*
 * Shows a VIP success dialog with a title, a background chosen by VIP type and a lift-name badge,
 * plus a close button that counts down and then closes the dialog by itself. The static helper
 * adds the fragment, then attaches the arguments and the listener. onCreate reads the arguments
 * and starts the countdown, and onCreateView builds the views the countdown writes to. Both the
 * tap (dismiss()) and the timer (dismissAllowingStateLoss(), which also works in the background)
 * close the dialog, so onDismiss notifies the listener either way. The countdown is disposed in
 * onDestroy.
 */
package me.yokeyword.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.yokeyword.fragmentation.R

/**
* VIP 乘梯成功弹窗，关闭按钮带倒计时
*/
class VipLiftSuccessDialog: DialogFragment(),View.OnClickListener {

    var mbgView: LinearLayout? = null
    var mCloseBtn: TextView? = null
    var mLiftBtn: TextView? = null
    var mTitle: String? = null
    var mLiftBtnName: String? = null
    var mVipType: String? = null
    /**
     * Receives onButtonClick after a close-button tap and onDismiss whenever the dialog is
     * dismissed.
     */
    private var mListener: Listener?=null
    private var subscribe: Disposable?=null
    private var compositeDisposable: CompositeDisposable? = null


    companion object {
        const val VIP_LIFT_NAME = "vip_lift_success_dialog_lift_name"
        const val VIP_TITLE = "vip_lift_success_dialog_title"
        const val VIP_TYPE = "vip_lift_success_dialog_type"

        fun showVipLiftSuccessDialog(activity: FragmentActivity, vipType:String, title:String, liftName:String, listener: Listener){
            val dialog = VipLiftSuccessDialog()
            dialog.show(activity.supportFragmentManager, PeakLiftSuccessDialog::class.java.simpleName)
            var bundle = Bundle()
            bundle.putString(VIP_TYPE, vipType)
            bundle.putString(VIP_TITLE,title)
            bundle.putString(VIP_LIFT_NAME, liftName)
            dialog.arguments = bundle
            dialog.setButtonClickListener(listener)
        }

    }

    interface Listener{
        fun onButtonClick()
        fun onDismiss()
    }

    /**
     * Only the close button registers this listener, so any click here closes the dialog and then
     * reports onButtonClick.
     */
    override fun onClick(v: View?) {
        this@VipLiftSuccessDialog.dismiss()
        mListener?.onButtonClick()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVipType = arguments!!.getString(VIP_TYPE)
        mTitle = arguments!!.getString(VIP_TITLE)
        mLiftBtnName = arguments!!.getString(VIP_LIFT_NAME)
        btnCountDown()
    }

    private fun btnCountDown() {
        // Any earlier countdown is disposed first, so a second call restarts the timer instead of
        // running two at once.
        subscribe?.dispose()
        subscribe = null
        if (subscribe == null) {
            // Ticks 0, 1, 2 … arrive at once and then every second, handled on the main thread;
            // tick n sets the label to 5 - n, so tick 0 shows 关闭（5） and tick 5 shows 关闭（0）.
            // takeUntil tests each tick after it is shown: from tick 5 on it dismisses the dialog,
            // and the stream ends after the first tick above 5.
            subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil { if(it>4){
                        this@VipLiftSuccessDialog.dismissAllowingStateLoss()
                    }
                        it > 5 }
                    .subscribe {
                        mCloseBtn!!.text="关闭（${5 - it}）"
                    }
            addDisposable(subscribe!!)
        }
    }


    override fun onStart() {
        super.onStart()
        //设置背景透明，避免出现方角
        dialog.window?.setBackgroundDrawable(ColorDrawable())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.dialog_vip_lift_success_layout, container, false)
        val tvTitle = inflate.findViewById<TextView>(R.id.vl_title)
        tvTitle.text = mTitle
        mbgView = inflate.findViewById(R.id.vl_view)
        // Type "12" selects the svip_bg background; any other value, including null, selects
        // vip_bg.
        if ("12"==mVipType){
            mbgView!!.setBackgroundResource(R.drawable.svip_bg)
        }else{
            mbgView!!.setBackgroundResource(R.drawable.vip_bg)
        }
        mCloseBtn = inflate.findViewById(R.id.vl_close_btn)
        mCloseBtn!!.setOnClickListener(this@VipLiftSuccessDialog)
        mLiftBtn = inflate.findViewById(R.id.vl_lift_btn)
        mLiftBtn!!.text = mLiftBtnName
        // The badge text shrinks as the lift name gets longer: 27 sp for 1 character, 24 sp for 2
        // and 17 sp for 3. Empty names and names longer than 3 characters keep the size set in the
        // layout.
        if (mLiftBtn!!.text.length==1){
            mLiftBtn!!.textSize=27f
        }else if (mLiftBtn!!.text.length==2){
            mLiftBtn!!.textSize=24f
        }else if(mLiftBtn!!.text.length==3){
            mLiftBtn!!.textSize=17f
        }
        // 没有此句的话, 在有些手机上会有个灰色的标题
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 点击外部, 不要结束`Dialog`
        dialog!!.setCanceledOnTouchOutside(false)
        return inflate
    }

    fun setButtonClickListener(listener: Listener){

        this@VipLiftSuccessDialog.mListener = listener
    }

    protected fun addDisposable(disposable: Disposable) {
        // A new container is made when none exists or the previous one was disposed, because a
        // disposed CompositeDisposable disposes anything added to it at once.
        if (compositeDisposable == null || compositeDisposable!!.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    /**
     * The countdown ends with the fragment, so it never closes a dialog that is gone or recreated.
     */
    override fun onDestroy() {
        compositeDisposable?.dispose()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        this@VipLiftSuccessDialog.mListener?.onDismiss()
        super.onDismiss(dialog)
    }

}
