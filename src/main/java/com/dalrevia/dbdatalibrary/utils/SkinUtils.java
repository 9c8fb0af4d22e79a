/*
 * Handles app skins. disposeSkin compares skin records from the server with those stored through
 * SkinManager by projectId, saves the new or changed ones and returns them. setID chooses a skin
 * folder under the app cache at skin/<id>/. getSkinColor and MainBottomDrawable then read
 * color.json and PNG icons from that folder. Id, skinPath and buttonColor are static state shared
 * by all callers. Until setID is given a non-empty id, getSkinColor returns 0 and
 * MainBottomDrawable returns the plain resource drawable.
 */
package com.dalrevia.dbdatalibrary.utils;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dalrevia.dbdatalibrary.bean.SkinColorBean;
import com.dalrevia.dbdatalibrary.bean.SkinInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.SkinManager;
import com.dalrevia.itlongutillibrary.UiUtils;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:皮肤工具类
 */

public class SkinUtils {
    private static int buttonColor;
    private static String Id = "";
    private static String skinPath="";
    /**
     * Built once when the class loads, so UiUtils.getContext() must already return a context by
     * then.
     */
    public static final String pathBuff= UiUtils.getContext().getCacheDir().getAbsolutePath()+"/skin/";

    /**
     * 处理皮肤数据，更新或者下载新的皮肤
     * @param skinInfoList 从服务器获取的皮肤数据
     * */
    public static ArrayList<SkinInfoBean> disposeSkin(List<SkinInfoBean> skinInfoList){
        ArrayList<SkinInfoBean> result=new ArrayList<>();
        for (SkinInfoBean skinInfoBean : skinInfoList) {
            SkinInfoBean dbSkinInfoBean=SkinManager.getInstance().getSkinInfoVersionTime(skinInfoBean.projectId);
            if (dbSkinInfoBean!=null){
               // A server record with an empty versionTime leaves the stored record unchanged and
               // is not returned.
               if  (!TextUtils.isEmpty(skinInfoBean.versionTime)){
                   // Any difference in versionTime counts as an update, not only a newer one.
                   if (!dbSkinInfoBean.versionTime.equals(skinInfoBean.versionTime)){
                       result.add(skinInfoBean);
                       SkinManager.getInstance().putSkinInfo(skinInfoBean);
                   }
               }
            }else{
                // A project with no stored skin is always returned and saved.
                result.add(skinInfoBean);
                SkinManager.getInstance().putSkinInfo(skinInfoBean);

            }
        }
        return result;
    }
    public static void setID(String id){
        // For example, id "12" gives <cacheDir>/skin/12/, and every later file path is built on
        // it.
        skinPath=pathBuff+id+"/";
        Log.e("SkinDebug","设置的路径"+skinPath);
        Id=id;
    }
    /**
     *  获取皮肤颜色
     */
    public static void getJson(){
        // The file is read again on each call, so a newly unpacked skin is picked up without any
        // reset.
        try (FileReader json = new FileReader(skinPath+"color.json")) {
           Gson gson=new Gson();
           SkinColorBean skinColorBean= gson.fromJson(json,SkinColorBean.class);
            // Only the first color entry is used. Color.parseColor accepts forms such as "#RRGGBB"
            // or "#AARRGGBB".
            buttonColor= Color.parseColor(skinColorBean.data.get(0).color);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing file, an empty list or a bad color string, leaves the
            // color as 0.
            buttonColor=0;
        }
    }

    public static int getSkinColor(){
        Log.e("SkinDebug","换肤id="+Id);
        // 0 is returned both when no skin is set and when reading fails, so callers cannot tell
        // the two apart.
        if (!TextUtils.isEmpty(Id)){
            getJson();
            return buttonColor;}
        return  0;
    }

    /**
     *  获取底部导航图标
     */
    public static  Drawable MainBottomDrawable(int resource, String normal, String checked) {
        Drawable drawable= UiUtils.getDrawable(resource);
        if (!TextUtils.isEmpty(Id)){
            File file_normal=new File(skinPath+normal+".png");
            File file_checked=new File(skinPath+checked+".png");
            // Both icons must exist. If either is missing, the default resource is used for both
            // states so the pair stays matched.
            if (file_normal.exists()&&file_checked.exists()){
                Log.e("开始换了","sdadad="+normal);
                StateListDrawable mainBottom = new StateListDrawable();
                mainBottom.addState(new int[]{android.R.attr.state_selected},
                        BitmapDrawable.createFromPath(skinPath+checked+".png"));
                // The empty state set matches any state, so it has to be added after the selected
                // state or it would always win.
                mainBottom.addState(new int[]{},
                        BitmapDrawable.createFromPath(skinPath+normal+".png"));
                // Bounds are taken from the default resource so skinned icons are the same size as
                // the built-in ones.
                mainBottom.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                return mainBottom;
            }
        }
        return drawable;

    }

}
