/*
 * Shows the list of projects the user can switch between, loaded by the view model from a location
 * fix. initView sets up the title bar and list, attaches LiveData observers, applies the skin
 * colour, then starts a location lookup whose callback asks the view model for all projects by
 * longitude and latitude. The view model's projectBean list feeds the nested Adapter, whose row
 * clicks go back to the view model's switchProject; when switchProject emits true, the host
 * activity receives result code 10139 and finishes. After the projects, the Adapter adds an
 * auto-switch checkbox row saved in shared preferences and a hidden spacer row.
 */
package com.i

import android.Manifest
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.dalrevia.dbdatalibrary.bean.ProjectLocationBean
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager
import com.dalrevia.dbdatalibrary.sp.SPUtils
import com.dalrevia.dbdatalibrary.utils.SkinUtils
import com.dalrevia.itlongutillibrary.ToastUtils
import com.dalrevia.itlongutillibrary.UiUtils
import com.dalrevia.wanglife.R
import com.dalrevia.wanglife.databinding.FragmentHousingManagerBinding
import com.dalrevia.wanglife.ext.location.WLLocation
import com.dalrevia.wanglife.ui.base.BaseAtivity
import com.dalrevia.wanglife.ui.base.BaseBindingFragment
import com.dalrevia.wanglife.ui.home.housingManage.HouseCertificationFragment
import com.dalrevia.wanglife.ui.home.housingManage.HousingManageListFragment
import com.dalrevia.wanglife.ui.home.housingManage.HousingManageViewModel
import me.yokeyword.dialog.DoubleButtonDialog
import me.yokeyword.dialog.ItLProgressBarDialog
import me.yokeyword.widget.StatePage

class HousingManageFragment : BaseBindingFragment<FragmentHousingManagerBinding>() {

    /**
     * Returned by getPermissions; the permission callback below checks only the first grant
     * result, the single coarse-location entry.
     */
    private  val  permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * Request code for the system location settings screen; onActivityResult restarts the location
     * lookup on this code, whatever the result code.
     */
    private val REQUEST_CODE_GPS = 3
    private val REQUEST_CODE_PERMISSION = 2

    internal fun getPermissions():Array<String>{
        return permissions
    }

    /**
     * Result code handed to the host activity after a successful project switch.
     */
    private val RESULT_CHANGE_PROJECT = 10139
    private lateinit var mViewModel: HousingManageViewModel
    private lateinit var mAdapter: Adapter

    override fun getLayout() = R.layout.fragment_housing_manager

    override fun initView() {
        setSwipeBackEnable(false)
        mViewModel = ViewModelProviders.of(this).get(HousingManageViewModel::class.java)
        // initUI runs first so that mAdapter is assigned before the projectBean observer can use
        // it.
        initUI()
        initObserve()
        initSkin()
        initAllProject()
    }

    private fun initSkin() {
        val themeColor = SkinUtils.getSkinColor()
        // A zero colour leaves the layout's own background on the add button.
        if (themeColor == 0) return
        mBinding.ivHousingAdd.setBackgroundColor(themeColor)
    }

