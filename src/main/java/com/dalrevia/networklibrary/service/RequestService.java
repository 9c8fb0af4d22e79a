/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps to one server path
 * relative to the client's base URL and returns an RxJava Observable of the shared Response
 * wrapper around a typed result. Retrofit builds the implementation at runtime, and the RxJava
 * call adapter turns each call into a cold Observable, so no request is sent until it is
 * subscribed, and each new subscription sends it again. Every method except importUserBatch is a
 * form-encoded POST whose @Field names become the body keys. Alongside their own fields, those
 * form methods send token or phone credentials plus language, createTime and sign values that
 * callers must compute before the call. Several endpoints are shared by two methods that differ
 * only in extra fields or in the declared result type. These are home/getVisitPassWord,
 * home/upliveChoiceFloor, home/getAllLocationProjects and user/deviceRecord/upload.
 * importUserBatch instead sends one multipart file part to a URL passed in at call time.
 */
package com.dalrevia.networklibrary.service;

import com.dalrevia.dbdatalibrary.bean.AddVisitorFloorListInfoBean;
import com.dalrevia.dbdatalibrary.bean.AllDeviceListsBean;
import com.dalrevia.dbdatalibrary.bean.AllProjectListBean;
import com.dalrevia.dbdatalibrary.bean.AudioAndVideoBean;
import com.dalrevia.dbdatalibrary.bean.AuthAreaInfo;
import com.dalrevia.dbdatalibrary.bean.AuthPersonRoomListBean;
import com.dalrevia.dbdatalibrary.bean.AuthorizerInfoListBean;
import com.dalrevia.dbdatalibrary.bean.AutoProjectBean;
import com.dalrevia.dbdatalibrary.bean.BannerInfoBean;
import com.dalrevia.dbdatalibrary.bean.BillsInfo;
import com.dalrevia.dbdatalibrary.bean.BillsListItemInfoBean;
import com.dalrevia.dbdatalibrary.bean.CarPaymentBean;
import com.dalrevia.dbdatalibrary.bean.CityIDBean;
import com.dalrevia.dbdatalibrary.bean.CitysBean;
import com.dalrevia.dbdatalibrary.bean.CloudLiftRecordBean;
import com.dalrevia.dbdatalibrary.bean.ComplaintRecordBean;
import com.dalrevia.dbdatalibrary.bean.ComplaintRecordDetailsBean;
import com.dalrevia.dbdatalibrary.bean.ConcessionTicketInfo;
import com.dalrevia.dbdatalibrary.bean.ConsumeHistoryBean;
import com.dalrevia.dbdatalibrary.bean.DevApiDataBean;
import com.dalrevia.dbdatalibrary.bean.DeviceBookBean;
import com.dalrevia.dbdatalibrary.bean.DeviceCreateLabelBean;
import com.dalrevia.dbdatalibrary.bean.DeviceDeleteLabelBean;
import com.dalrevia.dbdatalibrary.bean.DeviceStateBean;
import com.dalrevia.dbdatalibrary.bean.DistinctProjectBean;
import com.dalrevia.dbdatalibrary.bean.FaceDetectionTypeBean;
import com.dalrevia.dbdatalibrary.bean.FaceInfoBean;
import com.dalrevia.dbdatalibrary.bean.FaceLibraryInfo;
import com.dalrevia.dbdatalibrary.bean.GroupBean;
import com.dalrevia.dbdatalibrary.bean.GroupUserInfoListBean;
import com.dalrevia.dbdatalibrary.bean.HFiveOrderInfoBean;
import com.dalrevia.dbdatalibrary.bean.HistoryFeedbackBean;
import com.dalrevia.dbdatalibrary.bean.HistoryFeedbackDetailBean;
import com.dalrevia.dbdatalibrary.bean.HomeApplyBean;
import com.dalrevia.dbdatalibrary.bean.HomeAuthModeBean;
import com.dalrevia.dbdatalibrary.bean.HomeListBean;
import com.dalrevia.dbdatalibrary.bean.ImportUserRecordListBean;
import com.dalrevia.dbdatalibrary.bean.InviteRecordDataBean;
import com.dalrevia.dbdatalibrary.bean.LiftDateBean;
import com.dalrevia.dbdatalibrary.bean.LiftDevicesInfoBean;
import com.dalrevia.dbdatalibrary.bean.LiftPayMenuBean;
import com.dalrevia.dbdatalibrary.bean.LiftStateV2Bean;
import com.dalrevia.dbdatalibrary.bean.LoginBean;
import com.dalrevia.dbdatalibrary.bean.MessageResultInfo;
import com.dalrevia.dbdatalibrary.bean.MonthCardBean;
import com.dalrevia.dbdatalibrary.bean.MonthCardBillInfoBean;
import com.dalrevia.dbdatalibrary.bean.MonthCardPaymentBean;
import com.dalrevia.dbdatalibrary.bean.NewAllDeviceListsBean;
import com.dalrevia.dbdatalibrary.bean.NoTouchQRCodeBean;
import com.dalrevia.dbdatalibrary.bean.OpenDoorResponseBean;
import com.dalrevia.dbdatalibrary.bean.OperationalAdvertisingBean;
import com.dalrevia.dbdatalibrary.bean.OrderInfoBean;
import com.dalrevia.dbdatalibrary.bean.OwnerPhoneNumberBean;
import com.dalrevia.dbdatalibrary.bean.ParkingRecordBean;
import com.dalrevia.dbdatalibrary.bean.ParkingRecordDateBean;
import com.dalrevia.dbdatalibrary.bean.ParkingRecordDetailsBean;
import com.dalrevia.dbdatalibrary.bean.PassRecordInfoBean;
import com.dalrevia.dbdatalibrary.bean.PasswordInfoBean;
import com.dalrevia.dbdatalibrary.bean.PasswordListInfoBean;
import com.dalrevia.dbdatalibrary.bean.PayHistoryBean;
import com.dalrevia.dbdatalibrary.bean.PayResultBean;
import com.dalrevia.dbdatalibrary.bean.PhotoBean;
import com.dalrevia.dbdatalibrary.bean.PrejectRoleBean;
import com.dalrevia.dbdatalibrary.bean.PrivacyPolicyBean;
import com.dalrevia.dbdatalibrary.bean.ProjactsAddrBean;
import com.dalrevia.dbdatalibrary.bean.ProjectLocationBean;
import com.dalrevia.dbdatalibrary.bean.PropertyLinkBean;
import com.dalrevia.dbdatalibrary.bean.QRbean;
import com.dalrevia.dbdatalibrary.bean.ReadMsgResultBean;
import com.dalrevia.dbdatalibrary.bean.RepairDetailInfoBean;
import com.dalrevia.dbdatalibrary.bean.RepairInfoBean;
import com.dalrevia.dbdatalibrary.bean.RepairManagerBean;
import com.dalrevia.dbdatalibrary.bean.RoomAddrBean;
import com.dalrevia.dbdatalibrary.bean.RoomHaveListInfoBean;
import com.dalrevia.dbdatalibrary.bean.SelectDeviceBean;
import com.dalrevia.dbdatalibrary.bean.SkinInfoBean;
import com.dalrevia.dbdatalibrary.bean.StartAdvertisingBean;
import com.dalrevia.dbdatalibrary.bean.TemporaryCarBean;
import com.dalrevia.dbdatalibrary.bean.TemporaryCarPaymentBillBean;
import com.dalrevia.dbdatalibrary.bean.TokenBean;
import com.dalrevia.dbdatalibrary.bean.TouristsLoginBean;
import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.bean.UserNameBean;
import com.dalrevia.dbdatalibrary.bean.UserOpenMonthBean;
import com.dalrevia.dbdatalibrary.bean.VersionInfoBean;
import com.dalrevia.dbdatalibrary.bean.VisitTimeLimitBean;
import com.dalrevia.dbdatalibrary.bean.VisitorCertificationResult;
import com.dalrevia.dbdatalibrary.bean.VisitorDetailBean;
import com.dalrevia.dbdatalibrary.bean.VisitorDeviceLabelBean;
import com.dalrevia.dbdatalibrary.bean.ZeroPayResultBean;
import com.dalrevia.networklibrary.respone.Response;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * description:网络请求API
 */
@SuppressWarnings("all")
public interface RequestService {


    /**
     * 运营广告信息接口
     *
     * @param projectId  小区ID
     * @param language   语言
     * @param createTime 时间戳
     * @param sign       数字签名
     */
    @FormUrlEncoded
    @POST("home/OperationalAdvertising")
    Observable<Response<List<OperationalAdvertisingBean>>> OperationalAdvertising(@Field("projectId") String projectId,
                                                                                  @Field("language") String language,
                                                                                  @Field("createTime") String createTime,
                                                                                  @Field("sign") String sign);

    /**
     * 启动广告信息接口
     *
     * @param language   语言
     * @param createTime 时间戳
     * @param sign       数字签名
     */
    @FormUrlEncoded
    @POST("home/StartAdvertising")
    Observable<Response<StartAdvertisingBean>> StartAdvertising(@Field("language") String language,
                                                                @Field("createTime") String createTime,
                                                                @Field("sign") String sign);

