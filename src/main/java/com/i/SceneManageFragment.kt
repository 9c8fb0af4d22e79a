/*
 * Shows the user's projects in a list loaded for the device's location, with a search box as the
 * first row and an auto-switch toggle as the last row. initView builds the UI, registers LiveData
 * observers and then starts WLLocation. The location it returns goes to
 * SceneManageViewModel.getAllProject, and the projectBean LiveData then refills the inner Adapter
 * through setData. Text typed in the search row goes from the adapter's TextWatcher to the
 * fragment, is debounced on myHandler and then runs SearchProject. The fragment and its inner
 * Adapter share searchName, isClearSearchName, locationBean and searchData, so both sides must
 * read them the same way.
 */
package com.i

import android.Manifest
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dalrevia.dbdatalibrary.bean.LocationBean
import com.dalrevia.dbdatalibrary.bean.ProjectLocationBean
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager
import com.dalrevia.dbdatalibrary.sp.SPUtils
import com.dalrevia.dbdatalibrary.utils.SkinUtils
import com.dalrevia.itlongutillibrary.PermissionUtils
import com.dalrevia.itlongutillibrary.ToastUtils
import com.dalrevia.itlongutillibrary.UiUtils
import com.dalrevia.wanglife.App
import com.dalrevia.wanglife.R
import com.dalrevia.wanglife.databinding.FragmentSceneManagerBinding
import com.dalrevia.wanglife.ext.location.WLLocation
import com.dalrevia.wanglife.ui.base.BaseAtivity
import com.dalrevia.wanglife.ui.base.BaseBindingFragment
import com.dalrevia.wanglife.ui.home.housingManage.HousingManageListFragment
import com.dalrevia.wanglife.ui.scene.AddSceneFragment
import com.dalrevia.wanglife.ui.scene.SceneManageViewModel

import me.yokeyword.dialog.DoubleButtonDialog
import me.yokeyword.dialog.ItLProgressBarDialog

/**
 * Child screens are opened with startForResult and report back through onFragmentResult; the
 * settings screen reports back through onActivityResult.
 */
class SceneManageFragment : BaseBindingFragment<FragmentSceneManagerBinding>() {
    private lateinit var mViewModel: SceneManageViewModel
    internal val permissions: Array<String> = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * Created in initView and used only to delay and cancel the pending search, so it must exist
     * before any text reaches the search listener.
     */
    private var myHandler: Handler? = null
    /**
     * Latest text from the search row; an empty string means no search is active, and the adapter
     * uses it to decide row visibility and selection icons.
     */
    private var searchName = ""
    /**
     * Set to true when a child screen's result clears the search; the next binding of row 0
     * empties the EditText once and resets it to false.
     */
    private var isClearSearchName: Boolean? = false//是否清空搜索的项目名称
    private lateinit var mAdapter: Adapter
    private var projectData: ArrayList<ProjectLocationBean>? = ArrayList()
    /**
     * Reused list that holds at most the one project tapped while a search is active, and is
     * passed to the ViewModel before switching.
     */
    private val searchData: ArrayList<ProjectLocationBean> = ArrayList()
    /**
     * Kept equal to !hidden by onHiddenChanged, so the progress dialog is not shown while this
     * fragment is hidden.
     */
    var fragmentIsShow = true
    /**
     * First location fix, cached so that later reloads reuse it instead of waiting for a new fix;
     * SearchProject sends empty strings while it is null.
     */
    var locationBean: LocationBean? = null

    /**
     * Order matters: the handler and ViewModel must exist before initUI and initObserve
     * dereference them, and initAllProject comes last because its results only reach the list
     * through observers registered in initObserve.
     */
    override fun initView() {
        myHandler = Handler()
        setSwipeBackEnable(false)

        mViewModel = ViewModelProviders.of(this).get(SceneManageViewModel::class.java)

        initUI()

        initObserve()

        initSkin()

        initAllProject()
    }

    private fun initSkin() {
        // A value of 0 is treated as no custom skin, so the add button keeps the background from
        // the layout.
        val skinColor = SkinUtils.getSkinColor()
        if(skinColor!=0){
            mBinding!!.tvHousingAdd.setBackgroundColor(skinColor)
        }
    }

    override fun onBackPressedSupport(): Boolean {
        Log.e("liu", "onBackPressedSupport")
        // When the ViewModel reports needSetR, the activity result 10139 with its extra is set
        // before the default back handling, so the caller still learns that the project changed.
        if (mViewModel.needSetR) {

            val intent = Intent()
            intent.putExtra("aaaa", "切换了项目")
            activity!!.setResult(10139, intent)

        }
        return super.onBackPressedSupport()
    }

