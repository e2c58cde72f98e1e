/*
 * Shows one user's profile page: a signature, two coloured tag sections, and grids of received
 * gifts and recent visitors. setData receives the profile and may run before the view exists, so
 * the bean is stored and applied again from initView. initData fires three separate POST requests,
 * whose callbacks fill the adapters, show or hide sections, and decide whether a blur overlay
 * covers the page. The isVip flag set by the first request is later read by the visitor click
 * handler. The user's id comes only from the fragment arguments written by newInstance.
 */
package com.zalvavia.voice_chat_actor.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.activity.UserMoreGiftActivity
import com.zalvavia.voice_chat_actor.adapter.UserGiftAdapter
import com.zalvavia.voice_chat_actor.adapter.UserVisitAdapter
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.ColorBean
import com.zalvavia.voice_chat_actor.bean.IsVipBean
import com.zalvavia.voice_chat_actor.bean.UserGiftBean
import com.zalvavia.voice_chat_actor.bean.UserInfoBean
import com.zalvavia.voice_chat_actor.bean.UserVisitBean
import com.zalvavia.voice_chat_actor.databinding.FragmentUserInfoBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import eightbitlab.com.blurview.RenderScriptBlur

class UserInfoFragment : BaseFragment<FragmentUserInfoBinding>() {
    /**
     * Set only by the isVip response, so until it arrives, visitor taps are ignored unless this
     * page is the current user's own profile.
     */
    var isVip = false
    /**
     * Read from the arguments in initView, so it is 0 before then. It is compared with
     * MyApplication.userId to detect the user's own page and is sent as user_id in the gift and
     * visit requests.
     */
    var userId = 0
    /**
     * Non-empty pieces of callnote that back the tagInfo flow layout; the list is cleared at the
     * start of each setData that has a view and data.
     */
    var listInfo: MutableList<String> = ArrayList()
    var infoColors: MutableList<Int> = ArrayList()
    var jinengColors: List<ColorBean> = ArrayList()
    var jinengList: MutableList<String> = ArrayList()
    var giftAdapter = UserGiftAdapter()
    /**
     * Holds at most the first 15 gifts from the response; the adapter receives this trimmed list.
     */
    var giftList: List<UserGiftBean.DataBean.GiftListBean> = ArrayList()
    var visitAdapter = UserVisitAdapter()
    /**
     * Kept so the click handler can map a grid position back to the visitor's id.
     */
    var visitList: List<UserVisitBean.DataBean.ListBean> = ArrayList()
    /**
     * The last profile passed to setData, held so initView can apply it once the view exists.
     */
    var userInfoBean: UserInfoBean? = null
    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentUserInfoBinding {
        return FragmentUserInfoBinding.inflate(inflater)
    }

