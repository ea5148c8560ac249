/*
 * Declares the app's server endpoints as a Retrofit interface; RetrofitFactory builds the one
 * implementation, and callers reach it through RetrofitFactory.getInstance(). Each method returns
 * an RxJava Observable of BaseModel wrapping the result type, so no request is sent until
 * something subscribes, and each subscription sends its own request. Most POST methods send a
 * HashMap as a JSON body through the Gson converter set up in RetrofitFactory, while addAss sends
 * form fields and editHead sends a ready-made RequestBody. GET methods turn their arguments into
 * query parameters on the relative path.
 */
package com.jallafen.easyclud.http;

import com.jallafen.easyclud.App;

import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.AreaBean;
import com.jallafen.easyclud.bean.ArticleListModel;
import com.jallafen.easyclud.bean.AttentionCountoModel;
import com.jallafen.easyclud.bean.ClubBaseModel;
import com.jallafen.easyclud.bean.ClubFindBean;
import com.jallafen.easyclud.bean.DissentBean;
import com.jallafen.easyclud.bean.FindAssListModel;
import com.jallafen.easyclud.bean.FriendApplyListModel;
import com.jallafen.easyclud.bean.FriendListModel;
import com.jallafen.easyclud.bean.GetAssListModel;
import com.jallafen.easyclud.bean.GetAssModel;
import com.jallafen.easyclud.bean.GetCategoryModel;
import com.jallafen.easyclud.bean.IntegralModel;
import com.jallafen.easyclud.bean.MemberLevelModel;
import com.jallafen.easyclud.bean.MemberListModel;
import com.jallafen.easyclud.bean.PaymentRecordModel;
import com.jallafen.easyclud.bean.ProviceListModel;
import com.jallafen.easyclud.bean.TelFriendBean;
import com.jallafen.easyclud.bean.ThirdBean;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.bean.bannerListModel;
import com.jallafen.easyclud.bean.versionModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {
  /**
   * Retrofit resolves every relative path against this base, so "sign/login" goes to
   * service/sign/login under this host. The trailing slash is required, because Retrofit's builder
   * throws an IllegalArgumentException when RetrofitFactory builds it with a base path that does
   * not end in "/". Paths in this interface must not start with "/", since an absolute path would
   * replace the service segment.
   */
  String BASE_URL = App.serverUrl("https://api.club.example/service/");

    /**
     *登录
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("sign/login")
    Observable<BaseModel<UserInfoModel>> login(@Body HashMap<String, String> loginMap);

    /**
     * 三方登录
     * @param loginMap
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("sign/tripartiteLogin")
    Observable<BaseModel<ThirdBean>> tripartiteLogin(@Body HashMap<String, String> loginMap);
    /**
     * 注册
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("sign/register")
    Observable<BaseModel<UserInfoModel>> register(@Body HashMap<String, String> registerMap);

    /**
     *忘记密码
     * @param map
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("sign/resetPw")
    Observable<BaseModel<UserInfoModel>> resetPw(@Body HashMap<String, String> map);

    /**
     * 获取验证码
     * @param map
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("common/sendCode")
    Observable<BaseModel<UserInfoModel>> sendCode(@Body HashMap<String, String> map);
    /**
     * 查看版本号
     * @param type
     */
    @GET("sign/version")
    Observable<BaseModel<versionModel>> version(@Query("type") String type);
    /**
     * 首页列表
     * @param pageNo
     * @param pageSize
     */
    @GET("association/getAssList")
    Observable<BaseModel<GetAssListModel>> getAssList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取文章分组
     */
    @GET("article/getCategory")
    Observable<BaseModel<List<GetCategoryModel>>> getCategory(@Query("assId") int assId, @Query("releaseType") int releaseType);
    /**
     * 首页我关注的列表
     * @param pageNo
     * @param pageSize
     */
    @GET("association/attentionList")
    Observable<BaseModel<GetAssListModel>> attentionList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取Banner
     */
    @GET("common/bannerList")
    Observable<BaseModel<List<bannerListModel>>> bannerList(@Query("entry") String entry, @Query("bannerType") String bannerType, @Query("associationId") String associationId);

    @GET("common/bannerList")
    Observable<BaseModel<List<bannerListModel>>> bannerList2(@Query("entry") String entry, @Query("bannerType") String bannerType);
    /**
     * 获取分支机构
     */
    @GET("association/branchList")
    Observable<BaseModel<List<MemberLevelModel>>> branchList(@Query("associationId") int associationId);

    /**
     * 获取会员等级
     */
    @GET("association/memberLevel")
    Observable<BaseModel<List<MemberLevelModel>>> memberLevel(@Query("aid") int aid, @Query("bid") int bid);

    /**
     * 聊天群列表
     */
    @GET("message/chatGroupList")
    Observable<BaseModel<List<GetAssListModel.RecordModel>>> groupList();

    /**
     * 获取用户基本信息
     */
    @GET("user/info")
    Observable<BaseModel<UserInfoModel>> userInfo();

    /**
     * 获取社团详情
     * @param id
     */
    @GET("association/getAss")
    Observable<BaseModel<GetAssModel>> getAss(@Query("id") int id);
    /**
     * 获取社团基本信息
     * @param id
     */
    @GET("association/assHome")
    Observable<BaseModel<ClubBaseModel>> getBaseClub(@Query("id") int id);
    /**
     * 关注、取消关注
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("association/attention")
    Observable<BaseModel<UserInfoModel>> attention(@Body HashMap<String, Integer> map);

    /**
     * 添加社团
     */
    @FormUrlEncoded
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("association/addAss")
    Observable<BaseModel<UserInfoModel>> addAss(@FieldMap Map<String,String> map);

    /**
     * 获取关注社团数量
     */
    @GET("association/attentionCount")
    Observable<BaseModel<AttentionCountoModel>> attentionCount(@Query("id") int id);
    /**
     * 获取成员数量
     */
    @GET("association/memberCount")
    Observable<BaseModel<AttentionCountoModel>> memberCount(@Query("id") int id);

    /**
     * 获取字典列表
     */
    @GET("common/dictList")
    Observable<BaseModel<List<ClubFindBean>>> dictList(@Query("dictType") String dictType);

    /**
     * 获取省市区
     */
    @GET("common/areaList")
    Observable<BaseModel<List<ProviceListModel>>> areaList(@Query("parentId") int parentId);

    /**
     * 获取全部省市区
     */
    @GET("common/areaAll")
    Observable<BaseModel<List<AreaBean>>> areaAll();

    /**
     * 获取社团成员
     * @param id
     */
    @GET("association/memberList")
    Observable<BaseModel<List<MemberListModel>>> memberList(@Query("groupId") int id);

    /**
     * 查找社团
     */
    @GET("association/findAssList")
    Observable<BaseModel<FindAssListModel>> findAssList(@Query("name") String name, @Query("city") String city,
                                                              @Query("tradeType") String tradeType, @Query("memberScale") String memberScale,
                                                              @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);
    /**
     * 身份认证
     * @param map
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("user/idVerify")
    Observable<BaseModel<Integer>> idVerify(@Body HashMap<String, String> map);

    /**
     * 人脸认证
     * @param map
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("user/faceVerify")
    Observable<BaseModel<UserInfoModel>> faceVerify(@Body HashMap<String, String> map);
    /**
     * 加入社团
     * @param map
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("association/joinAss")
    Observable<BaseModel<UserInfoModel>> joinAss(@Body HashMap<String, String> map);

    /**
     * 电子邮箱认证
     */
    @GET("association/verifyEmail")
    Observable<BaseModel<UserInfoModel>> verifyEmail(@Query("regCode") String regCode,@Query("email") String email);
    /**
     * 头像上传
     * @param body
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("user/editHead")
    Observable<BaseModel<UserInfoModel>> editHead(@Body RequestBody body);
    /**
     * 修改信息
     * @param map
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("user/updateInfo")
    Observable<BaseModel<UserInfoModel>> updateInfo(@Body HashMap<String, String> map);
    /**
     * 获取支付记录
     */
    @GET("user/paymentRecord")
    Observable<BaseModel<List<PaymentRecordModel>>> paymentRecord();

    /**
     * 保存支付记录
     * @param map
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("user/paymentRecordSave")
    Observable<BaseModel<UserInfoModel>> paymentRecordSave(@Body HashMap<String, String> map);

    /**
     * 我的积分
     */
    @GET("mine/integral")
    Observable<BaseModel<IntegralModel>> integral();

    /**
     * 兑换积分
     * @param map
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("mine/exchangeintegral")
    Observable<BaseModel<UserInfoModel>> exchangeintegral(@Body HashMap<String, String> map);

    /**
     * 获取积分
     * @param map
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("mine/obtainintegral")
    Observable<BaseModel<UserInfoModel>> obtainintegral(@Body HashMap<String, String> map);

    /**
     * 我的异议
     */
    @GET("user/dissent")
    Observable<BaseModel<List<DissentBean>>> dissent();

    /**
     * Sends a GET with no parameters, so the request carries only what the interceptor in
     * RetrofitFactory adds, including the stored token as Authorization when one exists. As with
     * every method here, the Observable must be subscribed to before the call is made.
     */
    @GET("dissent/application")
    Observable<BaseModel<UserInfoModel>> dissentApplication();


    /**
     * 文章列表
     */
    @GET("article/articleList")
    Observable<BaseModel<ArticleListModel>> articleList(@Query("assId") int assId, @Query("releaseType") int releaseType,
                                                        @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Overloads the four-argument articleList to also filter by categoryId, and Java picks between
     * them by the number of arguments. Because categoryId is a primitive int it is always sent,
     * even as 0, so call the four-argument version to list articles without a category filter.
     * Query parameters follow the parameter order: articleList(3, 1, 7, 1, 20) requests
     * article/articleList?assId=3&releaseType=1&categoryId=7&pageNo=1&pageSize=20.
     */
    @GET("article/articleList")
    Observable<BaseModel<ArticleListModel>> articleList(@Query("assId") int assId, @Query("releaseType") int releaseType,@Query("categoryId") int categoryId,
                                                        @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 添加好友
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("message/addFriend")
    Observable<BaseModel<UserInfoModel>> addFriend(@Body HashMap<String, String> map);


    /**
     * 修改好友
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("message/updateFriend")
    Observable<BaseModel<UserInfoModel>> updateFriend(@Body HashMap<String, Integer> map);

    /**
     * 删除好友
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("message/delFriend")
    Observable<BaseModel<UserInfoModel>> delFriend(@Body HashMap<String, Integer> map);

    /**
     * 撤销申请
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("association/withdrawAss")
    Observable<BaseModel<UserInfoModel>> withdrawAss(@Body HashMap<String, String> map);
    /**
     * 增加阅读次数
     */
    @Headers("contentType:application/json;charset=UTF-8")
    @POST("article/addReadCount")
    Observable<BaseModel<UserInfoModel>> addReadCount(@Body HashMap<String, String> map);
    /**
     * 根据手机号查找好友
     */
    @GET("message/findFriendByTel")
    Observable<BaseModel<TelFriendBean>> findTel(@Query("telephone") String telephone);

    /**
     * 查询好友列表
     */
    @GET("message/friendList")
    Observable<BaseModel<List<FriendListModel>>> friendList();
    /**
     * 查询好友申请列表
     */
    @GET("message/friendApplyList")
    Observable<BaseModel<List<FriendApplyListModel>>> friendApplyList();

}