    private fun initUI() {
        mBinding!!.titleBar.setLeftText("项目管理")
        mBinding!!.titleBar.setRightText("记录")
        mBinding!!.titleBar.setOnBackListener { (activity as BaseAtivity).onBackPressed() }
        // All three child screens use request code 1; onFragmentResult tells their results apart
        // only by resultCode.
        mBinding!!.titleBar.setOnRightClickListener { startForResult(HousingManageListFragment(), 1) }
        mBinding!!.statuPage.setUnauthorizedClickListener { startForResult(AddSceneFragment(), 1) }
        mBinding!!.tvHousingAdd.setOnClickListener { startForResult(AddSceneFragment(), 1) }

        mAdapter = Adapter()
        val manager = LinearLayoutManager(activity)
        mBinding!!.rv.adapter = mAdapter
        mBinding!!.rv.layoutManager = manager

        mAdapter.setItemClickListener { project -> mViewModel.switchProject(project) }
        mAdapter.setDeleteListener { project -> mViewModel.deleteHouse(project) }
        // Debounce: each change cancels the pending SearchProject and schedules it again 1000 ms
        // later. If "a" and then "b" are typed quickly, the first schedule is removed and a single
        // search for "ab" runs one second after the last key.
        mAdapter.setSearchListener { name: String ->
            searchName = name;
            myHandler!!.removeCallbacks(searchProject)
            myHandler!!.postDelayed(searchProject, 1000)
        }

        // The selection view in the search row opens the same add screen as the add button; the
        // string passed to this listener is not used.
        mAdapter.setSelProjectListener { startForResult(AddSceneFragment(), 1) }

        // This button is visible only while coarse location permission is missing, and it leads
        // through a dialog to the app's settings page.
        mBinding!!.seProjectBtn.setOnClickListener {
            showLocationDialog()
        }
    }

    private fun initObserve() {
        // The dialog is shown only while the fragment is visible, but it is dismissed in every
        // case, so a dialog opened earlier can still close.
        mViewModel.getShowDiaglog().observe(this, Observer { show ->
            if (show!!) {
                if (fragmentIsShow) {
                    ItLProgressBarDialog.show(activity!!)
                }
            } else {
                ItLProgressBarDialog.dismiss()
            }
        })

        mViewModel.getShowToast().observe(this, Observer { str -> ToastUtils.showToast(activity!!, str!!) })


        // Null lists are ignored. The empty-state view appears only when the list is empty and no
        // search is active. For example, 0 projects with searchName "" shows it, while 0 projects
        // with "ab" hides it, so the search row stays usable.
        mViewModel.projectBean.observe(this, Observer<ArrayList<ProjectLocationBean>> { projects ->

            if (null != projects) {

                projectData = projects
                mAdapter.setData(projects)

                if (projects.size == 0 && "" == searchName) {
                    mBinding!!.tvHousingV.setVisibility(View.VISIBLE)
                } else {
                    mBinding!!.tvHousingV.setVisibility(View.GONE)
                }
            }
        })

        // Only a successful switch sets result 10139 and finishes the activity; a false value
        // leaves the screen open.
        mViewModel.switchProject.observe(this, Observer { isSuccess ->

            if (isSuccess!!) {

                val intent = Intent()
                intent.putExtra("aaaa", "切换了项目")
                activity!!.setResult(10139, intent)
                activity!!.finish()
            }
        })
    }

    private fun initAllProject() {
        initPermissionProject()
    }