    /**
     * 初始化ui
     */
    private fun initUI(){
        mBinding.titleBar.setLeftText("小区管理")
        mBinding.titleBar.setRightText("记录")
        mBinding.titleBar.setOnBackListener{
            (activity as BaseAtivity).onBackPressed()
        }
        //跳转到房屋记录界面
        mBinding.titleBar.setOnRightClickListener{
            start(HousingManageListFragment())
        }
        mBinding.statuPage.setUnauthorizedClickListener {
            start(HouseCertificationFragment())
        }
        //跳转到房屋认证页面
        mBinding.ivHousingAdd.setOnClickListener{
            start(HouseCertificationFragment())
        }

        // 初始化适配器
        mAdapter = Adapter()
        val layoutManager = LinearLayoutManager(activity)
        mBinding.rv.adapter = mAdapter
        mBinding.rv.layoutManager = layoutManager
        // The tapped row's bean goes to the view model, and the outcome comes back through the
        // switchProject observer.
        mAdapter.setItemClickListener {
            mViewModel.switchProject(it)
        }


    }
    private fun initObserve(){
        mViewModel.showDiaglog.observe(this, Observer {
            // The !! assertions throw if the LiveData ever holds null.
            if (it!!){
                ItLProgressBarDialog.show(activity!!)
            }else{
                ItLProgressBarDialog.dismiss()
            }
        })
        mViewModel.showToast.observe(this, Observer {
            ToastUtils.showToast(activity!!,it!!)
        })
        mViewModel.projectBean.observe(this, Observer {
            // An empty list puts the status page into STATE_UNAUTHOR and a full one takes it back
            // to STATE_SHOW; either way the adapter gets the list, so no earlier rows stay.
            if (it!!.size == 0){
                mBinding.statuPage.setState(StatePage.STATE_UNAUTHOR)
            }else{
                mBinding.statuPage.setState(StatePage.STATE_SHOW)
            }
            mAdapter.setData(it)
        })

        mViewModel.switchProject.observe(this, Observer {
            // False values are ignored; true puts an extra on the result intent and finishes the
            // whole activity, so this fragment closes with it.
            if (it!!){
                val intent = Intent()
                intent.putExtra("aaaa","切换了项目")
                activity!!.setResult(RESULT_CHANGE_PROJECT,intent)
                activity!!.finish()
            }
        })
    }

    private fun initAllProject(){
        initPermissionProject()
    }

    private fun initPermissionProject(){
        // Each call builds a new WLLocation; its listener forwards the returned longitude and
        // latitude to getAllProject, whose result arrives through projectBean.
        val location = WLLocation()
        location.startLocation()
        location.setReturnLocationListener { location ->
            Log.i("housing", "切换项目界面初始化的监听 经度=" + location + ".longitude 纬度=" + location + ".latitude")
            mViewModel.getAllProject(location.longitude, location.latitude)
        }
    }

