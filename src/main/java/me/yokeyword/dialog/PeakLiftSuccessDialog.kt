/*
 * Shows a dialog that reports a successful lift, with a title, one lift name and a close button
 * whose countdown closes the dialog after about five seconds. The companion's show function
 * creates the fragment, attaches the title and lift name as arguments and registers a Listener.
 * onCreate reads those arguments and starts the countdown, and onCreateView binds them to the
 * inflated views. The countdown subscription is kept in a CompositeDisposable, disposed in
 * onDestroy. The Listener is told of button clicks and of every dismissal.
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
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import me.yokeyword.fragmentation.R

class PeakLiftSuccessDialog : DialogFragment(), View.OnClickListener {


    companion object {

        /**
         * Bundle keys under which showPeakLiftSuccessDialog stores arguments for onCreate to read
         * back.
         */
        const val PEAK_TITLE = "peak_lift_success_dialog_title"
        const val PEAK_CONTENT = "peak_lift_success_dialog_content"
        const val PEAK_BUTTON = "peak_lift_success_dialog_button"
        const val PEAK_LIFT_NAME = "peak_lift_success_dialog_lift_name"

        fun showPeakLiftSuccessDialog(activity: FragmentActivity,
                                      title: String,
                                      liftName: String,
                                      listener: Listener) {

            val dialog = PeakLiftSuccessDialog()
            dialog.show(activity.supportFragmentManager, PeakLiftSuccessDialog::class.java.simpleName)

            val bundle = Bundle()
            bundle.putString(PEAK_TITLE, title)

            bundle.putString(PEAK_LIFT_NAME, liftName)
            // onCreate reads the title and lift name from this bundle with !!.
            dialog.arguments = bundle
            dialog.setButtonClickListener(listener)
        }
    }

    var mTitle: String? = null
    var mLiftBtnName: String? = null
    var mPlBtn: TextView? = null
    var mLiftBtn: TextView? = null

    private var mListener: Listener? = null
    private var subscribe: Disposable? = null

    private var compositeDisposable: CompositeDisposable? = null

    /**
     * A click reaches the listener twice: onButtonClick here, and onDismiss through the dismiss()
     * above. A close by the countdown reaches only onDismiss.
     */
    override fun onClick(v: View?) {
        dismiss()
        if (mListener != null) {
            mListener!!.onButtonClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mTitle = arguments!!.getString(PEAK_TITLE)
        mLiftBtnName = arguments!!.getString(PEAK_LIFT_NAME)
        btnCountDown()
    }


    private fun btnCountDown() {
        // Disposes any earlier countdown so that two timers never write to the same button.
        if (subscribe != null) {
            subscribe?.dispose()
            subscribe = null
        }
        if (subscribe == null) {
            // interval emits 0, 1, 2, ... at once and then every second. Over ticks 0 to 5 the
            // label counts from 5 down to 0. Tick 5, about five seconds in, calls
            // dismissAllowingStateLoss(), which also works once the app is in the background, and
            // takeUntil ends the stream once a tick is above 5.
            subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(Predicate<Long> { it ->
                        if (it > 4) {
                            dismissAllowingStateLoss()
                        }
                        it > 5
                    })
                    .subscribe { it ->
                        mPlBtn!!.text = "关闭（" + (5 - it) + "）"
                    }
            addDisposable(subscribe!!)
        }
    }


    override fun onStart() {
        super.onStart()
        val window = dialog.window


        // A ColorDrawable with no color is transparent, so only the layout's own background is
        // visible.
        window?.setBackgroundDrawable(ColorDrawable())

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_peak_lift_success_layout, container, false)
        val plTitle: TextView = v.findViewById<TextView>(R.id.pl_title)
        plTitle.text = mTitle
        mPlBtn = v.findViewById<TextView>(R.id.pl_btn)
        mPlBtn!!.setOnClickListener(this)

        mLiftBtn = v.findViewById<TextView>(R.id.pl_lift_btn)
        mLiftBtn!!.text = mLiftBtnName

        // Shorter names get larger text: 1 character is 27sp, 2 characters 24sp and 3 characters
        // 21sp. Longer names keep the size set in the layout.
        if (mLiftBtn!!.text.length == 1) {
            mLiftBtn!!.textSize = 27f
        } else if (mLiftBtn!!.text.length == 2) {
            mLiftBtn!!.textSize = 24f
        } else if (mLiftBtn!!.text.length == 3) {
            mLiftBtn!!.textSize = 21f
        }

        // Removes the title bar and stops a touch outside the window from closing the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        return v
    }


    fun setButtonClickListener(listener: Listener) {
        this.mListener = listener
    }

    protected fun addDisposable(disposable: Disposable) {
        // Creates the container on first use and replaces one that is already disposed, because a
        // disposed CompositeDisposable disposes anything added to it.
        if (null == compositeDisposable || compositeDisposable!!.isDisposed) {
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

    /**
     * The listener is told before the fragment's own dismissal handling runs.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        mListener?.onDismiss()
        super.onDismiss(dialog)
    }

    interface Listener {
        fun onButtonClick()

        fun onDismiss()
    }
}