    /**
     * Shows the permission button if needed, shows the progress dialog and starts location, then
     * either waits for a fix or reuses the cached locationBean.
     */
    private fun initPermissionProject() {
        if (!PermissionUtils.checkPermission(App.mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mBinding!!.seProjectBtn.setVisibility(View.VISIBLE)
        } else {
            mBinding!!.seProjectBtn.setVisibility(View.GONE)
        }

        if (fragmentIsShow) {
            ItLProgressBarDialog.show(activity!!)
        }

        val wlLocation = WLLocation();
        // This listener always dismisses the progress dialog. It loads projects with empty
        // coordinates only when the message equals the fixed text checked here, so the list can
        // still load without a position.
        wlLocation.setNullLocationPowerListener {
            ItLProgressBarDialog.dismiss()
            if("定位失败"==it){
                mViewModel.getAllProject("", "");
            }
        }
        wlLocation.startLocation();

        if (locationBean == null) {
            // Registered only when there is no cached location; the fix is cached in locationBean
            // and then used for the request, so later reloads and searches reuse it.
            wlLocation.setReturnLocationListener {
                wlLocation.onLocationSuccess();
                Log.i("liu","切换项目界面初始化的监听 经度="+it+".longitude 纬度="+it+".latitude")
                locationBean = it
                mViewModel.getAllProject(it.longitude, it.latitude)
            };
        } else {
            // In the cached path, projects are requested at once with the stored coordinates, and
            // the WLLocation started above is only stopped when its fix arrives.
            wlLocation.setReturnLocationListener { wlLocation.onLocationSuccess() }
            mViewModel.getAllProject(locationBean!!.longitude, locationBean!!.latitude)
        }
    }

    /**
     * gps
     */
    private fun showGPSDialog() {
        // The left button only closes the dialog. The right button opens the app details settings
        // with request code 3, and onActivityResult reruns initPermissionProject when that screen
        // returns.
        DoubleButtonDialog.showDoubleButtonDialog(activity, UiUtils.getString(R.string.text_tourist_no_open_gps)
                , UiUtils.getString(R.string.repair_cancel),
                UiUtils.getString(R.string.text_tourist_setting), false, DoubleButtonDialog.DialogOnLeftClickListener { },

                DoubleButtonDialog.DialogOnRightClickListener {
                    val uri = Uri.parse("package:com.dalrevia.wanglife")
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                    startActivityForResult(intent, 3)
                })
    }

    private fun showLocationDialog() {
        // Same flow as showGPSDialog but with the location-permission texts; seProjectBtn opens
        // it.
        DoubleButtonDialog.showDoubleButtonDialog(activity, UiUtils.getString(R.string.text_tourist_no_open_location_power_1)
                , UiUtils.getString(R.string.repair_cancel),
                UiUtils.getString(R.string.text_tourist_setting_1), false, DoubleButtonDialog.DialogOnLeftClickListener { },

                DoubleButtonDialog.DialogOnRightClickListener {
                    val uri = Uri.parse("package:com.dalrevia.wanglife")
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                    startActivityForResult(intent, 3)
                })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted permission request delivers empty result arrays, so the method returns
        // early before grantResults[0] is read.
        if (grantResults.size == 0) {
            return
        }

        // For request code 2, a denial shows a toast. A grant starts a new WLLocation and loads
        // projects with its fix, but this path does not store the fix in locationBean, so
        // SearchProject does not see it.
        if (requestCode == 2) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {//定位权限被拒绝
                ToastUtils.showToast(UiUtils.getContext(), R.string.toast_location_tourist_permission_denied_main)
            } else {
                val wlLocation = WLLocation();
                wlLocation.startLocation();
                wlLocation.setReturnLocationListener {
                    Log.i("liu","切换项目界面回调回调的监听 经度="+it+".longitude 纬度="+it+".latitude")
                    mViewModel.getAllProject(it.longitude, it.latitude)
                };
            }

        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        Log.e("liu", "requestCode= $requestCode   resultCode= $resultCode")

        // Result 1000012 always reloads and first clears any active search. Result 1000013 reloads
        // only if a search was active. For example, with searchName "ab" both clear it and reload;
        // with "" only 1000012 reloads.
        if (resultCode == 1000012 && data != null) {
            if ("" != searchName) {
                searchName = ""
                isClearSearchName = true
            }

            initAllProject()
        } else if (resultCode == 1000013 && data != null) {
            if ("" != searchName) {
                searchName = ""
                isClearSearchName = true
                initAllProject()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentIsShow = !hidden
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("liu", "项目列表里的gps回调=" + requestCode)
        //从应用设置页返回后重新加载项目
        if (requestCode == 3) {
            initPermissionProject()
        }
    }

    /**
     * 关键字过滤
     */
    inner class SearchProject : Runnable {
        /**
         * Reads searchName when it runs, not when it was scheduled, so the debounced search always
         * uses the latest text.
         */
        override fun run() {
            mViewModel.searchProjects(locationBean?.longitude?:"", locationBean?.latitude?:"", searchName)
        }
    }

    /**
     * A single shared instance is required, because removeCallbacks in the search listener can
     * only cancel the exact Runnable that was posted.
     */
    val searchProject = SearchProject()

    override fun getLayout(): Int {
        return R.layout.fragment_scene_manager
    }

    /**
     * Rows are laid out as: position 0 is the search header, positions 1..size are projects, and
     * size+1 is the auto-switch row. With 3 projects there are 5 rows: positions 1–3 map to
     * data[0..2] and position 4 is the toggle.
     */
    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var mListener: ((ProjectLocationBean) -> Unit)? = null
        private var mDeleteListener: ((ProjectLocationBean) -> Unit)? = null
        private var mSearchListener: ((String) -> Unit)? = null
        private var mSelProjectListener: ((String) -> Unit)? = null
        private var data: ArrayList<ProjectLocationBean>? = null
        /**
         * Assigned in setData; rows are only bound after setData, because getItemCount returns 0
         * while data is null.
         */
        private lateinit var currentProjectId: String
        private var houseManagerItem = 0
        private val autoSwitchProjectItem = 1
        private val searchProjectItem = 2
        /**
         * A single watcher instance is used so that onBindViewHolder can remove it before adding
         * it again, which keeps repeated binds of row 0 from stacking duplicate watchers.
         */
        private var seatchTextWatcher: TextWatcher? = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mSearchListener?.invoke(s.toString())
            }

        }

        fun setDeleteListener(deleteListener: ((ProjectLocationBean) -> Unit)) {
            mDeleteListener = deleteListener
        }

        fun setItemClickListener(listener: ((ProjectLocationBean) -> Unit)) {
            mListener = listener
        }

        fun setSearchListener(searchListener: ((String) -> Unit)) {
            mSearchListener = searchListener
        }

        fun setSelProjectListener(selProjectListener: ((String) -> Unit)) {
            mSelProjectListener = selProjectListener
        }

        fun setData(data: ArrayList<ProjectLocationBean>) {
            this.data = data

            // Read again on every setData, so the highlighted row follows the stored current
            // project after a reload.
            currentProjectId = UserInfoManager.getInstance().currentProjectId

            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == searchProjectItem) {
                val view: View
                view = LayoutInflater.from(parent.context).inflate(R.layout.item_housing_search_project, parent, false)
                SearchProjectItemViewHolder(view, true)
            } else if (viewType == autoSwitchProjectItem) {
                val view: View
                view = LayoutInflater.from(parent.context).inflate(R.layout.item_housing_auto_switch_project, parent, false)
                AutoSwitchProjectItemViewHolder(view, true)
            } else {
                val view: View
                view = LayoutInflater.from(parent.context).inflate(R.layout.item_housing_manage, null)
                ItemViewHolder(view, false)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Uses the same position layout as onBindViewHolder, so both methods must change
            // together.
            return if (position == 0) {
                searchProjectItem
            } else if (position == data!!.size + 1) {
                autoSwitchProjectItem
            } else {
                houseManagerItem
            }
        }


        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (position == 0) {

                if (isClearSearchName!!) {
                    isClearSearchName = false
                    (viewHolder as SearchProjectItemViewHolder).ihSearchName.setText(null)
                }

                (viewHolder as SearchProjectItemViewHolder).ihSearchName.setOnEditorActionListener(
                        TextView.OnEditorActionListener { _, actionId, _ -> actionId == EditorInfo.IME_ACTION_SEARCH })
                // The editor listener set just above returns true for the search action and so
                // consumes it; searches run only through the debounced TextWatcher.
                viewHolder.ihSearchName.imeOptions = EditorInfo.IME_ACTION_SEARCH
                if (seatchTextWatcher != null)
                    viewHolder.ihSearchName.removeTextChangedListener(seatchTextWatcher)
                viewHolder.ihSearchName.addTextChangedListener(seatchTextWatcher)

                viewHolder.ihSelProjectView.setOnClickListener {
                    mSelProjectListener!!.invoke("")
                }

                // The header is INVISIBLE, keeping its space, under the same condition that shows
                // the fragment's empty-state view.
                if (data!!.size <= 0 && "" == searchName) {
                    viewHolder.itemView.visibility = View.INVISIBLE
                } else {
                    viewHolder.itemView.visibility = View.VISIBLE
                }
            } else if (position == data!!.size + 1) {
                // The toggle reads the stored preference with a default of true, and every change
                // is written back under the same key.
                val autoSwitchProject = SPUtils.get(UiUtils.getContext(), "house_auto_switch_project", true) as Boolean
                (viewHolder as AutoSwitchProjectItemViewHolder).cbAutoSwitchProject.setChecked(autoSwitchProject)
                viewHolder.cbAutoSwitchProject.setOnCheckedChangeListener(
                        CompoundButton.OnCheckedChangeListener { _, checked -> SPUtils.put(UiUtils.getContext(), "house_auto_switch_project", checked) })

                // Shown only when there are at least two projects and no search is active; with a
                // single project, or while searching, it stays INVISIBLE.
                if (data!!.size <= 1 || "" != searchName) {
                    viewHolder.itemView.visibility = View.INVISIBLE
                } else {
                    viewHolder.itemView.visibility = View.VISIBLE
                }
            } else {
                // The offset of 1 skips the search header row.
                val model = data!![position - 1]
                viewHolder.itemView.visibility = View.VISIBLE

                var projectName = model.projectName
                // Names longer than 10 characters keep their first and last 5 characters around
                // "...". For example, "ABCDEFGHIJKL" (12 characters) becomes "ABCDE...HIJKL".
                if (projectName.length > 10) {
                    projectName = projectName.substring(0, 5) + "..." + projectName.substring(projectName.length - 5)
                }

                val itemViewHolder = viewHolder as ItemViewHolder
                itemViewHolder.tvHousingName.text = projectName
                val projectId = model.projectId
                // Icon precedence: the current project is always marked. Otherwise, during a
                // search the icon is unmarked; without a search, only the row at position 1 is
                // marked, and only when needOtuSelectDev(currentProjectId) returns true.
                if (projectId == currentProjectId) {
                    itemViewHolder.ivIsPitchOn.setImageDrawable(context!!.resources.getDrawable(R.drawable.scnec_select_yes))
                } else if ("" != searchName) {
                    itemViewHolder.ivIsPitchOn.setImageDrawable(context!!.resources.getDrawable(R.drawable.scnec_select_no))
                }else {
                    //第一项是否按选中显示由 ViewModel 决定
                    if (position == 1 && mViewModel.needOtuSelectDev(currentProjectId) && "" == searchName) {
                        itemViewHolder.ivIsPitchOn.setImageDrawable(context!!.resources.getDrawable(R.drawable.scnec_select_yes))
                    } else {
                        itemViewHolder.ivIsPitchOn.setImageDrawable(context!!.resources.getDrawable(R.drawable.scnec_select_no))
                    }
                }

                // The delete icon is shown only when deleteFlag equals "1"; INVISIBLE keeps the
                // row layout stable.
                if (model.deleteFlag == "1") {
                    itemViewHolder.ivCanDelete.visibility = View.VISIBLE
                } else {
                    itemViewHolder.ivCanDelete.visibility = View.INVISIBLE
                }

                // During a search, the tapped project is handed to the ViewModel as a one-element
                // list before the switch listener runs.
                viewHolder.itemView.setOnClickListener { v ->

                    if (searchName!=null&&searchName.isNotEmpty()) {
                        searchData.clear()
                        searchData.add(model)
                        mViewModel.setSearchProjectDate(searchData)
                    }
                    mListener!!.invoke(model)
                }

                itemViewHolder.ivCanDelete.setOnClickListener { mDeleteListener!!.invoke(model) }
            }
        }