    private fun showGPSDialog() {
        // The left button only closes the dialog; the right one opens the location settings for a
        // result that onActivityResult handles via REQUEST_CODE_GPS.
        DoubleButtonDialog.showDoubleButtonDialog(
                activity,
                UiUtils.getString(R.string.text_tourist_no_open_gps),
                UiUtils.getString(R.string.repair_cancel),
                UiUtils.getString(R.string.text_tourist_setting),
                false,
                DoubleButtonDialog.DialogOnLeftClickListener {
                },
                DoubleButtonDialog.DialogOnRightClickListener {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, REQUEST_CODE_GPS)
                })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty array, which Android delivers when a permission request is interrupted, is
        // ignored before grantResults[0] is read.
        if(grantResults.size == 0){
            return
        }
        if(requestCode == REQUEST_CODE_PERMISSION){
            if (grantResults[0] == PackageManager.PERMISSION_DENIED){
                ToastUtils.showToast(UiUtils.getContext(), R.string.toast_location_tourist_permission_denied_main)
            }else{
                // Same lookup as initPermissionProject, run once the permission is granted.
                val location = WLLocation()
                location.startLocation()
                location.setReturnLocationListener { location ->
                    Log.i("housing", "切换项目界面回调回调的监听 经度=" + location + ".longitude 纬度=" + location + ".latitude")
                    mViewModel.getAllProject(location.longitude, location.latitude)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("housing","项目列表里的gps回调="+requestCode)
        if (requestCode == REQUEST_CODE_GPS){
            initPermissionProject()
        }
    }


    class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        /**
         * Row type markers: only the position equal to the data size gets autoSwitchProjectItem.
         */
        private var houseManagerItem = 0  //住宅管理item类型

        private val autoSwitchProjectItem = 1  //自动切换项目按钮item类型

        private var data: ArrayList<ProjectLocationBean>? = null

        /**
         * Assigned in setData and read only while binding project rows, which exist only after
         * setData.
         */
        private lateinit var currentProjectId:String

        private var mListener:((ProjectLocationBean)->Unit)? = null

        fun setData(data: ArrayList<ProjectLocationBean>){
            this.data = data
            // Re-read on every setData so the check mark follows the currently selected project.
            currentProjectId = UserInfoManager.getInstance().currentProjectId
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val size = data!!.size
            // Row layout for n projects: positions 0 to n-1 are projects, n is the checkbox row
            // and n+1 the spacer; with 3 projects getItemCount is 5.
            if(position == size){
                //绑定和初始化自动切换项目按钮
                val isCheck = SPUtils.get(UiUtils.getContext(),"house_auto_switch_project",true) as Boolean
                (holder as AutoSwitchProjectItemViewHolder).cbAutoSwitchProject.isChecked = isCheck
                // The checkbox state is set before this listener is attached, so restoring the
                // saved value does not write it back.
                holder.cbAutoSwitchProject.setOnCheckedChangeListener { _, isChecked ->
                    SPUtils.put(UiUtils.getContext(),"house_auto_switch_project",isChecked)
                }

                //若自动切换项目仅存在一个项目的添加，则直接隐藏
                if (data!!.size == 1){
                    // With one project the checkbox row is invisible but still takes up space.
                    holder.itemView.visibility = View.INVISIBLE
                }else {
                    holder.itemView.visibility = View.VISIBLE
                }

            }else if(position == data!!.size + 1){
                //当为自动切换项目在底部时，前端显示一条占位空白列表
                holder.itemView.visibility = View.INVISIBLE
            }else{
                //给列表赋值，使自动切换项目按钮始终存在列表最底部
                val projectBean =  data!![position]
                holder.itemView.visibility = View.VISIBLE
                var projectName = projectBean.projectName
                //当项目名称过长时
                if (projectName.length > 10){
                    // Names over 10 characters keep their first and last 5: "ABCDEFGHIJKL" (12)
                    // becomes "ABCDE...HIJKL".
                    val s = projectName.substring(0,5)
                    val end = projectName.substring(projectName.length - 5)
                    projectName = "$s...$end"
                }
                //绑定项目名称
                (holder as ItemViewHolder).tvHousingName.text = projectName
                val projectId = projectBean.projectId
                //绑定项目选择标志
                if(projectId == currentProjectId){
                    // Holders are reused, so both branches set visibility so that a recycled row
                    // never keeps a stale mark.
                    holder.ivIsPitchOn.visibility = View.VISIBLE
                }else{
                    holder.ivIsPitchOn.visibility = View.INVISIBLE
                }

                holder.itemView.setOnClickListener {
                    // Does nothing until setItemClickListener has run; the bean captured at bind
                    // time is passed on.
                    mListener?.invoke(projectBean)
                }

            }
        }

        /**
         * Two extra rows are reserved past the projects, and none at all before setData.
         */
        override fun getItemCount() = if (data == null) 0 else data!!.size + 2

        /**
         * 获取item类型
         */
        override fun getItemViewType(position: Int): Int {
            // Expects setData to have run; data!! throws if a row type is requested while data is
            // null.
            return if (position == data!!.size){
                autoSwitchProjectItem
            }else{
                houseManagerItem
            }
        }

        fun setItemClickListener(listener:((ProjectLocationBean)->Unit)){
            mListener = listener
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var holder: RecyclerView.ViewHolder? = null
            // Every type except autoSwitchProjectItem, including the spacer, inflates the project
            // row layout.
            if (viewType != autoSwitchProjectItem){
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_housing_manage,null)
                holder = ItemViewHolder(view,false)
            }else{
                val viewAuto = LayoutInflater.from(parent.context).inflate(R.layout.item_housing_auto_switch_project,parent,false)
                holder = AutoSwitchProjectItemViewHolder(viewAuto,true)
            }

            return holder!!
        }

    }

    /**
     * Holds the project name text and the selected-project mark; the !! calls throw if the layout
     * lacks either id.
     */
    class ItemViewHolder(itemView: View, isAuto:Boolean) : RecyclerView.ViewHolder(itemView) {
        //房屋名称
        val tvHousingName: TextView = itemView.findViewById<TextView>(R.id.tv_housing_name)!!
        //是否被选中
        val ivIsPitchOn: ImageView = itemView.findViewById<ImageView>(R.id.iv_is_pitch_on)!!
    }


    /**
     * Holds the auto-switch checkbox whose state is kept under the "house_auto_switch_project"
     * preference key.
     */
    class AutoSwitchProjectItemViewHolder(itemView: View, isAuto:Boolean) : RecyclerView.ViewHolder(itemView) {
        //自动切换项目按钮
        val cbAutoSwitchProject: CheckBox = itemView.findViewById<CheckBox>(R.id.cb_auto_switch_project)!!
    }

}
