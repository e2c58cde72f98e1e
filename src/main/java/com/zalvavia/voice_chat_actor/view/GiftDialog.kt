/*
 * Bottom-anchored, full-width gift dialog. On creation it posts to ApiClient.gift_cate, parses the
 * reply into GiftCate, and shows the coin balance. It then fills a pager and a tab strip with the
 * returned categories, and both read the shared mTitleDataList, which must be replaced before
 * initTablayout runs. The two give buttons post the gift picked on the current page to
 * ApiClient.send for userId, differing only in the anonymity value, and lower the local myCoin
 * when the reply message contains 成功.
 */
package com.zalvavia.voice_chat_actor.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.adapter.GiftPagerAdapter
import com.zalvavia.voice_chat_actor.bean.GiftCate
import com.zalvavia.voice_chat_actor.bean.GiveGiftListBean
import com.zalvavia.voice_chat_actor.databinding.DialogGiftBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.MyViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The primary constructor is protected, so outside code builds the dialog through the userId
 * constructor, which uses theme 0 and is the only path that sets mContext.
 */
class GiftDialog protected constructor(context: Context?, themeResId: Int) : AlertDialog(context, themeResId), View.OnClickListener {


    /**
     * Must be an Activity, because onCreate casts it to read the display width and getColors
     * dereferences it with !!.
     */
    private var mContext: Context? = null
    private lateinit var binding: DialogGiftBinding
    /**
     * Sent as the tid parameter of both gift requests.
     */
    var userId = 0