    /**
     * 检测设备维护状态
     *
     * @param appVersion 当前应用版本号
     */
    @FormUrlEncoded
    @POST("home/accessDevEnvelope")
    Observable<Response<DevApiDataBean>> accessDevEnvelope(@Field("appVersion") String appVersion,
                                                           @Field("brand") String brand,
                                                           @Field("osType") String osType,
                                                           @Field("osVersion") String osVersion,
                                                           @Field("createTime") String createTime,
                                                           @Field("language") String language,
                                                           @Field("sign") String sign);

    /**
     * 第三方授权人
     */
    @POST("user/authPerson/add")
    @FormUrlEncoded
    Observable<Response<AuthorizerInfoListBean>> addAuthorizer(@Field("token") String token,
                                                               @Field("projectId") String projectId,
                                                               @Field("type") String type,
                                                               @Field("authPhoneNo") String phoneNumber,
                                                               @Field("userRemarks") String authorizerRemarks,
                                                               @Field("roomNums") String roomNum,
                                                               @Field("language") String language,
                                                               @Field("createTime") String createTime,
                                                               @Field("sign") String sign);

    /**
     * 添加兑换码
     */
    @POST("service/addCoupons")
    @FormUrlEncoded
    Observable<Response<ConcessionTicketInfo>> addCoupons(@Field("token") String token,
                                                          @Field("redeemCode") String concessionCode,
                                                          @Field("language") String language,
                                                          @Field("createTime") String createTime,
                                                          @Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("user/addUserToGroup")
    Observable<Response<String>> addUserToGroup(@Field("token") String token,
                                                @Field("projectId") String projectId,
                                                @Field("phone") String phone,
                                                @Field("userName") String userName,
                                                @Field("roleId") String roleId,
                                                @Field("language") String language,
                                                @Field("createTime") String createTime,
                                                @Field("sign") String sign);

    /**
     * App申请认证
     */
    @FormUrlEncoded
    @POST("home/applyCertification")
    Observable<Response<HomeAuthModeBean>> applyCertification(@Field("token") String token,
                                                               @Field("roomId") String roomId,
                                                               @Field("applyHouseType") String type,
                                                               @Field("certificationType") String certificationType,
                                                               @Field("ownerPhoneNo") String ownerPhoneNo,
                                                               @Field("smsCode") String smsCode,
                                                               @Field("language") String language,
                                                               @Field("createTime") String createTime,
                                                               @Field("sign") String sign);

    /**
     * 自动匹配小区定位
     */
    @FormUrlEncoded
    @POST("home/autoMatchProject")
    Observable<Response<AutoProjectBean>> autoMatchProject(@Field("token") String token,
                                                           @Field("longitude") String longitude,
                                                           @Field("latitude") String latitude,
                                                           @Field("language") String language,
                                                           @Field("createTime") String createTime,
                                                           @Field("sign") String sign
    );

    /**
     * 取消约梯
     */
    @FormUrlEncoded
    @POST("home/cancelCallLift")
    Observable<Response<String>> cancelCallLift(@Field("token") String token,
                                                @Field("deviceUnique") String deviceUnique,
                                                @Field("language") String language,
                                                @Field("createTime") String createTime,
                                                @Field("sign") String sign
    );

    /**
     * 删除该用户的某种访客权限
     *
     * @param passIds    通行证ID, 批量以逗号(,)隔开
     * @param language   语言
     * @param createTime 时间戳
     * @param sign       数字签名
     */
    @FormUrlEncoded
    @POST("user/cancelPassIds")
    Observable<Response<String>> cancelPassIds(@Field("token") String token,
                                               @Field("passIds") String passIds,
                                               @Field("language") String language,
                                               @Field("createTime") String createTime,
                                               @Field("sign") String sign
    );

    /**
     * 删除访客人脸
     */
    @FormUrlEncoded
    @POST("user/cancelVisitorFace")
    Observable<Response<String>> cancelVisitorFace(@Field("token") String token,
                                                   @Field("projectId") String projectId,
                                                   @Field("passId") String passId,
                                                   @Field("createTime") String createTime,
                                                   @Field("language") String language,
                                                   @Field("sign") String sign
    );

    /**
     * 绑定新手机检验验证码
     */
    @FormUrlEncoded
    @POST("user/checkSmsForChangePhone")
    Observable<Response<String>> checkSmsForChangePhone(@Field("phoneNo") String phoneNumber,
                                                        @Field("smsCode") String smsCode,
                                                        @Field("language") String language,
                                                        @Field("createTime") String createTime,
                                                        @Field("sign") String sign
    );

    /**
     * 验证门禁卡、车辆费用是否交费成功接口
     */
    @FormUrlEncoded
    @POST("user/checkTradeSuccess")
    Observable<Response<PayResultBean>> checkTradeSuccess(@Field("token") String token,
                                                          @Field("tradeId") String tradeId,
                                                          @Field("billsId") String billsId,
                                                          @Field("language") String language,
                                                          @Field("createTime") String createTime,
                                                          @Field("sign") String sign);

    /**
     * app版本检测接口
     */
    @FormUrlEncoded
    @POST("home/versionUpdate")
    Observable<Response<VersionInfoBean>> checkVersionUpdate(@Field("token") String token,
                                                             @Field("appType") String appType,
                                                             @Field("appSort") String appSort,
                                                             @Field("language") String language,
                                                             @Field("createTime") String createTime,
                                                             @Field("sign") String sign);

    /**
     * 云梯控一键约梯
     */
    @FormUrlEncoded
    @POST("home/cloudCallLift")
    Observable<Response<DeviceBookBean>> cloudCallLift(@Field("token") String token,
                                                       @Field("deviceUnique") String deviceUnique,
                                                       @Field("fromId") String fromId,
                                                       @Field("toId") String toId,
                                                       @Field("vipAppMiniEntryElevatorConfirm") Integer vipAppMiniEntryElevatorConfirm,
                                                       @Field("vipWaitTime") Integer vipWaitTime,
                                                       @Field("language") String language,
                                                       @Field("createTime") String createTime,
                                                       @Field("sign") String sign);

    /**
     * 获取小区信息
     *
     * @param projectName 小区名字
     */
    @FormUrlEncoded
    @POST("home/communitySearch")
    Observable<Response<ArrayList<ProjectLocationBean>>> communitySearch(@Field("token") String token,
                                                                         @Field("projectName") String projectName,
                                                                         @Field("language") String language,
                                                                         @Field("createTime") String createTime,
                                                                         @Field("sign") String sign
    );

    /**
     * 获取用户百度人脸库信息
     */
    @FormUrlEncoded
    @POST("user/cteateBaiduFaceVerify")
    Observable<Response<FaceLibraryInfo>> createBaiduFaceVerify(@Field("token") String token,
                                                                @Field("projectId") String projectId,
                                                                @Field("language") String language,
                                                                @Field("createTime") String createTime,
                                                                @Field("sign") String sign
    );

    /**
     * 创建设备标签
     */
    @FormUrlEncoded
    @POST("home/createDeviceMark")
    Observable<Response<DeviceCreateLabelBean>> createDeviceMark(@Field("token") String token,
                                                                 @Field("projectId") String projectId,
                                                                 @Field("markId") String markId,
                                                                 @Field("markName") String markIdName,
                                                                 @Field("deviceUniques") String deviceUniques,
                                                                 @Field("language") String language,
                                                                 @Field("createTime") String createTime,
                                                                 @Field("sign") String sign
    );

    /**
     * 生成访客密码
     */
    @FormUrlEncoded
    @POST("home/getVisitPassWord")
    Observable<Response<PasswordInfoBean>> createGroupVisitorPassword(@Field("token") String token,
                                                                      @Field("projectId") String projectId,
                                                                      @Field("group") Integer group,
                                                                      @Field("countLimit") String countLimit,
                                                                      @Field("timeLimit") String timeLimit,
                                                                      @Field("visitTime") String visitTime,
                                                                      @Field("roomAuthString") String roomAuthString,
                                                                      @Field("groupAuthString") String groupAuthString,
                                                                      @Field("publicPermissionFloorStatus") Integer publicPermissionFloorStatus,
                                                                      @Field("deviceUniques") String deviceUniques,
                                                                      @Field("language") String language,
                                                                      @Field("createTime") String createTime,
                                                                      @Field("sign") String sign
    );


    @FormUrlEncoded
    @POST("home/getVisitPassWord")
    Observable<Response<PasswordInfoBean>> createVisitorPassword(@Field("token") String token,
                                                                 @Field("projectId") String projectId,
                                                                 @Field("group") Integer group,
                                                                 @Field("visitorName") String visitorName,
                                                                 @Field("visitorPhoneNumber") String visitorPhoneNumber,
                                                                 @Field("countLimit") String countLimit,
                                                                 @Field("timeLimit") String timeLimit,
                                                                 @Field("visitTime") String visitTime,
                                                                 @Field("roomAuthString") String roomAuthString,
                                                                 @Field("groupAuthString") String groupAuthString,
                                                                 @Field("publicPermissionFloorStatus") Integer publicPermissionFloorStatus,
                                                                 @Field("deviceUniques") String deviceUniques,
                                                                 @Field("language") String language,
                                                                 @Field("createTime") String createTime,
                                                                 @Field("sign") String sign
    );

    /**
     * 删除所有历史车牌信息接口
     */
    @FormUrlEncoded
    @POST("service/deleteAllTemporaryCar")
    Observable<Response<TemporaryCarBean>> deleteAllTemporaryCar(@Field("token") String token,
                                                                 @Field("language") String language,
                                                                 @Field("createTime") String createTime,
                                                                 @Field("sign") String sign
    );

    /**
     * 第三方授权人
     */
    @POST("user/authPerson/delete")
    @FormUrlEncoded
    Observable<Response<String>> deleteAuthorizer(@Field("token") String token,
                                                  @Field("authPhoneNo") String authPhoneNumber,
                                                  @Field("language") String language,
                                                  @Field("createTime") String createTime,
                                                  @Field("sign") String sign);

    /**
     * 删除设备标签
     */
    @FormUrlEncoded
    @POST("home/deleteDeviceMark")
    Observable<Response<DeviceDeleteLabelBean>> deleteDeviceMark(@Field("token") String token,
                                                                 @Field("projectId") String projectId,
                                                                 @Field("markId") String markIdName,
                                                                 @Field("language") String language,
                                                                 @Field("createTime") String createTime,
                                                                 @Field("sign") String sign
    );

    /**
     * 删除人员组内账户
     */
    @FormUrlEncoded
    @POST("user/cancelInvitation")
    Observable<Response<String>> deleteGroupUser(@Field("token") String token,
                                                 @Field("projectId") String projectId,
                                                 @Field("userId") String userId,
                                                 @Field("roleId") String roleId,
                                                 @Field("language") String language,
                                                 @Field("createTime") String createTime,
                                                 @Field("sign") String sign
    );


    /**
     * 删除唤梯标签
     */
    @FormUrlEncoded
    @POST("home/deleteLiftMark")
    Observable<Response<String>> deleteLiftMark(@Field("token") String token,
                                                @Field("deviceUnique") String deviceUnique,
                                                @Field("language") String language,
                                                @Field("createTime") String createTime,
                                                @Field("sign") String sign
    );

    /**
     * 删除项目
     */
    @FormUrlEncoded
    @POST("home/deleteProject")
    Observable<Response<String>> deleteProject(@Field("createTime") String createTime,
                                               @Field("token") String token,
                                               @Field("language") String language,
                                               @Field("sign") String sign,
                                               @Field("projectId") String projectId
    );

    /**
     * 获取所有设备列表
     */
    @FormUrlEncoded
    @POST("home/getAllDevice")
    Observable<Response<NewAllDeviceListsBean>> getAllDeviceList(@Field("token") String token,
                                                                 @Field("projectId") String projectId,
                                                                 @Field("language") String language,
                                                                 @Field("createTime") String createTime,
                                                                 @Field("sign") String sign
    );

    /**
     * 根据位置获取多个小区,获取附近所有小区
     */
    @FormUrlEncoded
    @POST("home/getAllLocationProjects")
    Observable<Response<ArrayList<ProjectLocationBean>>> getAllLocationProjects(@Field("token") String token,
                                                                                @Field("longitude") String longitude,
                                                                                @Field("latitude") String latitude,
                                                                                @Field("language") String language,
                                                                                @Field("createTime") String createTime,
                                                                                @Field("sign") String sign
    );

    /**
     * 查询项目列表
     */
    @POST("home/getAllProjects")
    @FormUrlEncoded
    Observable<Response<AllProjectListBean>> getAllProjects(
            @Field("token") String token,
            @Field("language") String language,
            @Field("createTime") String createTime,
            @Field("sign") String sign
    );

    /**
     * 获取授权设备信息接口
     */
    @POST("user/getAuthAreaInfo")
    @FormUrlEncoded
    Observable<Response<ArrayList<AuthAreaInfo>>> getAuthAreaInfo(@Field("token") String token,
                                                                   @Field("projectId") String projectId,
                                                                   @Field("source") String source,
                                                                   @Field("language") String language,
                                                                   @Field("createTime") String createTime,
                                                                   @Field("sign") String sign
    );

    /**
     * 第三方授权人
     */
    @POST("user/authPerson/list")
    @FormUrlEncoded
    Observable<Response<AuthorizerInfoListBean>> getAuthPersonList(@Field("token") String token,
                                                                   @Field("projectId") String projectId,
                                                                   @Field("pageNo") String page,
                                                                   @Field("pageSize") String pageSize,
                                                                   @Field("language") String language,
                                                                   @Field("createTime") String createTime,
                                                                   @Field("sign") String sign);

    /**
     * 根据手机号获取房间信息接口
     */
    @POST("user/authPersonRoom")
    @FormUrlEncoded
    Observable<Response<AuthPersonRoomListBean>> getAuthPersonRoom(@Field("token") String token,
                                                                   @Field("projectId") String projectId,
                                                                   @Field("authPhoneNo") String authPhoneNumber,
                                                                   @Field("language") String language,
                                                                   @Field("createTime") String createTime,
                                                                   @Field("sign") String sign
    );

    /**
     * 获取banner
     */
    @FormUrlEncoded
    @POST("service/getBanner")
    Observable<Response<BannerInfoBean>> getBanner(@Field("projectId") String projectId,
                                                   @Field("type") String type,
                                                   @Field("token") String token,
                                                   @Field("language") String language,
                                                   @Field("createTime") String createTime,
                                                   @Field("sign") String sign);

    /**
     * 获取物业账单明细
     */
    @FormUrlEncoded
    @POST("service/getAccountDetail")
    Observable<Response<BillsInfo>> getBills(@Field("token") String token,
                                             @Field("feeId") String feeId,
                                             @Field("projectId") String projectId,
                                             @Field("roomId") String roomId,
                                             @Field("year") String year,
                                             @Field("month") String month,
                                             @Field("language") String language,
                                             @Field("createTime") String createTime,
                                             @Field("sign") String sign);

    /**
     * 物业费列表分页查询
     */
    @FormUrlEncoded
    @POST("service/getAccountBypage")
    Observable<Response<BillsListItemInfoBean>> getBillsList(@Field("token") String token,
                                                             @Field("projectId") String projectId,
                                                             @Field("roomId") String roomId,
                                                             @Field("year") String year,
                                                             @Field("month") String month,
                                                             @Field("currentPage") String currentPage,
                                                             @Field("pageSize") String pageSize,
                                                             @Field("language") String language,
                                                             @Field("createTime") String createTime,
                                                             @Field("sign") String sign);

    /**
     * 根据项目ID分页获取楼栋
     */
    @POST("home/getBuildList")
    @FormUrlEncoded
    Observable<Response<ProjactsAddrBean>> getBuildList(@Field("token") String token,
                                                        @Field("projectId") String projectId,
                                                        @Field("pageNo") String pageNo,
                                                        @Field("pageSize") String pagesize,
                                                        @Field("language") String language,
                                                        @Field("createTime") String createTime,
                                                        @Field("sign") String sign
    );

    /**
     * 根据城市名称获取城市ID接口
     */
    @POST("home/getCityId")
    @FormUrlEncoded
    Observable<Response<CityIDBean>> getCityId(@Field("token") String token,
                                               @Field("city") String city,
                                               @Field("language") String language,
                                               @Field("createTime") String createTime,
                                               @Field("sign") String sign
    );

    /**
     * 获取国内城市列表
     */
    @POST("home/getCitys")
    @FormUrlEncoded
    Observable<Response<CitysBean>> getCitys(@Field("token") String token,
                                             @Field("language") String language,
                                             @Field("createTime") String createTime,
                                             @Field("sign") String sign
    );

    /***
     * 获取物业投诉记录列表
     */
    @FormUrlEncoded
    @POST("service/getCompaintList")
    Observable<Response<ComplaintRecordBean>> getComlaintRecord(@Field("token") String token,
                                                                @Field("projectId") String projectId,
                                                                @Field("pageIndex") String pageIndex,
                                                                @Field("language") String language,
                                                                @Field("createTime") String createTime,
                                                                @Field("sign") String sign);

    /**
     * 投诉物业详情
     */
    @FormUrlEncoded
    @POST("service/complaintDetail")
    Observable<Response<ComplaintRecordDetailsBean>> getComplaintRecordDetails(@Field("token") String token,
                                                                               @Field("msgId") String msgId,
                                                                               @Field("language") String language,
                                                                               @Field("createTime") String createTime,
                                                                               @Field("sign") String sign);

    /**
     * 获取优惠码列表
     */
    @FormUrlEncoded
    @POST("service/couponsList")
    Observable<Response<ArrayList<ConcessionTicketInfo>>> getConcessionCodeList(@Field("token") String token,
                                                                                @Field("projectId") String projectId,
                                                                                @Field("type") String type,
                                                                                @Field("language") String language,
                                                                                @Field("createTime") String createTime,
                                                                                @Field("sign") String sign);

    /**
     * 获取智能设备列表信息接口(老项目列表接口)
     */
    @POST("home/getDeviceList")
    @FormUrlEncoded
    Observable<Response<AllDeviceListsBean>> getDeviceList(@Field("token") String token,
                                                           @Field("language") String language,
                                                           @Field("createTime") String createTime,
                                                           @Field("sign") String sign
    );

    /**
     * 获取设备标签
     */
    @FormUrlEncoded
    @POST("home/getDeviceMark")
    Observable<Response<VisitorDeviceLabelBean>> getDeviceMark(@Field("token") String token,
                                                               @Field("projectId") String projectId,
                                                               @Field("language") String language,
                                                               @Field("createTime") String createTime,
                                                               @Field("sign") String sign);

    /**
     * 获取用户没有项目
     */
    @POST("home/getDistinctProject")
    @FormUrlEncoded
    Observable<Response<DistinctProjectBean>> getDistinctProject(@Field("token") String token,
                                                                 @Field("cityId") String cityId,
                                                                 @Field("language") String language,
                                                                 @Field("createTime") String createTime,
                                                                 @Field("sign") String sign
    );

    /**
     * 获取人脸识别配置
     */
    @POST("user/getFaceDetectionType")
    @FormUrlEncoded
    Observable<Response<FaceDetectionTypeBean>> getFaceDetectionType(@Field("token") String token,
                                                                     @Field("projectId") String projectId,
                                                                     @Field("createTime") String createTime,
                                                                     @Field("language") String language,
                                                                     @Field("sign") String sign
    );

    /**
     * 获取百度人脸信息ID
     */
    @POST("user/getCreateBaiduFaceInfo")
    @FormUrlEncoded
    Observable<Response<FaceInfoBean>> getFaceInfo(@Field("token") String token,
                                                   @Field("projectId") String projectId,
                                                   @Field("language") String language,
                                                   @Field("createTime") String createTime,
                                                   @Field("sign") String sign
    );

    /**
     * 人员组列表
     */
    @FormUrlEncoded
    @POST("user/getGroupList")
    Observable<Response<ArrayList<GroupBean>>> getGroupList(@Field("token") String token,
                                                            @Field("projectId") String projectId,
                                                            @Field("language") String language,
                                                            @Field("createTime") String createTime,
                                                            @Field("sign") String sign);

    /**
     * 查询人员组内账户
     */
    @FormUrlEncoded
    @POST("user/getGroupUserInfo")
    Observable<Response<GroupUserInfoListBean>> getGroupUserInfoList(@Field("roleId") String roleId,
                                                                     @Field("userName") String userName,
                                                                     @Field("token") String token,
                                                                     @Field("projectId") String projectId,
                                                                     @Field("currentPage") String currentPage,
                                                                     @Field("pageSize") String pageSize,
                                                                     @Field("language") String language,
                                                                     @Field("createTime") String createTime,
                                                                     @Field("sign") String sign);

    /**
     * 获取H5商品订单
     */
    @FormUrlEncoded
    @POST("pay/h5Order")
    Observable<Response<HFiveOrderInfoBean>> getHFiveOrder(@Field("token") String token,
                                                           @Field("loginUserId") String loginUserId,
                                                           @Field("projectId") String projectId,
                                                           @Field("billsId") String billsId,
                                                           @Field("total") String total,
                                                           @Field("feeType") String feeType,
                                                           @Field("roomId") String roomId,
                                                           @Field("times") String times,
                                                           @Field("language") String language,
                                                           @Field("createTime") String createTime,
                                                           @Field("sign") String sign
    );

    /**
     * 历史反馈记录列表
     */
    @FormUrlEncoded
    @POST("user/feedback/historyList")
    Observable<Response<List<HistoryFeedbackBean.DataBean>>> getHistoryFeedback(@Field("token") String token,
                                                                                @Field("projectId") String projectId,
                                                                                @Field("page") String page,
                                                                                @Field("language") String language,
                                                                                @Field("createTime") String createTime,
                                                                                @Field("sign") String sign);

    /**
     * 历史反馈信息详情
     */
    @FormUrlEncoded
    @POST("user/feedback/historyDetail")
    Observable<Response<HistoryFeedbackDetailBean.DataBean>> getHistoryFeedbackDetail(@Field("token") String token,
                                                                                      @Field("feedbackId") String feedbackId,
                                                                                      @Field("language") String language,
                                                                                      @Field("createTime") String createTime,
                                                                                      @Field("sign") String sign);

    /**
     * 获取申请记录
     */
    @FormUrlEncoded
    @POST("home/homeApplyLog")
    Observable<Response<HomeApplyBean>> getHomeApplyLog(@Field("token") String token,
                                                        @Field("projectId") String projectId,
                                                        @Field("pageNum") String pageNum,
                                                        @Field("language") String language,
                                                        @Field("createTime") String createTime,
                                                        @Field("sign") String sign);

    /**
     * 获取我的家列表
     */
    @FormUrlEncoded
    @POST("user/homeList")
    Observable<Response<HomeListBean>> getHomeListData(@Field("token") String token,
                                                       @Field("projectId") String projectId,
                                                       @Field("pageNum") String pageNum,
                                                       @Field("language") String language,
                                                       @Field("createTime") String createTime,
                                                       @Field("sign") String sign);

    /**
     * 获取批量导入人员记录接口
     */
    @FormUrlEncoded
    @POST("user/getImportUserRecord")
    Observable<Response<ImportUserRecordListBean>> getImportUserRecord(@Field("token") String token,
                                                                       @Field("projectId") String projectId,
                                                                       @Field("currentPage") String currentPage,
                                                                       @Field("pageSize") String pageSize,
                                                                       @Field("language") String language,
                                                                       @Field("createTime") String createTime,
                                                                       @Field("sign") String sign
    );

    /**
     * 邀请添加设置者账户
     */
    @FormUrlEncoded
    @POST("user/getInvateRecord")
    Observable<Response<InviteRecordDataBean>> getInviteRecord(@Field("projectId") String projectId,
                                                               @Field("token") String token,
                                                               @Field("pageNo") String pageNo,
                                                               @Field("pageSize") String pageSize,
                                                               @Field("language") String language,
                                                               @Field("createTime") String createTime,
                                                               @Field("sign") String sign);

    /**
     * 获取推荐物业链接
     */
    @FormUrlEncoded
    @POST("service/itemUrl")
    Observable<Response<PropertyLinkBean>> getItemUrl(@Field("token") String token,
                                                      @Field("projectId") String projectId,
                                                      @Field("language") String language,
                                                      @Field("createTime") String createTime,
                                                      @Field("sign") String sign);

    /**
     * 查询云梯消费记录
     */
    @FormUrlEncoded
    @POST("service/getLiftConsumeRecord")
    Observable<Response<ArrayList<ConsumeHistoryBean>>> getLiftConsumeHistoryList(@Field("token") String token,
                                                                                   @Field("projectId") String projectId,
                                                                                   @Field("roomId") String roomId,
                                                                                   @Field("pageNum") String pageNum,
                                                                                   @Field("consumeTime") String consumeTime,
                                                                                   @Field("userType") String userType,
                                                                                   @Field("language") String language,
                                                                                   @Field("createTime") String createTime,
                                                                                   @Field("sign") String sign
    );

    /**
     * 查询交易记录消费时间
     */
    @FormUrlEncoded
    @POST("service/getLiftDateRecord")
    Observable<Response<ArrayList<LiftDateBean>>> getLiftDateHistoryList(@Field("token") String token,
                                                                          @Field("projectId") String projectId,
                                                                          @Field("roomId") String roomId,
                                                                          @Field("type") String type,
                                                                          @Field("language") String language,
                                                                          @Field("createTime") String createTime,
                                                                          @Field("sign") String sign
    );

    /***
     * 获取电梯信息接口
     */
    @POST("home/getDevicesInfo")
    @FormUrlEncoded
    Observable<Response<ArrayList<LiftDevicesInfoBean>>> getLiftDevicesInfo(@Field("token") String token,
                                                                             @Field("deviceUniques") String deviceUnique,
                                                                             @Field("language") String language,
                                                                             @Field("createTime") String createTime,
                                                                             @Field("sign") String sign
    );

    /**
     * 获取通行记录接口
     *
     * @param pageNum 页码
     */
    @FormUrlEncoded
    @POST("user/getLiftHistory")
    Observable<Response<CloudLiftRecordBean>> getLiftHistory(@Field("token") String token,
                                                             @Field("pageNum") String pageNum,
                                                             @Field("language") String language,
                                                             @Field("createTime") String createTime,
                                                             @Field("sign") String sign
    );

    /**
     * 云梯标签
     */
    @FormUrlEncoded
    @POST("home/liftMark")
    Observable<Response<List<DeviceBookBean>>> getLiftMark(@Field("token") String token,
                                                           @Field("deviceUnique") String deviceUnique,
                                                           @Field("language") String language,
                                                           @Field("createTime") String createTime,
                                                           @Field("sign") String sign);

    /**
     * 查询缴费记录
     */
    @FormUrlEncoded
    @POST("service/getLiftPayRecord")
    Observable<Response<ArrayList<PayHistoryBean>>> getLiftPayHistoryList(@Field("token") String token,
                                                                           @Field("projectId") String projectId,
                                                                           @Field("roomId") String roomId,
                                                                           @Field("pageNum") String pageNum,
                                                                           @Field("language") String language,
                                                                           @Field("createTime") String createTime,
                                                                           @Field("consumeTime") String consumeTime,
                                                                           @Field("sign") String sign
    );

    /**
     * 获取缴费菜单
     */
    @POST("service/getLiftPayMenu")
    @FormUrlEncoded
    Observable<Response<LiftPayMenuBean>> getLiftPayMenu(@Field("token") String token,
                                                         @Field("projectId") String projectId, //小区id
                                                         @Field("roomId") String roomId,       //房间id
                                                         @Field("language") String language,
                                                         @Field("createTime") String createTime,
                                                         @Field("sign") String sign
    );

    /**
     * 云梯状态
     */
    @FormUrlEncoded
    @POST("home/liftState")
    Observable<Response<ArrayList<DeviceStateBean>>> getLiftState(@Field("token") String token,
                                                                  @Field("deviceUnique") String deviceUnique,
                                                                  @Field("language") String language,
                                                                  @Field("createTime") String createTime,
                                                                  @Field("sign") String sign);

    /**
     * Version 2 of the lift status query, posting to home/v2/liftState and parsing a list of
     * LiftStateV2Bean. getLiftState posts to home/liftState and returns DeviceStateBean. The Java
     * parameter is named deviceUnique, but it is sent under the plural key deviceUniques, the same
     * key getLiftDevicesInfo uses. A value built for the singular getLiftState call may therefore
     * not be what this endpoint expects. The extra report field has no counterpart in the older
     * call.
     */
    @FormUrlEncoded
    @POST("home/v2/liftState")
    Observable<Response<ArrayList<LiftStateV2Bean>>> getLiftStateV2(@Field("token") String token,
                                                                    @Field("deviceUniques") String deviceUnique,
                                                                    @Field("report") String report,
                                                                    @Field("language") String language,
                                                                    @Field("createTime") String createTime,
                                                                    @Field("sign") String sign);

    /***
     * APP消息中心接口
     */
    @POST("home/messageBox")        // 请求命名空间接口
    @FormUrlEncoded                 // 编写post 请求,必须要添加注解
    Observable<Response<MessageResultInfo>> getMessageBox(@Field("token") String token, //token值
                                                           @Field("projectId") String projectId,//当前项目id
                                                           @Field("pageNum") String pageNum,//页码
                                                           @Field("msgType") String msgType,//消息类型
                                                           @Field("version") String isNewVersionOrOld,
                                                           @Field("language") String language,//语言
                                                           @Field("createTime") String createTime,//提交时间
                                                           @Field("sign") String sign);//数字签名

    /**
     * 获取APP智能功能模块配置
     */
    @POST("home/appConfig")
    @FormUrlEncoded
    Observable<Response<ArrayList<String>>> getModuleConfig(@Field("token") String token,
                                                            @Field("projectId") String projectId,
                                                            @Field("language") String language,
                                                            @Field("createTime") String createTime,
                                                            @Field("sign") String sign
    );

    /**
     * 附近月租车类型列表查询接口
     */
    @FormUrlEncoded
    @POST("service/monCarList")
    Observable<Response<ArrayList<MonthCardBean>>> getMonthCardList(@Field("token") String token,
                                                                    @Field("language") String language,
                                                                    @Field("createTime") String createTime,
                                                                    @Field("sign") String sign
    );

    /**
     * 月租车账单详情查询接口
     */
    @FormUrlEncoded
    @POST("service/monCarBill")
    Observable<Response<MonthCardBillInfoBean>> getMonthCardPaymentBill(@Field("token") String token,
                                                                        @Field("month") String month,
                                                                        @Field("projectId") String projectId,
                                                                        @Field("carId") String carId,
                                                                        @Field("billId") String billId,
                                                                        @Field("language") String language,
                                                                        @Field("createTime") String createTime,
                                                                        @Field("sign") String sign
    );

    /***
     * 月租车扣费记录
     */
    @FormUrlEncoded
    @POST("service/monPayList")
    Observable<Response<ArrayList<MonthCardPaymentBean>>> getMonthCardPaymentRecord(@Field("token") String token,
                                                                                    @Field("pageNum") String pageNum,
                                                                                    @Field("language") String language,
                                                                                    @Field("createTime") String createTime,
                                                                                    @Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("user/getNoTouchQRCode")
    Observable<Response<NoTouchQRCodeBean>> getNoTouchQRCode(@Field("token") String token,
                                                             @Field("deviceUnique") String deviceUnique,
                                                             @Field("projectId") String projectId,
                                                             @Field("logicalFloor") String floorNoList,
                                                             @Field("language") String language,
                                                             @Field("createTime") String createTime,
                                                             @Field("sign") String sign);

    /**
     * 获取通行记录
     */
    @POST("user/getOpenDoorRecord")
    @FormUrlEncoded
    Observable<Response<PassRecordInfoBean>> getOpenDoorRecord(@Field("token") String token,
                                                               @Field("projectId") String projectId,
                                                               @Field("pageIndex") String pageIndex,
                                                               @Field("language") String language,
                                                               @Field("createTime") String createTime,
                                                               @Field("sign") String sign);

    /**
     * 获取支付订单
     */
    @FormUrlEncoded
    @POST("pay/order")
    Observable<Response<OrderInfoBean>> getOrder(@Field("token") String token,
                                                 @Field("billsId") String billsId,
                                                 @Field("total") String total,
                                                 @Field("feeType") String feeType,
                                                 @Field("language") String language,
                                                 @Field("createTime") String createTime,
                                                 @Field("sign") String sign);

    /**
     * 授权人查看持有人已有的房间列表
     */
    @POST("user/authPerson/ownerUserInfo")
    @FormUrlEncoded
    Observable<Response<RoomHaveListInfoBean>> getOwnerHaveRoomList(@Field("token") String token,
                                                                    @Field("projectId") String projectId,
                                                                    @Field("owner") String owner,
                                                                    @Field("language") String language,
                                                                    @Field("createTime") String createTime,
                                                                    @Field("sign") String sign);

    /**
     * 获取某个房间主人的手机号码
     */
    @POST("home/getOwnerPhoneNumber")
    @FormUrlEncoded
    Observable<Response<OwnerPhoneNumberBean>> getOwnerPhoneNumber(@Field("token") String token,
                                                                   @Field("roomId") String roomId,//房间id
                                                                   @Field("language") String language,
                                                                   @Field("createTime") String createTime,
                                                                   @Field("sign") String sign
    );

    /**
     * 历史停车记录里的车辆信息
     */
    @FormUrlEncoded
    @POST("service/parkingDateList")
    Observable<Response<ArrayList<ParkingRecordDateBean>>> getParkingRecordDateList(@Field("token") String token,
                                                                                    @Field("carNum") String carNum,
                                                                                    @Field("language") String language,
                                                                                    @Field("createTime") String createTime,
                                                                                    @Field("sign") String sign);

    /***
     * 历史停车记录详情查询
     */
    @FormUrlEncoded
    @POST("service/payDetail")
    Observable<Response<ParkingRecordDetailsBean>> getParkingRecordDetails(@Field("token") String token,
                                                                           @Field("recordId") String recordId,
                                                                           @Field("language") String language,
                                                                           @Field("createTime") String createTime,
                                                                           @Field("sign") String sign);

    /**
     * 分页获取历史停车记录
     */
    @FormUrlEncoded
    @POST("service/parkingList")
    Observable<Response<ParkingRecordBean>> getParkingRecordList(@Field("token") String token,
                                                                 @Field("isTemp") String isTemp,
                                                                 @Field("carNum") String carNum,
                                                                 @Field("date") String date,
                                                                 @Field("pageNum") String pageNum,
                                                                 @Field("language") String language,
                                                                 @Field("createTime") String createTime,
                                                                 @Field("sign") String sign);

    /**
     * 获取最新的隐私政策
     */
    @FormUrlEncoded
    @POST("home/getLatelyPrivacyPolicy")
    Observable<Response<PrivacyPolicyBean>> getPolicy(@Field("token") String token,
                                                      @Field("createTime") String createTime,
                                                      @Field("language") String language,
                                                      @Field("sign") String sign);

    /**
     * 获取主题信息
     */
    @FormUrlEncoded
    @POST("home/getProjectIdUi")
    Observable<Response<List<SkinInfoBean>>> getProjectIdUi(@Field("token") String token,
                                                            @Field("deviceType") String deviceType,
                                                            @Field("language") String language,
                                                            @Field("createTime") String createTime,
                                                            @Field("sign") String sign
    );

    /***
     * 根据楼栋ID查询房间地址
     */
    @POST("home/getProjectsInCityByBuildId")
    @FormUrlEncoded
    Observable<Response<RoomAddrBean>> getProjectsInCityByBuildId(@Field("token") String token,
                                                                  @Field("buildId") String buildId,
                                                                  @Field("language") String language,
                                                                  @Field("createTime") String createTime,
                                                                  @Field("sign") String sign
    );

    /**
     * 创建项目时 根据城市ID获取小区列表
     */
    @POST("home/getProjectsInCityByCityId")
    @FormUrlEncoded
    Observable<Response<ProjactsAddrBean>> getProjectsInCityByCityId(@Field("token") String token,
                                                                     @Field("cityId") String cityId,
                                                                     @Field("language") String language,
                                                                     @Field("createTime") String createTime,
                                                                     @Field("sign") String sign
    );

    /**
     * 获取授权码
     */
    @POST("user/getQRcode")
    @FormUrlEncoded
    Observable<Response<QRbean>> getQRcode(@Field("token") String token,
                                           @Field("projectId") String projectId, //小区id
                                           @Field("roomId") String roomId,
                                           @Field("language") String language,
                                           @Field("createTime") String createTime,
                                           @Field("sign") String sign
    );

    /**
     * 报修进度更新接口
     */
    @POST("service/repairManager")
    @FormUrlEncoded
    Observable<Response<RepairManagerBean>> getRepairAction(
            @Field("token") String token,
            @Field("messageId") String messageId,
            @Field("managerType") String managerType,
            @Field("language") String language,
            @Field("createTime") String createTime,
            @Field("sign") String sign
    );

    /**
     * 报修记录列表
     */
    @FormUrlEncoded
    @POST("service/repairList")
    Observable<Response<List<RepairInfoBean>>> getRepairData(@Field("token") String token,
                                                             @Field("repairState") String repairStatus,
                                                             @Field("projectId") String projectId,
                                                             @Field("pageNum") String pageNum,
                                                             @Field("language") String language,
                                                             @Field("createTime") String createTime,
                                                             @Field("sign") String sign);

    /***
     * 报修记录详情
     */
    @FormUrlEncoded
    @POST("service/repairDetail")
    Observable<Response<RepairDetailInfoBean>> getRepairDetails(@Field("token") String token,
                                                                @Field("messageId") String messageId,
                                                                @Field("language") String language,
                                                                @Field("createTime") String createTime,
                                                                @Field("sign") String sign);

    /**
     * 获取验证码
     *
     * @param phoneNo 手机号码
     * @param type    验证码用途
     */
    @POST("user/sendMsg")
    @FormUrlEncoded
    Observable<Response<String>> getSmsCode(@Field("phoneNo") String phoneNo,
                                            @Field("mode") String mode,
                                            @Field("type") String type,
                                            @Field("token") String token,
                                            @Field("language") String language,
                                            @Field("createTime") String createTime,
                                            @Field("sign") String sign);

    /**
     * 临时车缴费列表
     */
    @FormUrlEncoded
    @POST("service/temporaryCarList")
    Observable<Response<ArrayList<CarPaymentBean>>> getTemporaryCarList(@Field("token") String token,
                                                                        @Field("currentPage") String currentPage,
                                                                        @Field("pageSize") String pageSize,
                                                                        @Field("language") String language,
                                                                        @Field("createTime") String createTime,
                                                                        @Field("sign") String sign);

    /**
     * 临时车停车缴费服务生成缴费账单
     */
    @FormUrlEncoded
    @POST("service/temporaryCarBill")
    Observable<Response<TemporaryCarPaymentBillBean>> getTemporaryParkPayBill(@Field("token") String token,
                                                                              @Field("plateNumber") String plateNumber,
                                                                              @Field("redeemCode") String redeemCode,
                                                                              @Field("isCoupon") String isCoupon,
                                                                              @Field("language") String language,
                                                                              @Field("createTime") String createTime,
                                                                              @Field("sign") String sign);

    /**
     * 获取访客时间配置信息
     */
    @POST("user/getVisitorTimeInfo")
    @FormUrlEncoded
    Observable<Response<VisitTimeLimitBean>> getTimeLimitList(@Field("token") String token,
                                                              @Field("projectId") String projectId,
                                                              @Field("language") String language,
                                                              @Field("createTime") String createTime,
                                                              @Field("sign") String sign);

    /**
     * 获取个人信息接口
     */
    @FormUrlEncoded
    @POST("home/getUserInfo")
    Observable<Response<UserInfoBean>> getUserInfo(@Field("projectId") String projectId,
                                                   @Field("token") String token,
                                                   @Field("deviceType") String deviceType,
                                                   @Field("version") String version,
                                                   @Field("language") String language,
                                                   @Field("createTime") String createTime,
                                                   @Field("sign") String sign
    );

    /**
     * Looks up a user within a project by phone number and parses the answer as UserNameBean. It
     * sends the number under the key "phone", the same key that addUserToGroup and updateUserInfo
     * use. It differs from the "phoneNo" key used by login, getSmsCode and logOffUser, so the key
     * strings must not be unified across these methods.
     */
    @FormUrlEncoded
    @POST("user/getUserInfoByPhoneNo")
    Observable<Response<UserNameBean>> getUserInfoByPhoneNo(@Field("token") String token,
                                                            @Field("projectId") String projectId,
                                                            @Field("phone") String phone,
                                                            @Field("language") String language,
                                                            @Field("createTime") String createTime,
                                                            @Field("sign") String sign);

    /**
     * 查询用户是否开通月租车业务
     */
    @FormUrlEncoded
    @POST("service/isParkVIP")
    Observable<Response<UserOpenMonthBean>> getUserOpenMonth(@Field("token") String token,
                                                             @Field("language") String language,
                                                             @Field("createTime") String createTime,
                                                             @Field("sign") String sign
    );

    /**
     * 获取用户角色列表
     */
    @POST("home/getUserRoleList")
    @FormUrlEncoded
    Observable<Response<PrejectRoleBean>> getUserRoleList(@Field("token") String token,
                                                          @Field("projectId") String projectId,
                                                          @Field("language") String language,
                                                          @Field("createTime") String createTime,
                                                          @Field("sign") String sign
    );

    /**
     * 获取离线访客设备列表信息接口
     *
     * @param group 组的ID
     */
    @POST("home/getVisitorDeviceList")
    @FormUrlEncoded
    Observable<Response<ArrayList<SelectDeviceBean>>> getVisitorDeviceList(@Field("token") String token,
                                                                           @Field("projectId") String projectId,
                                                                           @Field("groupId") String group,
                                                                           @Field("language") String language,
                                                                           @Field("createTime") String createTime,
                                                                           @Field("sign") String sign
    );

    /**
     * 获取生成密码历史纪录
     */
    @FormUrlEncoded
    @POST("user/getValueInvitLog")
    Observable<Response<PasswordListInfoBean>> getVisitorRecord(@Field("projectId") String projectId,
                                                                @Field("token") String token,
                                                                @Field("pageNo") String pageNo,
                                                                @Field("pageSize") String pageSize,
                                                                @Field("language") String language,
                                                                @Field("createTime") String createTime,
                                                                @Field("sign") String sign);

    /**
     * 获取生成密码历史纪录详情
     */
    @FormUrlEncoded
    @POST("user/getVisitorsInfo")
    Observable<Response<VisitorDetailBean>> getVisitorRecordDetail(@Field("projectId") String projectId,
                                                                   @Field("token") String token,
                                                                   @Field("passId") String passId,
                                                                   @Field("language") String language,
                                                                   @Field("createTime") String createTime,
                                                                   @Field("sign") String sign);

    /**
     * 获取访客临时设备信息
     */
    @FormUrlEncoded
    @POST("home/getVisitorTempDeviceListFromUser")
    Observable<Response<ArrayList<SelectDeviceBean>>> getVisitorTempDeviceListFromUser(@Field("token") String token,
                                                                                       @Field("projectId") String projectId,
                                                                                       @Field("language") String language,
                                                                                       @Field("createTime") String createTime,
                                                                                       @Field("sign") String sign);

    /**
     * 隐私政策接口
     */
    @FormUrlEncoded
    @POST("home/hasUpdatePrivacyPolicy")
    Observable<Response<String>> hasReadPolicy(@Field("token") String token,
                                               @Field("createTime") String createTime,
                                               @Field("language") String language,
                                               @Field("sign") String sign);

    /**
     * 导入用户接口
     */
    @Multipart
    @POST()
    Observable<Response<String>> importUserBatch(@Url String url, @Part MultipartBody.Part file);

    /**
     * Posts the account-removal request to user/logOffUser with the phone number and a
     * verification value. That value goes under the key "code", not the "smsCode" key used by
     * register, retrievePswd, checkSmsForChangePhone and updateUserPhone. Copying one of those
     * signatures here would send the wrong key. The result is only a String, so any outcome detail
     * has to come from the Response wrapper.
     */
    @FormUrlEncoded
    @POST("user/logOffUser")
    Observable<Response<String>> logOffUser(@Field("token") String token,
                                            @Field("phoneNo") String phoneNo,
                                            @Field("code") String code,
                                            @Field("language") String language,
                                            @Field("createTime") String createTime,
                                            @Field("sign") String sign);

    /**
     * 登陆接口
     */
    @POST("user/newLogin")
    @FormUrlEncoded
    Observable<Response<LoginBean>> login(@Field("phoneNo") String phoneNumber,
                                          @Field("pswd") String password,
                                          @Field("longitude") String longitude,
                                          @Field("latitude") String latitude,
                                          @Field("uuid") String uuid,
                                          @Field("loginDevice") String loginDevice,
                                          @Field("language") String language,
                                          @Field("createTime") String createTime,
                                          @Field("sign") String sign);

    /**
     * 登出
     */
    @FormUrlEncoded
    @POST("user/loginOut")
    Observable<Response<String>> loginOut(@Field("token") String token,
                                          @Field("language") String language,
                                          @Field("createTime") String createTime,
                                          @Field("sign") String sign
    );

    /**
     * 删除用户人脸接口
     */
    @FormUrlEncoded
    @POST("user/logoutFace")
    Observable<Response<String>> logoutFace(@Field("token") String token,
                                            @Field("projectId") String projectId,
                                            @Field("language") String language,
                                            @Field("createTime") String createTime,
                                            @Field("sign") String sign
    );

    /**
     * 远程开门
     */
    @POST("home/netOpenDoor")
    @FormUrlEncoded
    Observable<Response<OpenDoorResponseBean>> netOpenDoor(@Field("token") String token,
                                                           @Field("deviceUnique") String deviceUnique,
                                                           @Field("correlationId") String correlationId,
                                                           @Field("language") String language,
                                                           @Field("createTime") String createTime,
                                                           @Field("sign") String sign);

    /**
     * app 远程开门接口
     */
    @FormUrlEncoded
    @POST("home/appOpenDoor")
    Observable<Response<AudioAndVideoBean>> openDoor(@Field("token") String token,
                                                     @Field("sipAccount") String sipAccount,
                                                     @Field("message") String message,
                                                     @Field("language") String language,
                                                     @Field("createTime") String createTime,
                                                     @Field("sign") String sign);

    /***
     * APP授权人根据权限查给持有人项目小区层列表
     **/
    @POST("user/authPerson/parkOwnerUserInfo")
    @FormUrlEncoded
    Observable<Response<AddVisitorFloorListInfoBean>> parkOwnerUserInfo(
            @Field("token") String token,
            @Field("projectId") String projectId,
            @Field("owner") String owner,
            @Field("language") String language,
            @Field("createTime") String createTime,
            @Field("sign") String sign
    );

    /**
     * 单条消息已读接口
     */
    @FormUrlEncoded
    @POST("home/readNewMsg")
    Observable<Response<ReadMsgResultBean>> readNewMsg(@Field("token") String token,
                                                       @Field("msgId") String msgId,
                                                       @Field("language") String language,
                                                       @Field("createTime") String createTime,
                                                       @Field("sign") String sign);

    /**
     * 验证验证码并创建该手机号码账户
     */
    @POST("user/register")
    @FormUrlEncoded
    Observable<Response<TokenBean>> register(@Field("phoneNo") String phoneNo,
                                             @Field("smsCode") String smsCode,
                                             @Field("token") String uuid,
                                             @Field("language") String language,
                                             @Field("createTime") String createTime,
                                             @Field("sign") String sign);

    /**
     * 创建项目完成注册操作
     *
     * @param token 安全码
     */
    @POST("user/registerProjectInfo")
    @FormUrlEncoded
    Observable<Response<String>> registerFinish(@Field("token") String token,
                                                @Field("userName") String userName,
                                                @Field("nickName") String projectLocation,
                                                @Field("pswd") String pswd,
                                                @Field("uuid") String uuid,
                                                @Field("language") String language,
                                                @Field("createTime") String createTime,
                                                @Field("sign") String sign);

    /**
     * 新用户注册
     */
    @POST("user/registerNewUser")
    @FormUrlEncoded
    Observable<Response<TokenBean>> registerNewUser(@Field("phoneNo") String phoneNumber,
                                                    @Field("smsCode") String smsCode,
                                                    @Field("pswd") String password,
                                                    @Field("userName") String userName,
                                                    @Field("nickName") String projectLocation,
                                                    @Field("uuid") String uuid,
                                                    @Field("language") String language,
                                                    @Field("createTime") String createTime,
                                                    @Field("sign") String sign
    );

    /**
     * 找回 重置密码
     */
    @POST("user/retrievePswd")
    @FormUrlEncoded
    Observable<Response<String>> retrievePswd(@Field("phoneNo") String phoneNumber,
                                              @Field("smsCode") String smsCode,
                                              @Field("token") String token,
                                              @Field("pswd") String password,
                                              @Field("language") String language,
                                              @Field("createTime") String createTime,
                                              @Field("sign") String sign);

    /**
     * 搜索小区
     */
    @FormUrlEncoded
    @POST("home/getAllLocationProjects")
    Observable<Response<ArrayList<ProjectLocationBean>>> searchProjects(@Field("token") String token,
                                                                        @Field("longitude") String currentLongitude,
                                                                        @Field("latitude") String currentLatitude,
                                                                        @Field("projectName") String ProjectName,
                                                                        @Field("language") String language,
                                                                        @Field("createTime") String createTime,
                                                                        @Field("sign") String sign
    );

    /**
     * 选择小区。即用户选择进入某个项目
     */
    @POST("home/selectProject")
    @FormUrlEncoded
    Observable<Response<String>> selectProject(@Field("token") String token,
                                               @Field("language") String language,
                                               @Field("createTime") String createTime,
                                               @Field("sign") String sign,
                                               @Field("projectId") String villageId
    );

    /**
     * 设置是否允许手机呼叫开门接口
     */
    @POST("user/setAllowPhone")
    @FormUrlEncoded
    Observable<Response<String>> setAllowCallHomePhone(@Field("token") String token,
                                                       @Field("projectId") String projectId,
                                                       @Field("isAllowPhone") String isAllowPhone,
                                                       @Field("language") String language,
                                                       @Field("createTime") String createTime,
                                                       @Field("sign") String sign
    );

    /**
     * 设置是否允许app呼叫开门接口
     */
    @POST("user/setAllowApp")
    @FormUrlEncoded
    Observable<Response<String>> setAppAllowCall(@Field("token") String token,
                                                 @Field("isAllowApp") String isAllowApp,
                                                 @Field("language") String language,
                                                 @Field("createTime") String createTime,
                                                 @Field("sign") String sign
    );

    /**
     * 设置/修改开门密码
     */
    @POST("user/setDoorPwd")
    @FormUrlEncoded
    Observable<Response<String>> setOpenDoorPassword(@Field("token") String token,
                                                     @Field("projectId") String projectId,
                                                     @Field("doorPwd") String doorPwd,
                                                     @Field("loginPwd") String loginPwd,
                                                     @Field("language") String language,
                                                     @Field("createTime") String createTime,
                                                     @Field("sign") String sign
    );

    /**
     * 校验访客人脸
     */
    @FormUrlEncoded
    @POST("home/setVisitPassFace")
    Observable<Response<VisitorCertificationResult>> setVisitPassFace(@Field("projectId") String projectId,
                                                                      @Field("token") String token,
                                                                      @Field("imageStr") String imageStr,
                                                                      @Field("imageType") String imageType,
                                                                      @Field("passId") String passId,
                                                                      @Field("language") String language,
                                                                      @Field("createTime") String createTime,
                                                                      @Field("sign") String sign);

    /**
     * 提交报修申请
     */
    @FormUrlEncoded
    @POST("service/postRepair")
    Observable<Response<String>> submitInfo(@Field("token") String token,
                                            @Field("projectId") String projectId,
                                            @Field("propertyType") String propertyType,
                                            @Field("propertyInfo") String propertyInfo,
                                            @Field("images") String images,
                                            @Field("language") String language,
                                            @Field("createTime") String createTime,
                                            @Field("sign") String sign);

    /**
     * 语音通话和视频通话切换接口(APP)
     *
     * @param videoState 通话类型
     */
    @FormUrlEncoded
    @POST("home/switchVideo")
    Observable<Response<AudioAndVideoBean>> switchAudioAndVideo(@Field("token") String token,
                                                                @Field("sipAccount") String sipAccount,
                                                                @Field("videoState") String videoState,
                                                                @Field("language") String language,
                                                                @Field("createTime") String createTime,
                                                                @Field("sign") String sign
    );

    /**
     * 游客登陆
     */
    @POST("user/touristLogin")
    @FormUrlEncoded
    Observable<Response<TouristsLoginBean>> touristsLogin(@Field("longitude") String longitude,
                                                          @Field("latitude") String latitude,
                                                          @Field("uuid") String uuid,
                                                          @Field("loginDevice") String loginDevice,
                                                          @Field("language") String language,
                                                          @Field("createTime") String createTime,
                                                          @Field("sign") String sign
    );

    /**
     * 直达选层
     *
     * @param loadDeviceOrder 楼层号
     */
    @FormUrlEncoded
    @POST("home/upliveChoiceFloor")
    Observable<Response<String>> upLiveChoiceFloor(@Field("token") String token,
                                                   @Field("projectId") String projectId,
                                                   @Field("deviceUnique") String deviceUnique,
                                                   @Field("loadDeviceOrder") String loadDeviceOrder,
                                                   @Field("language") String language,
                                                   @Field("createTime") String createTime,
                                                   @Field("sign") String sign);

    @FormUrlEncoded
    @POST("home/upliveChoiceFloor")
    Observable<Response<String>> upLiveCommonChoiceFloor(@Field("token") String token,
                                                         @Field("projectId") String projectId,
                                                         @Field("deviceUnique") String deviceUnique,
                                                         @Field("loadDeviceOrder") String loadDeviceOrder,   //用户楼层号
                                                         @Field("loadPublicOrder") String loadPublicOrder,   //公共区域楼层号
                                                         @Field("language") String language,
                                                         @Field("createTime") String createTime,
                                                         @Field("sign") String sign
    );

    /**
     * 提交报修申请
     */
    @FormUrlEncoded
    @POST("service/uploadRepair")
    Observable<Response<String>> upLoadrepair(@Field("token") String token,
                                              @Field("roomId") String projectId,
                                              @Field("repairType") String propertyType,
                                              @Field("projectId") String propertyInfo,
                                              @Field("content") String images,
                                              @Field("orderDate") String orderDate,
                                              @Field("imageAry") String imageaAry,
                                              @Field("language") String language,
                                              @Field("createTime") String createTime,
                                              @Field("sign") String sign);

    /***
     *授权人备注修改
     *
     */
    @POST("user/authPerson/update")
    @FormUrlEncoded
    Observable<Response<AuthorizerInfoListBean>> updateAuthorizerRemarks(@Field("token") String token,
                                                                         @Field("authPhoneNo") String authPhoneNumber,
                                                                         @Field("userRemarks") String userRemarks,
                                                                         @Field("language") String language,
                                                                         @Field("createTime") String createTime,
                                                                         @Field("sign") String sign
    );

    /**
     * 更新头像
     */
    @FormUrlEncoded
    @POST("user/updatePhoto")
    Observable<Response<PhotoBean>> updateHeadPhoto(@Field("token") String token,
                                                    @Field("imageStr") String photoBase64,
                                                    @Field("imageType") String imageType,
                                                    @Field("language") String language,
                                                    @Field("createTime") String createTime,
                                                    @Field("sign") String sign);

    /**
     * 更新密码接口
     */
    @FormUrlEncoded
    @POST("user/updatePswd")
    Observable<Response<String>> updatePwd(@Field("token") String token,
                                           @Field("oldPswd") String oldPswd,
                                           @Field("currentPswd") String currentPswd,
                                           @Field("language") String language,
                                           @Field("createTime") String createTime,
                                           @Field("sign") String sign);

    /**
     * 修改用户信息
     */
    @POST("user/updateUserInfo")
    @FormUrlEncoded
    Observable<Response<String>> updateUserInfo(@Field("token") String token,
                                                @Field("projectId") String projectId,
                                                @Field("userId") String userId,
                                                @Field("phone") String phone,
                                                @Field("userName") String userName,
                                                @Field("language") String language,
                                                @Field("createTime") String createTime,
                                                @Field("sign") String sign
    );

    /**
     * 更新用户昵称
     */
    @FormUrlEncoded
    @POST("user/updateNickName")
    Observable<Response<String>> updateUserNickName(@Field("token") String token,
                                                    @Field("nickName") String nickName,
                                                    @Field("language") String language,
                                                    @Field("createTime") String createTime,
                                                    @Field("sign") String sign
    );

    /**
     * 第三方授权人绑定新手机号码
     */
    @POST("user/authPerson/updateUserPhone")
    @FormUrlEncoded
    Observable<Response<String>> updateUserPhone(@Field("token") String token,
                                                 @Field("newPhoneNo") String phoneNumber,
                                                 @Field("smsCode") String smsCode,
                                                 @Field("language") String language,
                                                 @Field("createTime") String createTime,
                                                 @Field("sign") String sign);

    /**
     * 修改用户性别
     */
    @FormUrlEncoded
    @POST("user/updateUserSex")
    Observable<Response<String>> updateUserSex(@Field("token") String token,
                                               @Field("sex") String sex,
                                               @Field("language") String language,
                                               @Field("createTime") String createTime,
                                               @Field("sign") String sign
    );

    /**
     * Posts to user/deviceRecord/upload with the same eight keys, in the same order, as
     * uploadAccessRecord. The difference lies only in the declared result type: String here,
     * CloudLiftRecordBean there. That type tells the converter how to read the server's data. The
     * Java parameter recordPath is sent under imageStr, and arrayJsonObjects under recordJson.
     * Callers must therefore put image content, not a file path, into recordPath if the server
     * reads imageStr the way uploadAccessRecord's documented imageBase suggests.
     */
    @FormUrlEncoded
    @POST("user/deviceRecord/upload")
    Observable<Response<String>> upload(@Field("token") String token,
                                        @Field("imageStr") String recordPath,
                                        @Field("imageType") String imageType,
                                        @Field("projectId") String projectId,
                                        @Field("recordJson") String arrayJsonObjects,
                                        @Field("language") String language,
                                        @Field("createTime") String createTime,
                                        @Field("sign") String sign);

    /***
     * 上传通行记录接口
     * @param projectId  当前项目ID
     * @param token      安全码
     * @param imageBase  图片base64
     * @param imageType  图片格式
     * @param recordJson 通过记录
     */
    @FormUrlEncoded
    @POST("user/deviceRecord/upload")
    Observable<Response<CloudLiftRecordBean>> uploadAccessRecord(@Field("token") String token,
                                                                 @Field("imageStr") String imageBase,
                                                                 @Field("imageType") String imageType,
                                                                 @Field("projectId") String projectId,
                                                                 @Field("recordJson") String recordJson,
                                                                 @Field("language") String language,
                                                                 @Field("createTime") String createTime,
                                                                 @Field("sign") String sign
    );

    /**
     * 提交设备排序
     */
    @FormUrlEncoded
    @POST("home/uploadDeviceOrder")
    Observable<Response<String>> uploadDeviceOrder(@Field("token") String token,
                                                   @Field("projectId") String projectId,
                                                   @Field("deviceUniques") String deviceUniques,
                                                   @Field("deviceType") String deviceType,
                                                   @Field("language") String language,
                                                   @Field("createTime") String createTime,
                                                   @Field("sign") String sign
    );

    /***
     * 上传用户人脸到百度人脸库接口
     **/
    @FormUrlEncoded
    @POST("user/createBaiduFace")
    Observable<Response<String>> uploadFaceToLibrary(
            @Field("projectId") String projectId,
            @Field("token") String token,
            @Field("imageStr") String imageStr,
            @Field("imageType") String imageType,
            @Field("language") String language,
            @Field("createTime") String createTime,
            @Field("sign") String sign
    );

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("user/feedBack/add")
    Observable<Response<String>> uploadFeedback(
            @Field("token") String token,
            @Field("projectId") String projectId,
            @Field("problemType") String problemType,
            @Field("appVersion") String appVersion,
            @Field("androidVersion") String androidVersion,
            @Field("phoneModel") String phoneModel,
            @Field("feedbackInfo") String feedbackInfo,
            @Field("contactInformation") String contactInformation,
            @Field("imageAry") String imageAry,
            @Field("netType") String netType,
            @Field("systemName") String systemName,
            @Field("language") String language,
            @Field("createTime") String createTime,
            @Field("sign") String sign
    );

    /**
     * 按分组提交设备排序
     */
    @FormUrlEncoded
    @POST("home/uploadNewDeviceOrder")
    Observable<Response<String>> uploadNewDeviceOrder(@Field("token") String token,
                                                      @Field("projectId") String projectId,
                                                      @Field("groupConId") String deviceUniques,
                                                      @Field("language") String language,
                                                      @Field("createTime") String createTime,
                                                      @Field("sign") String sign
    );

    /***
     * 物业缴费零元结算
     */
    @FormUrlEncoded
    @POST("service/zeroPayment")
    Observable<Response<ZeroPayResultBean>> zeroPayment(
            @Field("token") String token,
            @Field("billsId") String tradeId,
            @Field("feeType") String feeType,
            @Field("language") String language,
            @Field("createTime") String createTime,
            @Field("sign") String sign
    );
}
