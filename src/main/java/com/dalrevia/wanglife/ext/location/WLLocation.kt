/*
 * Converts one LocationHelper result into a LocationBean and passes it to whichever listener
 * matches the outcome. Each setter replaces the listener set before it, so only one listener of
 * each kind is kept. startLocation never releases the helper; that is left to onLocationSuccess.
 */
package com.dalrevia.wanglife.ext.location

import android.os.Handler
import android.os.Looper
import cn.jiguang.commons.location.LocationHelper
import cn.jiguang.commons.location.LocationResultCallback
import com.dalrevia.dbdatalibrary.bean.LocationBean

/**
 * 向 LocationHelper 请求一次定位，在主线程回调：有定位时给出经纬度，无定位时给出 "定位失败"。
 * 监听在回调时读取，所以可在 startLocation 之后设置。
 */
class WLLocation {
    /**
     * Both listeners stay null until their setter runs, and the ?.invoke calls then drop the
     * result without error.
     */
    private var returnLocationListener: ((LocationBean) -> Unit)? = null
    private var nullLocationPowerListener: ((String) -> Unit)? = null

    fun startLocation() {
        val handler = Handler(Looper.getMainLooper())
        LocationHelper.getInstance().requestLocation(true, LocationResultCallback { info ->
            handler.post {
                if (info == null) {
                    nullLocationPowerListener?.invoke("定位失败")
                } else {
                    val bean = LocationBean()
                    // The coordinates become text through toString(), which is the form that
                    // getAllProject in HousingManageViewModel takes for longitude and latitude.
                    bean.longitude = info.longitude.toString()
                    bean.latitude = info.latitude.toString()
                    returnLocationListener?.invoke(bean)
                }
            }
        })
    }

    /**
     * 定位成功后停止定位
     */
    fun onLocationSuccess() {
        LocationHelper.getInstance().release()
    }

    fun setReturnLocationListener(listener: (LocationBean) -> Unit) {
        returnLocationListener = listener
    }

    fun setNullLocationPowerListener(listener: (String) -> Unit) {
        nullLocationPowerListener = listener
    }
}