    constructor(userId: Int, context: Context?) : this(context, 0) {
        mContext=context
        this.userId = userId
    }
    /**
     * Replaced wholesale by the category list from the gift_cate reply; the pager adapter and the
     * tab navigator both read it.
     */
    var mTitleDataList: MutableList<GiftCate.DataBean.CateListBean> = ArrayList<GiftCate.DataBean.CateListBean>()
    var list :List<GiveGiftListBean.DataBean.ListBean> = ArrayList<GiveGiftListBean.DataBean.ListBean>()
    var cate=0
    lateinit var adapter: GiftPagerAdapter
    /**
     * Client-side balance: set from the server once in getTabData, then only lowered locally after
     * each accepted gift and never re-fetched.
     */
    var myCoin:Int=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setGravity(Gravity.BOTTOM)
        // A no-argument ColorDrawable is transparent, so only the inflated layout's own background
        // shows.
        window!!.setBackgroundDrawable(ColorDrawable())
         binding =
            DialogGiftBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        //获取窗口对象及参数对象
        val defaultDisplay = (mContext as Activity).windowManager.defaultDisplay
        val attributes = window!!.attributes
        //设置对话框宽为屏幕全宽
        attributes.width = defaultDisplay.width * 10 / 10
        //将属性设置给窗体
        window!!.attributes = attributes
        // AlertDialog can set this flag when its content has no text editor; clearing it lets the
        // soft keyboard appear for this window.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        binding.ivClose.setOnClickListener(this)
        binding.tvGive.setOnClickListener(this)
        binding.tvNoGive.setOnClickListener(this)
        // The adapter is assigned only when this request succeeds. Until then the give buttons
        // find no gift picked.
        getTabData()

    }

    /**
     * Must run after mTitleDataList holds the categories, since getCount and getTitleView read it
     * when the navigator builds tabs; an empty list yields no tabs.
     */
    private fun initTablayout() {
       val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: MyColorTransitionPagerTitleView
                simplePagerTitleView = MyColorTransitionPagerTitleView(context)
                // Adds 15 px on the left and right to whatever padding the title view already has.
                simplePagerTitleView.setPadding(
                    simplePagerTitleView.getPaddingLeft() + 15,
                    simplePagerTitleView.getPaddingTop(),
                    simplePagerTitleView.getPaddingRight() + 15,
                    simplePagerTitleView.getPaddingBottom()
                )
                simplePagerTitleView.setTypeface(Typeface.DEFAULT)
                simplePagerTitleView.setmSelectedSize(16)
                simplePagerTitleView.normalColor = Color.GRAY
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.text = mTitleDataList[index].name
                // Tapping tab index switches the pager to the page with the same index, so tab
                // order matches page order only because both come from mTitleDataList.
                simplePagerTitleView.setOnClickListener { binding.viewPager.setCurrentItem(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 20 dp rather than the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.RED)

                // 设置线条粗细
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(20f).toFloat()
                // 设置圆角
                indicator.roundRadius = 60f
                return indicator
            }
        }
        binding.indicator.setNavigator(commonNavigator)
        MyViewPagerHelper.bind(binding.indicator, binding.viewPager)
    }

    fun getTabData(){
        OkGo.post<String>(ApiClient.gift_cate).execute(object:MyStringCallBack(){
            override fun onSuccess(body: String) {
                var data= JSONObject.parseObject(body,GiftCate::class.java)
                // Parsed through Double and then truncated, so a coin value of 12.7 becomes 12 and
                // is shown as 我的金币：12.00.
                myCoin=data.data.coin.toDouble().toInt()
                binding.tvMyCoin.text="我的金币："+myCoin+".00"
                mTitleDataList=data.data.cate_list
               adapter= GiftPagerAdapter(mTitleDataList)
                binding.viewPager.adapter=adapter
                binding.viewPager.offscreenPageLimit=1
                initTablayout()
            }
        })
    }

    override fun onClick(v: View) {
        if (v==binding.ivClose){
            dismiss()
        }else if (v==binding.tvGive){
            // Passes the visible page's index to the adapter; a null result shows the 请选择礼物 toast
            // instead of sending anything.
            var gift=if (::adapter.isInitialized) adapter.getSelectorItem(binding.viewPager.currentItem) else null
            if (gift!=null) {
                // Same request as the tvNoGive branch except that anonymity is 0; content carries
                // the gift id and type stays 7.
                OkGo.post<String>(ApiClient.send)
                    .params("tid", userId)
                    .params("type", "7")
                    .params("content", gift.id)
                    .params("anonymity", "0")
                    .execute(object : MyStringCallBack() {
                        override fun onSuccess(body: String) {
                            var msg:String= JSONObject.parseObject(body).getString("msg")
                            // Success is judged only by the reply message containing 成功. For
                            // example, a balance of 100 and a gift costing 30 shows 我的金币：70.00,
                            // and the message is toasted either way.
                            if (msg.contains("成功")){
                              myCoin-=gift.coin
                                binding.tvMyCoin.text="我的金币："+myCoin+".00"
                            }
                            ToastUtils.showShort(msg)
                        }
                    })
            }else{
                ToastUtils.showShort("请选择礼物")
            }
        }else if (v==binding.tvNoGive){
            var gift=if (::adapter.isInitialized) adapter.getSelectorItem(binding.viewPager.currentItem) else null
            if (gift!=null) {
                OkGo.post<String>(ApiClient.send)
                    .params("tid", userId)
                    .params("type", "7")
                    .params("content", gift.id)
                    .params("anonymity", "1")
                    .execute(object : MyStringCallBack() {
                        override fun onSuccess(body: String) {
                            var msg:String= JSONObject.parseObject(body).getString("msg")
                            if (msg.contains("成功")){
                                myCoin-=gift.coin
                                binding.tvMyCoin.text="我的金币："+myCoin+".00"
                            }
                            ToastUtils.showShort(msg)
                        }
                    })
            }else{
                ToastUtils.showShort("请选择礼物")
            }
        }
    }

    /**
     * Reads a color resource through mContext, which is non-null only when the userId constructor
     * built the dialog.
     */
    fun getColors(id: Int): Int {
        return mContext!!.resources!!.getColor(id)
    }
}
