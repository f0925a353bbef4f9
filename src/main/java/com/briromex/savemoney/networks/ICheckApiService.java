/*
 * Declares the HTTP endpoints that a Retrofit instance turns into callable methods, each returning
 * a Call that wraps the server's ResponseData envelope. The caller executes or enqueues the Call
 * and unpacks the typed data from that envelope. Every relative path here resolves against the
 * base URL of the Retrofit instance that builds this interface. Endpoints that need a signed-in
 * user take the token as an Authorization header argument; the rest send identifiers in a JSON
 * body or a query string. Multipart methods combine named text parts, file parts and a map of
 * extra parts into one form request.
 */
package com.briromex.savemoney.networks;

import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.requestbody.PushTokenBody;
import com.briromex.savemoney.models.requestbody.account.LoginBody;
import com.briromex.savemoney.models.requestbody.account.ThirdPartyLoginBody;
import com.briromex.savemoney.models.requestbody.channel.ChannelPromotionProductBody;
import com.briromex.savemoney.models.requestbody.mainpage.home.PromotionProductBody;
import com.briromex.savemoney.models.requestbody.personal.EmailBody;
import com.briromex.savemoney.models.requestbody.personal.FeedbackBody;
import com.briromex.savemoney.models.requestbody.personal.ProfileBody;
import com.briromex.savemoney.models.requestbody.product.article.GetExternalArticlesBody;
import com.briromex.savemoney.models.requestbody.product.review.LikeReviewBody;
import com.briromex.savemoney.models.requestbody.product.review.ReviewDeleteBody;
import com.briromex.savemoney.models.responsedata.ConfigsData;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.AccountStatus;
import com.briromex.savemoney.models.responsedata.account.IsOldUser;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.article.ExternalArticleListData;
import com.briromex.savemoney.models.responsedata.category.CategoryListData;
import com.briromex.savemoney.models.responsedata.channel.ChannelData;
import com.briromex.savemoney.models.responsedata.collection.CollectionArticleIdListData;
import com.briromex.savemoney.models.responsedata.collection.CollectionArticleListData;
import com.briromex.savemoney.models.responsedata.collection.CollectionProductIdListData;
import com.briromex.savemoney.models.responsedata.collection.CollectionProductListData;
import com.briromex.savemoney.models.responsedata.homepage.ChannelListData;
import com.briromex.savemoney.models.responsedata.homepage.HomePageProductSortListData;
import com.briromex.savemoney.models.responsedata.homepage.PromotionProductListData;
import com.briromex.savemoney.models.responsedata.personal.NotificationListData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.models.responsedata.personal.UserReviewsData;
import com.briromex.savemoney.models.responsedata.product.HistoryPriceListData;
import com.briromex.savemoney.models.responsedata.product.ProductDetailData;
import com.briromex.savemoney.models.responsedata.product.ProductListData;
import com.briromex.savemoney.models.responsedata.product.review.AllReviewData;
import com.briromex.savemoney.models.responsedata.product.review.LikedReviewIdListData;
import com.briromex.savemoney.models.responsedata.product.review.ProductReviewListData;
import com.briromex.savemoney.models.responsedata.report.check.PriceCheckChannelMissionInfoDataList;
import com.briromex.savemoney.models.responsedata.report.check.PriceCheckMissionDataList;
import com.briromex.savemoney.models.responsedata.report.check.PriceCheckMissionHistoryListData;
import com.briromex.savemoney.models.responsedata.report.pricereport.ReportInfoData;
import com.briromex.savemoney.models.responsedata.search.ProductIdData;
import com.briromex.savemoney.models.responsedata.search.RecommendKeywordData;
import com.briromex.savemoney.models.responsedata.search.SearchResultData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ICheckApiService {
    /**
     * Interface fields are implicitly public static final. These three are the supported values
     * for the {loginPath} segment of thirdPartyLogin, so passing GOOGLE_LOGIN_PATH produces POST
     * api/frontend/account/googlelogin.
     */
    String FACEBOOK_LOGIN_PATH = "fblogin";
    String GOOGLE_LOGIN_PATH = "googlelogin";
    String CMONEY_LOGIN_PATH = "cmoneylogin";

    /**
     * register and login send the same LoginBody and expect the same LoginData result; only the
     * path tells the server which action to take.
     */
    @POST("api/frontend/account/register")
    Call<ResponseData<LoginData>> register(@Body LoginBody loginBody);

    @POST("api/frontend/account/login")
    Call<ResponseData<LoginData>> login(@Body LoginBody loginBody);

    /**
     * Action endpoints like this one declare okhttp's ResponseBody as the data type, so no model
     * class is mapped for their payload.
     */
    @POST("api/frontend/account/logout")
    Call<ResponseData<ResponseBody>> logout(@Body IdBody idBody);

    /**
     * Retrofit substitutes loginPath into the URL as a path segment, so any string other than the
     * constants above targets a different endpoint. A null value makes Retrofit throw
     * IllegalArgumentException when the call is built.
     */
    @POST("api/frontend/account/{loginPath}")
    Call<ResponseData<LoginData>> thirdPartyLogin(@Path("loginPath") String loginPath, @Body ThirdPartyLoginBody thirdPartyLoginBody);

    @POST("api/frontend/account/forgetPwd")
    Call<ResponseData<ResponseBody>> resetPassword(@Body EmailBody emailBody);

    @POST("api/frontend/account/check")
    Call<ResponseData<IsOldUser>> checkOldUser(@Body EmailBody emailBody);

    @POST("api/frontend/account/resendConfirmEmail")
    Call<ResponseData<ResponseBody>> resendVerificationEmail(@Body EmailBody emailBody);

    /**
     * The raw HashMap is serialized as a JSON object by the converter. Its keys are not fixed by
     * any type here, so the caller must supply the field names the server expects.
     */
    @POST("api/frontend/account/sendConfirmationSms")
    Call<ResponseData<ResponseBody>> sendVerificationSms(@Body HashMap<String, String> verifySmsBody);

    /**
     * Same untyped map body as sendVerificationSms, posted to the confirmation path.
     */
    @POST("api/frontend/account/confirmConfirmationSms")
    Call<ResponseData<ResponseBody>> phoneConnectVerify(@Body HashMap<String, String> phoneVerifySmsBody);

    @POST("api/frontend/account/status")
    Call<ResponseData<AccountStatus>> getAccountStatus(@Body IdBody idBody);

    /**
     * The token is sent exactly as given in the Authorization header; Retrofit adds no scheme
     * prefix, so any prefix must already be part of the string.
     */
    @POST("api/frontend/account/update")
    Call<ResponseData<ResponseBody>> updateUserProfile(@Header("Authorization") String token, @Body ProfileBody profileBody);

    /**
     * The file part carries its own form name and filename from MultipartBody.Part, and each map
     * entry becomes an extra form field named by its key.
     */
    @Multipart
    @POST("api/frontend/account/changeAvatar")
    Call<ResponseData<ResponseBody>> changeAvatar(@Header("Authorization") String token, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> requestDataBody);

    /**
     * This path uses a capitalized Frontend segment, and the string is sent as written.
     */
    @POST("api/Frontend/product/priceHistory")
    Call<ResponseData<HistoryPriceListData>> getHistoryPriceList(@Body IdBody idBody);

    @Multipart
    @POST("api/frontend/report/newPrice")
    Call<ResponseData<ResponseBody>> productPriceReport(@Header("Authorization") String token,
                                                        @Part("userId") RequestBody userId,
                                                        @Part("productId") RequestBody productId,
                                                        @Part("channelId") RequestBody channelId,
                                                        @Part("promoTextId") RequestBody promoTextId,
                                                        @Part("promoText") RequestBody promoText,
                                                        @Part("salePrice") RequestBody salePrice,
                                                        @Part("promoPrice") RequestBody promoPrice,
                                                        @Part MultipartBody.Part file,
                                                        @PartMap Map<String, RequestBody> requestDataBody);

    /**
     * Posts the push token and returns the app configuration in the same call.
     */
    @POST("api/frontend/app/configs")
    Call<ResponseData<ConfigsData>> setConfigs(@Body PushTokenBody body);

    /**
     * A POST with no body: the flag goes in the query string, so true yields POST
     * api/frontend/mainPage?needShoppingGuide=true.
     */
    @POST("api/frontend/mainPage")
    Call<ResponseData<HomePageProductSortListData>> getHomePageInformation(@Query("needShoppingGuide") boolean needShoppingGuide);

    /**
     * Same query flag as getHomePageInformation, but the result is the channel list.
     */
    @POST("api/frontend/mainPage/channels")
    Call<ResponseData<ChannelListData>> getChannels(@Query("needShoppingGuide") boolean needShoppingGuide);

    /**
     * Shares the PromotionProductListData result with the channel variant below; the two differ
     * only in path and request body type.
     */
    @POST("api/frontend/mainPage/sublist")
    Call<ResponseData<PromotionProductListData>> getSortProductList(@Body PromotionProductBody body);

    @POST("api/frontend/mainPage/channels/sublist")
    Call<ResponseData<PromotionProductListData>> getChannelPromotionProductList(@Body ChannelPromotionProductBody body);

    @POST("api/frontend/comment")
    Call<ResponseData<ResponseBody>> feedback(@Body FeedbackBody feedbackBody);

    /**
     * The channelId argument is sent under the query name id.
     */
    @GET("api/frontend/channel/activity")
    Call<ResponseData<ChannelData>> getChannelPromotions(@Query("id") String channelId);

    @POST("api/frontend/product/detail")
    Call<ResponseData<ProductDetailData>> getProductDetailInformation(@Body IdBody idBody);

    @POST("api/frontend/product/review/find")
    Call<ResponseData<ProductReviewListData>> getProductReviewList(@Body IdBody idBody);

    /**
     * Field names here are capitalized, unlike the report endpoints. Each element of the images
     * list is added as its own part, so an empty list adds no image parts.
     */
    @Multipart
    @POST("api/frontend/product/review/add")
    Call<ResponseData<ResponseBody>> postProductReview(@Header("Authorization") String token,
                                                       @Part("ProductId") RequestBody productId,
                                                       @Part("UserId") RequestBody userId,
                                                       @Part("Content") RequestBody content,
                                                       @Part("Rating") RequestBody rating,
                                                       @Part List<MultipartBody.Part> images,
                                                       @PartMap Map<String, RequestBody> requestBodyHashMap);

    /**
     * Adds the review id, plus a second list of parts for images to remove; both lists are
     * flattened into the same multipart form alongside the map entries.
     */
    @Multipart
    @POST("api/frontend/product/review/update")
    Call<ResponseData<ResponseBody>> updateProductReview(@Header("Authorization") String token,
                                                         @Part("id") RequestBody id,
                                                         @Part("ProductId") RequestBody productId,
                                                         @Part("UserId") RequestBody userId,
                                                         @Part("Content") RequestBody content,
                                                         @Part("Rating") RequestBody rating,
                                                         @Part List<MultipartBody.Part> images,
                                                         @Part List<MultipartBody.Part> removedImages,
                                                         @PartMap Map<String, RequestBody> requestBodyHashMap);

    /**
     * Deletion uses a JSON body rather than a multipart form.
     */
    @POST("api/frontend/product/review/delete")
    Call<ResponseData<ResponseBody>> deleteProductReview(@Header("Authorization") String token, @Body ReviewDeleteBody reviewDeleteBody);

    /**
     * Paged by amount and page. Retrofit leaves out query parameters whose value is null, so a
     * null categoryId1 requests reviews without a category1Id filter.
     */
    @GET("api/Frontend/product/reviews")
    Call<ResponseData<AllReviewData>> getAllReviews(@Query("amount") int amount,
                                                    @Query("page") int page,
                                                    @Query("category1Id") String categoryId1);

    /**
     * Authenticated like the collection endpoints below; the review to like is named in
     * LikeReviewBody.
     */
    @POST("api/Frontend/member/review/like")
    Call<ResponseData<ResponseBody>> likeReview(@Header("Authorization") String token, @Body LikeReviewBody likeReviewBody);

    /**
     * Returns only the ids of reviews the token's user has liked.
     */
    @GET("api/Frontend/member/review/like/ids")
    Call<ResponseData<LikedReviewIdListData>> getLikedReviewIdList(@Header("Authorization") String token);

    /**
     * Paged like getAllReviews but scoped to one user by the userId query value.
     */
    @GET("api/Frontend/account/profile/reviews")
    Call<ResponseData<UserReviewsData>> getUserReviews(@Query("userId") String userId,
                                                       @Query("amount") int amount,
                                                       @Query("page") int page);

    /**
     * The two full-list endpoints return complete article and product records, while the two Ids
     * endpoints that follow return only identifiers.
     */
    @GET("api/Frontend/member/collectionArticles")
    Call<ResponseData<CollectionArticleListData>> getCollectionArticleList(@Header("Authorization") String token);

    @GET("api/Frontend/member/collectionProducts")
    Call<ResponseData<CollectionProductListData>> getCollectionProductList(@Header("Authorization") String token);

    @GET("api/Frontend/member/collectionArticleIds")
    Call<ResponseData<CollectionArticleIdListData>> getCollectionArticleIdList(@Header("Authorization") String token);

    @GET("api/Frontend/member/collectionProductIds")
    Call<ResponseData<CollectionProductIdListData>> getCollectionProductIdList(@Header("Authorization") String token);

    /**
     * collectArticle and removeCollectionArticle form a pair that takes the same IdBody; the
     * product pair below follows the same shape under lowercase frontend paths.
     */
    @POST("api/Frontend/member/collectArticle")
    Call<ResponseData<ResponseBody>> collectArticle(@Header("Authorization") String token, @Body IdBody idBody);

    @POST("api/Frontend/member/removeCollectArticle")
    Call<ResponseData<ResponseBody>> removeCollectionArticle(@Header("Authorization") String token, @Body IdBody idBody);

    @POST("api/frontend/member/collectProduct")
    Call<ResponseData<ResponseBody>> collectProduct(@Header("Authorization") String token, @Body IdBody idBody);

    @POST("api/frontend/member/removeCollectProduct")
    Call<ResponseData<ResponseBody>> removeCollectionProduct(@Header("Authorization") String token, @Body IdBody idBody);

    /**
     * Filtering for external articles is carried entirely in GetExternalArticlesBody.
     */
    @POST("api/Frontend/externalArticles")
    Call<ResponseData<ExternalArticleListData>> getExternalArticles(@Body GetExternalArticlesBody getExternalArticlesBody);

    /**
     * Profile lookup is a POST with the user id in the body, not a query.
     */
    @POST("api/frontend/account/profile")
    Call<ResponseData<UserData>> getProfile(@Body IdBody idBody);

    @GET("api/frontend/searchBar")
    Call<ResponseData<RecommendKeywordData>> getRecommendSearchKeyword();

    /**
     * The trailing slash is kept as written. Retrofit URL-encodes the keyword, so keyword milk,
     * amount 20 and page 1 give GET api/frontend/search/?keyword=milk&amount=20&page=1.
     */
    @GET("api/frontend/search/")
    Call<ResponseData<SearchResultData>> searchProduct(@Query("keyword") String productName,
                                                       @Query("amount") int amount,
                                                       @Query("page") int page);

    /**
     * Same query shape and SearchResultData result as searchProduct, against the shopping-guide
     * path.
     */
    @GET("api/frontend/shopping-guide/search/")
    Call<ResponseData<SearchResultData>> searchShoppingSiteProduct(@Query("keyword") String productName,
                                                                   @Query("amount") int amount,
                                                                   @Query("page") int page);

    /**
     * A barcode lookup returns ProductIdData rather than product detail.
     */
    @GET("api/frontend/product/")
    Call<ResponseData<ProductIdData>> searchProductByBarcode(@Query("barcode") String productBarcode);

    @GET("api/frontend/member/notification")
    Call<ResponseData<NotificationListData>> getNotification(@Query("id") String id);

    @GET("api/frontend/categories")
    Call<ResponseData<CategoryListData>> getCategoryList();

    /**
     * sort is sent as a plain integer; this interface does not define what each value means.
     */
    @GET("api/frontend/category/products")
    Call<ResponseData<ProductListData>> getCategoryProductList(@Query("id") String categoryId,
                                                               @Query("sort") int sort,
                                                               @Query("amount") int amount,
                                                               @Query("page") int page);

    @GET("api/Frontend/report")
    Call<ResponseData<ReportInfoData>> getReportInfo();

    /**
     * The mission endpoints all require the Authorization token. Channel infos are fetched without
     * a filter, missions are filtered by the channelId query, and histories are paged by amount
     * and page.
     */
    @GET("api/Frontend/mission/fetchChannelInfos")
    Call<ResponseData<PriceCheckChannelMissionInfoDataList>> getPriceCheckChannelMissionInfoList(@Header("Authorization") String token);

    @GET("api/Frontend/mission/fetchChannelMissions")
    Call<ResponseData<PriceCheckMissionDataList>> getPriceCheckMissionList(@Header("Authorization") String token, @Query("channelId") String channelId);

    @GET("api/Frontend/mission/fetchMissionHistories")
    Call<ResponseData<PriceCheckMissionHistoryListData>> getPriceCheckMissionHistoryList(@Header("Authorization") String token, @Query("amount") int amount, @Query("page") int page);

    /**
     * Mirrors productPriceReport, except that missionId takes the place of userId and a barcode
     * part is added.
     */
    @Multipart
    @POST("api/Frontend/mission/carryOutMission")
    Call<ResponseData<ResponseBody>> reportPriceCheck(@Header("Authorization") String token,
                                                      @Part("missionId") RequestBody missionId,
                                                      @Part("productId") RequestBody productId,
                                                      @Part("channelId") RequestBody channelId,
                                                      @Part("promoTextId") RequestBody promoTextId,
                                                      @Part("promoText") RequestBody promoText,
                                                      @Part("salePrice") RequestBody salePrice,
                                                      @Part("promoPrice") RequestBody promoPrice,
                                                      @Part("barcode") RequestBody barcode,
                                                      @Part MultipartBody.Part file,
                                                      @PartMap Map<String, RequestBody> requestDataBody);

    /**
     * Giving up a mission names it through an IdBody in a JSON body.
     */
    @POST("api/Frontend/mission/giveUp")
    Call<ResponseData<ResponseBody>> removePriceCheckMission(@Header("Authorization") String token, @Body IdBody idBody);
}
