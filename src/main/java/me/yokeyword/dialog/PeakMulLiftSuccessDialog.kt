/*
 * Shows a dialog that reports success for up to six lifts at once, with a title and a close button
 * whose countdown closes the dialog after about five seconds. showPeakMulLiftSuccessDialog creates
 * the fragment, stores the title and a comma-separated lift string as arguments and registers a
 * Listener. onCreate reads them and starts the countdown. onCreateView splits the string, fills
 * the six lift text views in order, and shows the second row only when there are at least four
 * entries. The countdown is held in a CompositeDisposable, disposed in onDestroy, and the
 * Listener is told of button clicks and of every dismissal.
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
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import me.yokeyword.fragmentation.R

class PeakMulLiftSuccessDialog : DialogFragment(), View.OnClickListener {

    /**
     * Comma-separated lift names taken from the arguments and split in onCreateView.
     */
    var mTargetLiftAryStr: String? = null
    var mTitle: String? = null
    var mPlBtn: TextView? = null
    var mLiftView1: LinearLayout? = null
    var mLiftView2: LinearLayout? = null
    var mLiftBtn1: TextView? = null
    var mLiftBtn2: TextView? = null
    var mLiftBtn3: TextView? = null
    var mLiftBtn4: TextView? = null
    var mLiftBtn5: TextView? = null
    var mLiftBtn6: TextView? = null
    private var mListener: Listener? = null
    private var subscribe: Disposable? = null

    private var compositeDisposable: CompositeDisposable? = null


    /**
     * The listener gets onButtonClick here and onDismiss through dismiss(). A close by the timer
     * gives only onDismiss.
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
        mTargetLiftAryStr = arguments!!.getString(PEAK_TARGETLIFTARY)
        btnCountDown()
    }


    private fun btnCountDown() {
        // Any earlier countdown is disposed first, so only one timer updates the button.
        if (subscribe != null) {
            subscribe?.dispose()
            subscribe = null
        }
        if (subscribe == null) {
            // Ticks 0 to 5 arrive once per second, starting at once, and label the button 5 down
            // to 0. Tick 5 calls dismissAllowingStateLoss(), which also works in the background,
            // and takeUntil ends the stream once a tick is above 5.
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

        // The colorless ColorDrawable makes the window background transparent.
        window?.setBackgroundDrawable(ColorDrawable())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_peak_mul_lift_success_layout, container, false)
        val plTitle: TextView = v.findViewById<TextView>(R.id.pml_title)
        plTitle.text = mTitle
        mPlBtn = v.findViewById<TextView>(R.id.pml_btn)

        mLiftView1 = v.findViewById<LinearLayout>(R.id.pml_view_1)
        mLiftView2 = v.findViewById<LinearLayout>(R.id.pml_view_2)

        mLiftBtn1 = v.findViewById<TextView>(R.id.pl_lift_btn_1)
        mLiftBtn2 = v.findViewById<TextView>(R.id.pl_lift_btn_2)
        mLiftBtn3 = v.findViewById<TextView>(R.id.pl_lift_btn_3)
        mLiftBtn4 = v.findViewById<TextView>(R.id.pl_lift_btn_4)
        mLiftBtn5 = v.findViewById<TextView>(R.id.pl_lift_btn_5)
        mLiftBtn6 = v.findViewById<TextView>(R.id.pl_lift_btn_6)

        // Keeps the six lift views in order, so entry i of the split string goes to list[i].
        var list: MutableList<TextView> = mutableListOf()
        list.add(mLiftBtn1!!)
        list.add(mLiftBtn2!!)
        list.add(mLiftBtn3!!)
        list.add(mLiftBtn4!!)
        list.add(mLiftBtn5!!)
        list.add(mLiftBtn6!!)

        mPlBtn!!.setOnClickListener(this)

        // split keeps empty entries: "3,5" gives two items, and an empty string gives one empty
        // item, which still fills the first button.
        val targetLiftAry = mTargetLiftAryStr!!.split(",")
        mLiftView1!!.visibility = View.VISIBLE

        // One to three entries hide the second row. Four or more, e.g. "1,2,3,4,5", show it.
        if (targetLiftAry.size < 4) {
            mLiftView2!!.visibility = View.GONE
        } else {
            mLiftView2!!.visibility = View.VISIBLE
        }

        var i = 0
        // Entries after the sixth are skipped because only six views exist, though i still counts
        // them. Views with no entry keep the visibility set in the layout.
        targetLiftAry.forEach {
            if (i < 6) {
                var index = i
                var tv: TextView = list[index]
                tv.visibility = View.VISIBLE
                tv.text = it
                // The same sizing rule as the single-lift dialog: 1, 2 or 3 characters give 27sp,
                // 24sp or 21sp, and longer text keeps the size set in the layout.
                if (tv.text.length == 1) {
                    tv.textSize = 27f
                } else if (tv.text.length == 2) {
                    tv.textSize = 24f
                } else if (tv.text.length == 3) {
                    tv.textSize = 21f
                }
            }
            i++
        }

        // Drops the title bar, and touches outside the window no longer close the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)

        return v

    }


    fun setButtonClickListener(listener: Listener) {
        this.mListener = listener
    }

    /**
     * Builds a new container when there is none or the old one is disposed, since a disposed
     * container would dispose whatever is added.
     */
    protected fun addDisposable(disposable: Disposable) {
        if (null == compositeDisposable || compositeDisposable!!.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    interface Listener {
        fun onButtonClick()

        fun onDismiss()
    }

    companion object {

        const val PEAK_TITLE = "peak_mul_lift_success_dialog_title"
        const val PEAK_CONTENT = "peak_mul_lift_success_dialog_content"
        const val PEAK_BUTTON = "peak_mul_lift_success_dialog_button"

        /**
         * Key for the comma-separated lift string that onCreate reads.
         */
        const val PEAK_TARGETLIFTARY = "peak_mul_lift_success_dialog_targetLiftAryString"

        fun showPeakMulLiftSuccessDialog(activity: FragmentActivity,
                                         title: String,
                                         targetLiftAryString: String,
                                         listener: Listener) {
            // onCreate reads the title and lift string from the bundle attached below.
            val dialog = PeakMulLiftSuccessDialog()
            dialog.show(activity.supportFragmentManager, PeakMulLiftSuccessDialog::class.java.simpleName)

            val bundle = Bundle()
            bundle.putString(PEAK_TITLE, title)
            bundle.putString(PEAK_TARGETLIFTARY, targetLiftAryString)
            dialog.arguments = bundle
            dialog.setButtonClickListener(listener)
        }
    }

    /**
     * The countdown ends with the fragment, so it never closes a dialog that is gone or recreated.
     */
    override fun onDestroy() {
        compositeDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * The listener runs before DialogFragment's own dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        mListener?.onDismiss()
        super.onDismiss(dialog)
    }
}
