/*
 * Shows the invite screen: the user's id as the invite code, one list that switches between an
 * invite ranking and the user's own invites, and a button that shares a download link. The radio
 * group sets isRank and then calls initData, which posts page 1 to one of two endpoints and
 * replaces both list and the adapter's rows with the parsed result. Tapping the invite button
 * opens a bottom sheet of share channels. Picking one fetches a share URL, builds the link and
 * hands it to ShareUtil. It then sets isShare, so that the next onResume shows a single toast.
 */
package com.zalvavia.voice_chat_actor.activity

import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.YaoqingFriendAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.ShareBean
import com.zalvavia.voice_chat_actor.bean.YaoQingBean
import com.zalvavia.voice_chat_actor.databinding.ActivityYaoqingFriendsBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.ShareUtil
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.utils.share.BottomDialog

/**
 * 邀请好友Activity
 * 功能：
 *   1. 展示邀请码及分享链接
 *   2. 支持微信/朋友圈分享，底部BottomDialog选择分享渠道
 *   3. 邀请排行与我的邀请列表切换
 * 接口：
 *   - ApiClient.shareurl：获取分享链接
 *   - ApiClient.inviteRanking：邀请排行数据
 *   - ApiClient.inviteMyInvite：我的邀请数据
 */
class YaoQingFriendsActivity : BaseActivity<ActivityYaoqingFriendsBinding>() {

    /** 已发起分享，回到页面时提示分享成功 */
    var isShare = false

    /**
     * Holds only the most recent response. Each load assigns a new list here instead of appending,
     * so rows from the other tab are dropped.
     */
    var list: MutableList<YaoQingBean.DataBean.ListBean> = mutableListOf()
    /**
     * Created with the activity and attached to the RecyclerView in initView. initData feeds rows
     * to this same instance for both tabs.
     */
    var adapter = YaoqingFriendAdapter()

    /** true=邀请排行，false=我的邀请 */
    var isRank = true

    override fun getViewBinding(): ActivityYaoqingFriendsBinding {
        return ActivityYaoqingFriendsBinding.inflate(layoutInflater)
    }

    /**
     * The two casts need rlTitle and tvTitle to sit directly in a RelativeLayout; any other parent
     * makes them throw ClassCastException.
     */
    override fun initView() {
        // 适配状态栏高度
        (binding.rlTitle.layoutParams as RelativeLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)
        (binding.tvTitle.layoutParams as RelativeLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // 初始化RecyclerView
        binding.recyclerview.layoutManager = object : LinearLayoutManager(this) {
            // Vertical scrolling is turned off in the layout manager, so the list never scrolls by
            // itself.
            override fun canScrollVertically(): Boolean = false
        }
        binding.recyclerview.adapter = adapter
        // The invite code shown to the user is simply their numeric user id.
        binding.tvCode.text = MyApplication.userId.toString()

        // The adapter shows this layout whenever setList receives an empty list, for example a
        // user with no invites yet.
        adapter.setEmptyView(R.layout.empty_layout)

        // 切换Tab：邀请排行/我的邀请
        binding.rgAll.setOnCheckedChangeListener { _, i ->
            if (i == binding.rbMyYaoqing.id) {
                // The flag has to be set before initData runs, because initData reads it to choose
                // the endpoint.
                isRank = false
                initData()
            } else {
                isRank = true
                initData()
            }
        }

        // 点击"立即邀请"，显示分享渠道选择弹窗
        binding.lijiyaoqing.setOnClickListener {
            // Each tap on a menu item starts a new shareurl request, so the link is never cached
            // between shares.
            BottomDialog(this).title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share)
                .itemClick { item ->
                    // 从服务端获取分享链接，若无则使用默认域名+用户ID拼接下载页地址
                    OkGo.post<String>(ApiClient.shareurl)
                        .execute(object : StringCallback() {
                            override fun onSuccess(response: Response<String>?) {
                                // The body is parsed into ShareBean, and only data.shareurl is
                                // used from it.
                                val shareurl = JSONObject.parseObject(
                                    response?.body(),
                                    ShareBean::class.java
                                ).data.shareurl
                                // An empty or null shareurl falls back to ApiClient.url. For user
                                // 1024 the link becomes ApiClient.url + "/download/1024";
                                // otherwise it is shareurl + "/download/1024".
                                val shareUrl =
                                    (if (shareurl.isNullOrEmpty()) ApiClient.url else shareurl) +
                                            "/download/${MyApplication.userId}"

                                // Only an item whose title is exactly "微信" uses the "weChat"
                                // target. Every other menu item uses "friends".
                                if (item.title == "微信") {
                                    ShareUtil.toShareWeb(
                                        MyApplication.api,
                                        this@YaoQingFriendsActivity,
                                        "weChat",
                                        getString(R.string.app_name),
                                        "寂寞时才懂你的好",
                                        shareUrl
                                    )
                                } else {
                                    ShareUtil.toShareWeb(
                                        MyApplication.api,
                                        this@YaoQingFriendsActivity,
                                        "friends",
                                        getString(R.string.app_name),
                                        "寂寞时才懂你的好",
                                        shareUrl
                                    )
                                }
                                // The flag is set after the share call returns. When the user
                                // comes back from the other app, onResume sees it and shows the
                                // toast.
                                isShare = true
                            }
                        })
                }.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // 从第三方分享回来，显示分享成功提示
        if (isShare) {
            // The flag is cleared before the toast, so each share gives one toast even if onResume
            // runs again later.
            isShare = false
            ToastUtils.showShort("分享成功")
        }
    }

    override fun initData() {
        // 接口：inviteRanking（邀请排行）或 inviteMyInvite（我的邀请）
        if (isRank) {
            // Both branches differ only in the endpoint. Each asks for page 1 only, so no later
            // pages are ever loaded.
            OkGo.post<String>(ApiClient.inviteRanking).params("page", 1)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        val bean = JSONObject.parseObject(body, YaoQingBean::class.java)
                        // The parsed list replaces the field, and setList hands it to the adapter
                        // to redraw.
                        list = bean.data.list
                        adapter.setList(list)
                    }
                })
        } else {
            OkGo.post<String>(ApiClient.inviteMyInvite).params("page", 1)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        val bean = JSONObject.parseObject(body, YaoQingBean::class.java)
                        list = bean.data.list
                        adapter.setList(list)
                    }
                })
        }
    }
}