    override fun initView() {
        // requireArguments throws if the fragment was created without arguments, so the fragment
        // must be built through newInstance.
        userId = requireArguments().getInt("userId")
        binding.llGiftMore.setOnClickListener(this)
        binding.llVisitorMore.setOnClickListener(this)
        // Gifts are laid out five per row and visitors six per row.
        binding.recyclerviewGift.setLayoutManager(GridLayoutManager(mContext, 5))
        binding.recyclerviewGift.setAdapter(giftAdapter)
        binding.recyclerviewVisitor.setLayoutManager(GridLayoutManager(mContext, 6))
        binding.recyclerviewVisitor.setAdapter(visitAdapter)
        visitAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (isVip || userId == MyApplication.userId) {
                val intent = Intent(mContext, UserActivity::class.java)
                intent.putExtra("userId", visitList[i].id)
                startActivity(intent)
            }
        }
        // The profile can arrive before the pager has created this page's view.
        userInfoBean?.let { setData(it) }
    }

    /**
     * Binds jinengList to the tagJineng flow layout. Each chip gets a filled, rounded background
     * and a text colour from ColorBean.getColorList().
     */
    private fun initJiNeng() {
        jinengColors = ColorBean.getColorList()
        binding.tagJineng.setAdapter(object : TagAdapter<String?>(jinengList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: String?
            ): View {
                val inflate: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.tag_text, null)
                val tv_text = inflate.findViewById<TextView>(R.id.text_view)
                val background = GradientDrawable()
                background.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                // Colours cycle by position: the modulo wraps indexes past the end of the colour
                // list back to its start.
                background.setColor(
                    jinengColors[position % jinengColors.size]
                        .backgroundColor
                )
                tv_text.text = jinengList[position]
                tv_text.setTextColor(
                    jinengColors[position % jinengColors.size]
                        .textColor
                )
                tv_text.background = background
                return inflate
            }
        })
    }

    /**
     * Adds three outline colours to infoColors and binds listInfo to tagInfo. These chips have a
     * 1dp coloured border with matching text instead of a fill.
     */
    private fun initCallInfo() {
        infoColors.add(Color.parseColor("#F4887A"))
        infoColors.add(Color.parseColor("#FFCF69"))
        infoColors.add(Color.parseColor("#6BAFFF"))
        binding.tagInfo.setAdapter(object : TagAdapter<String?>(listInfo) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val inflate: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.tag_text, null)
                val tv_text = inflate.findViewById<TextView>(R.id.text_view)
                val background = GradientDrawable()
                // With three colours, position 4 gives 4 % 3 = 1, so the fifth chip reuses the
                // second colour.
                background.setStroke(
                    SizeUtils.dp2px(1f),
                    infoColors[position % infoColors.size]
                )
                background.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                tv_text.text = listInfo[position]
                tv_text.setTextColor(
                    infoColors[position % infoColors.size]
                )
                tv_text.background = background
                return inflate
            }
        })
    }

    /**
     * Stores the bean and, if the view exists, rebuilds the three text sections from its data. The
     * intro and tag sections each show only when the split leaves at least one piece and sex
     * equals "0". The signature section shows whenever the signature is non-empty.
     */
    fun setData(userInfoBean: UserInfoBean) {
        this.userInfoBean = userInfoBean
        // Without a view the binding cannot be touched; the stored bean is applied later by
        // initView.
        if (view == null) return
        if (userInfoBean.data != null) {
            // Both lists are cleared first, so a repeated setData replaces the tags rather than
            // appending to them.
            listInfo.clear()
            jinengList.clear()
            //语音简介
            if (userInfoBean.data.callnote.length > 0) {
                binding.llXinxi.visibility = View.VISIBLE
                // For example, "a<br><br>b" splits into "a", "", "b"; the empty middle piece is
                // dropped, leaving two chips.
                val split: List<String> = userInfoBean.data.callnote.split("<br>")
                for (s in split) {
                    if (s.length > 0) listInfo.add(s)
                }
                if (listInfo.size > 0) {
                    // The section stays visible only when at least one piece survived and sex is
                    // the string "0"; every other case hides it.
                    if (userInfoBean.data.sex.equals("0")) {
                        binding.llXinxi.visibility = View.VISIBLE
                        initCallInfo()
                    } else {
                        binding.llXinxi.visibility = View.GONE
                    }
                } else {
                    binding.llXinxi.visibility = View.GONE
                }
            } else {
                binding.llXinxi.visibility = View.GONE
            }
            //技能
            if (userInfoBean.data.tag.length > 0) {
                // Tags are separated by commas, so "x,,y" yields the two chips x and y.
                val split: List<String> = userInfoBean.data.tag.split(",")
                for (s in split) {
                    if (s.length > 0) jinengList.add(s)
                }
                if (jinengList.size > 0) {
                    if (userInfoBean.data.sex.equals("0")) {
                        binding.llJineng.visibility = View.VISIBLE
                        initJiNeng()
                    } else {
                        binding.llJineng.visibility = View.GONE
                    }
                } else {
                    binding.llJineng.visibility = View.GONE
                }
            } else {
                binding.llJineng.visibility = View.GONE
            }
            //签名
            if (userInfoBean.data.signature.length > 0) {
                binding.llQianming.visibility = View.VISIBLE
                binding.tvQianming.text = userInfoBean.data.signature
            } else {
                binding.llQianming.visibility = View.GONE
            }
        }
    }

    /**
     * Starts three independent requests. They can finish in any order, and each callback touches
     * only its own part of the layout.
     */
    override fun initData() {
        OkGo.post<String>(ApiClient.isVip)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val isVipBean: IsVipBean =
                        com.alibaba.fastjson.JSONObject.parseObject<IsVipBean>(
                            response.body(),
                            IsVipBean::class.java
                        )
                    // When isVip is true the overlay is hidden. Otherwise BlurView is set up on
                    // the activity's content root, so the page beneath appears blurred.
                    isVip = isVipBean.data.isVip
                    if (isVip) {
                        binding.blurView.visibility = View.GONE
                    } else {
                        val decorView: View = mActivity!!.window.decorView
                        val rootView =
                            decorView.findViewById<View>(android.R.id.content) as ViewGroup
                        // The window background clears each blur frame, and auto-update keeps the
                        // blur redrawn as the content beneath changes.
                        val windowBackground = decorView.background
                        binding.blurView.setupWith(rootView)
                            .setFrameClearDrawable(windowBackground)
                            .setBlurAlgorithm(RenderScriptBlur(mContext))
                            .setBlurRadius(3f)
                            .setBlurAutoUpdate(true)
                        binding.blurView.visibility = View.VISIBLE
                    }
                    // This check runs after the VIP branch, so the user's own profile ends with
                    // the overlay hidden whatever the VIP result.
                    if (userId == MyApplication.userId) {
                        binding.blurView.visibility = View.GONE
                    }
                }
            })
        OkGo.post<String>(ApiClient.gift)
            .params("user_id", userId)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val userGiftBean: UserGiftBean =
                        JSONObject.parseObject(
                            body,
                            UserGiftBean::class.java
                        )
                    // Only the first 15 gifts are shown; if 20 are returned, indexes 0 to 14 are
                    // kept. The visibility check below still tests the full response list.
                    if (userGiftBean.data.list.size > 15) giftList =
                        userGiftBean.data.list.subList(0, 15) else giftList = userGiftBean.data.list
                    giftAdapter.setList(giftList)
                    if (userGiftBean.data.list.size > 0) {
                        binding.llGift.visibility = View.VISIBLE
                    } else {
                        binding.llGift.visibility = View.GONE
                    }
                }
            })
        OkGo.post<String>(ApiClient.visit)
            .params("user_id", userId)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val userVisitBean: UserVisitBean =
                        JSONObject.parseObject(
                            body,
                            UserVisitBean::class.java
                        )
                    // The visitor list is not trimmed, and visitList is replaced so click
                    // positions match the adapter's new items.
                    visitList = userVisitBean.data.list
                    visitAdapter.setList(visitList)
                    if (userVisitBean.data.list.size > 0) {
                        binding.llVisit.visibility = View.VISIBLE
                    } else {
                        binding.llVisit.visibility = View.GONE
                    }
                }
            })
    }

    override fun onClick(v: View) {
        // The more-gifts row opens UserMoreGiftActivity for the same userId.
        if (v == binding.llGiftMore) {
            val intent = Intent(mContext, UserMoreGiftActivity::class.java)
            intent.putExtra("userId", userId)
            startActivity(intent)
        } else if (v == binding.llVisitorMore) {
        }
    }

    companion object {
        /**
         * Creates the fragment with userId in its argument bundle, the only place initView reads
         * it from.
         */
        fun newInstance(userId: Int): UserInfoFragment {
            val args = Bundle()
            args.putInt("userId", userId)
            val fragment = UserInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
