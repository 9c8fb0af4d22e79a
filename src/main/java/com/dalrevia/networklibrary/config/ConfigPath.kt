/*
 * Holds the base URL and fixed payment and share constants. Once an Adapter is registered through
 * addAdapter, baseUrl reads and writes go through it; before that, reads return the built-in
 * default.
 */
package com.dalrevia.networklibrary.config

/**
 * @desc url配置
 */
object ConfigPath {

    private var adapter: Adapter? = null

    fun addAdapter(adapter: Adapter)
    {
        this.adapter = adapter
    }

    /**
     * 未设置adapter时写入会抛出空指针
     */
    @JvmStatic
    var baseUrl: String
        get() = if (null != adapter) adapter!!.baseUrl else "https://app.api.example/app/"
        set(value) {
            adapter?.let { it.baseUrl = value }!!
        }

    @JvmStatic
    val WX_PAYMENT_URL  : String
        get() = "http://wx.example"
    /**
     * 分享类型
     */
    @JvmStatic
    val WX_SHARER_TYPE : String
        get() = "0"

    interface Adapter{
        var baseUrl:String
    }
}