        /**
         * While data is null, no rows exist, not even the header or toggle. Otherwise two extra
         * rows are added, so an empty list still gives 2 rows.
         */
        override fun getItemCount(): Int {
            if (data == null) {
                return 0
            }
            return data!!.size + 2
        }
    }

    /**
     * Each view is looked up once when the holder is created; the !! makes a layout without these
     * ids fail at creation time.
     */
    class ItemViewHolder(itemView: View, isAuto: Boolean) : RecyclerView.ViewHolder(itemView) {
        val tvHousingName: TextView = itemView.findViewById<TextView>(R.id.tv_housing_name)!!
        val ivIsPitchOn: ImageView = itemView.findViewById<ImageView>(R.id.iv_is_pitch_on)!!
        val ivCanDelete: ImageView = itemView.findViewById<ImageView>(R.id.iv_can_delete)!!

    }

    class AutoSwitchProjectItemViewHolder(itemView: View, isAuto: Boolean) : RecyclerView.ViewHolder(itemView) {
        val cbAutoSwitchProject: CheckBox = itemView.findViewById<CheckBox>(R.id.cb_auto_switch_project)!!

    }

    class SearchProjectItemViewHolder(itemView: View, isAuto: Boolean) : RecyclerView.ViewHolder(itemView) {
        val ihSearchName: EditText = itemView.findViewById<EditText>(R.id.ih_scene_name)!!
        val ihSelProjectView: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.ih_sel_project_view)!!
    }
}
