/*
 * Declares the server's endpoints for Retrofit. NetworkApi.api() turns this interface into a
 * working service. Each suspend method posts a form-encoded body with one field, data, to a path
 * relative to the base URL; the base URL ends in "/", and Retrofit requires that for such paths.
 * Gson parses each response into BaseBean with the type argument shown, and callers check code
 * before reading data. Retrofit throws on a non-2xx response instead of returning. Most actions
 * return HotStatesBean: the new on/off state and its count.
 */
package pelvero.app.chen.network

import pelvero.app.chen.model.BannerBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookOverview
import pelvero.app.chen.model.HomeFundAllData
import pelvero.app.chen.model.HomeIndexBean
import pelvero.app.chen.model.HomeTools
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.MsgData
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.SearchTabs
import pelvero.app.chen.model.User
import pelvero.app.chen.model.VipBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app's server. Every request posts one form field, data, that DESUtils.getRequestParams made
 * from its parameters.
 */
interface ApiService {
    /**
     * The order's result comes back in the same state-and-count shape as the other actions.
     */
    @FormUrlEncoded @POST("api/order/create")
    suspend fun createOrder(@Field("data") data: String): BaseBean<HotStatesBean>

    /**
     * The Any type leaves data in whatever form Gson produces for it; callers look only at code
     * and msg.
     */
    @FormUrlEncoded @POST("api/topic/change")
    suspend fun changeTopic(@Field("data") data: String): BaseBean<Any>

    @FormUrlEncoded @POST("api/tools")
    suspend fun downurl(@Field("data") data: String): BaseBean<OldDownUrlBean>

    /**
     * The header card of the home page: book figures, fund event and notice.
     */
    @FormUrlEncoded @POST("api/home/other")
    suspend fun testOther(@Field("data") data: String): BaseBean<OtherBean>

    @FormUrlEncoded @POST("api/home/indexes")
    suspend fun homeIndexes(@Field("data") data: String): BaseBean<HomeIndexBean>

    @FormUrlEncoded @POST("api/home/fund")
    suspend fun sharesFund(@Field("data") data: String): BaseBean<HomeFundAllData>

    @FormUrlEncoded @POST("api/home/banner")
    suspend fun bannerNew(@Field("data") data: String): BaseBean<BannerBean>

    /**
     * A page of the Recommend feed, read from showList. The next request sends page_info.page and
     * the ids, s_time and old_zb_id cursors from this answer.
     */
    @FormUrlEncoded @POST("api/feed")
    suspend fun newDate(@Field("data") data: String): BaseBean<HotBean>

    /**
     * A page of the followed circles' feed; its rows come in list rather than showList.
     */
    @FormUrlEncoded @POST("api/feed/follow")
    suspend fun getThemeFollow(@Field("data") data: String): BaseBean<HotBean>

    /**
     * state 1 means the video is now collected; the caller copies it into the row's is_collect.
     */
    @FormUrlEncoded @POST("api/video/collect")
    suspend fun collectVideoNew(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/circle/vip")
    suspend fun vip(@Field("data") data: String): BaseBean<VipBean>

    /**
     * A post like; num is the new like count to show in zan_numbers.
     */
    @FormUrlEncoded @POST("api/post/like")
    suspend fun addlike(@Field("data") data: String): BaseBean<HotStatesBean>

    /**
     * The like on a comment, which updates CommentAr's is_zan and zan_number instead of the
     * post's.
     */
    @FormUrlEncoded @POST("api/comment/like")
    suspend fun addlike_ar(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/user/follow")
    suspend fun followUser(@Field("data") data: String): BaseBean<HotStatesBean>

    /**
     * Removes the post; the caller drops the row instead of updating its counts.
     */
    @FormUrlEncoded @POST("api/post/delete")
    suspend fun deltext(@Field("data") data: String): BaseBean<HotStatesBean>

    /**
     * Puts the post on top or takes it off; the new state flips the menu label through
     * TextMenu.state.
     */
    @FormUrlEncoded @POST("api/post/top")
    suspend fun settop(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/post/collect")
    suspend fun collect(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/user/block")
    suspend fun defriend(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/post/report")
    suspend fun report(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/circle/top")
    suspend fun themeSetTop(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/circle/tag")
    suspend fun themeSetTag(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/post/owner_only")
    suspend fun ownerOnly(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/notice/close")
    suspend fun closeNotice(@Field("data") data: String): BaseBean<HotStatesBean>

    @FormUrlEncoded @POST("api/home/tools")
    suspend fun homeTools(@Field("data") data: String): BaseBean<HomeTools>

    @FormUrlEncoded @POST("api/msg/unread")
    suspend fun getMsg(@Field("data") data: String): BaseBean<MsgData>

    /**
     * Besides the tags, this answer carries the Follow tab's options and the festival skin.
     */
    @FormUrlEncoded @POST("api/search/tags")
    suspend fun getsearchtags(@Field("data") data: String): BaseBean<RecommendBean>

    @FormUrlEncoded @POST("api/search/tabs")
    suspend fun getSearchTabs(@Field("data") data: String): BaseBean<SearchTabs>

    @FormUrlEncoded @POST("api/event")
    suspend fun event(@Field("data") data: String): BaseBean<Any>

    @FormUrlEncoded @POST("api/book/overview")
    suspend fun bookOverview(@Field("data") data: String): BaseBean<BookOverview>

    @FormUrlEncoded @POST("api/book/password")
    suspend fun bookPassword(@Field("data") data: String): BaseBean<HotStatesBean>

    /**
     * Returns the account, including the authtoken that WebUrlConfig adds to web page links.
     */
    @FormUrlEncoded @POST("api/login")
    suspend fun login(@Field("data") data: String): BaseBean<User>

    @FormUrlEncoded @POST("api/bind_phone")
    suspend fun bindPhone(@Field("data") data: String): BaseBean<User>
}
