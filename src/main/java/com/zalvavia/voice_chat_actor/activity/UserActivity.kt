/*
 * Shows another user's profile screen, reached with a "userId" int extra, and offers follow, gift,
 * call, chat, block, report and voice-intro playback for that user. initView reads the id, wires
 * the clicks and builds a two-tab pager of profile fragments, and initData fetches the profile and
 * fills the header, the image banner and the first tab from it. The fetched userInfoBean is shared
 * state that the click handlers read for their block and verification checks before opening
 * dialogs or the chat screen. The shared audio player is started by the loaded profile and stopped
 * whenever the screen pauses.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.leancloud.chatkit.LCChatKitUser
import cn.leancloud.chatkit.cache.LCIMProfileCache
import cn.leancloud.chatkit.utils.LCIMAudioHelper
import cn.leancloud.chatkit.utils.LCIMConstants
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.HomeFragmentAdapter
import com.zalvavia.voice_chat_actor.adapter.ImageViewPagerAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.RealStatusBean
import com.zalvavia.voice_chat_actor.bean.UserInfoBean
import com.zalvavia.voice_chat_actor.chat.MyConversationActivity
import com.zalvavia.voice_chat_actor.databinding.ActivityUserBinding
import com.zalvavia.voice_chat_actor.fragment.UserDongTaiFragment
import com.zalvavia.voice_chat_actor.fragment.UserInfoFragment
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.MyViewPagerHelper
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.utils.Utils
import com.zalvavia.voice_chat_actor.view.CallDialog
import com.zalvavia.voice_chat_actor.view.CommonPagerIndicator
import com.zalvavia.voice_chat_actor.view.GiftDialog
import com.zalvavia.voice_chat_actor.view.MyColorTransitionPagerTitleView
import com.zalvavia.voice_chat_actor.view.ScaleCircleNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Implements onClick for every clickable header view; each view is registered with this activity
 * in initView and told apart by identity.
 */
class UserActivity : BaseActivity<ActivityUserBinding>() {
    /**
     * Holds the tab fragments in tab order; index 0 must stay the UserInfoFragment because
     * initData casts it by position.
     */
    var fragmentList= mutableListOf<Fragment>()
    /**
     * Holds the tab titles, kept parallel to fragmentList so that title index i switches the pager
     * to fragment i.
     */
    var mTitleDataList = mutableListOf<String>()
    /**
     * Holds the id of the profile being shown, read from the intent extra and defaulting to 0 when
     * the extra is absent.
     */
    @get:JvmName("userIdValue") var userId = 0
    /**
     * Holds full image URLs for the banner: the main avatar first, then each extra avatar, all
     * filled by initData.
     */
    var imageList = mutableListOf<String>()
    /**
     * Holds the relative path of the voice intro; it is prefixed with ApiClient.giftUrl at
     * playback and stays empty unless the profile's sound field splits into exactly two parts.
     */
    var audioPath = ""
    /**
     * Starts as an empty bean and is replaced by the parsed response in initData, so the click
     * handlers read whatever the last successful fetch stored.
     */
    var userInfoBean: UserInfoBean = UserInfoBean()
    override fun getViewBinding() = ActivityUserBinding.inflate(layoutInflater)
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stops the voice intro that initData may have auto-started, so the audio does not keep
     * playing after the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (LCIMAudioHelper.getInstance().isPlaying()){
            LCIMAudioHelper.getInstance().stopPlayer()
        }
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack){
            finish()
        }else if (v == binding.tvFollow){
            // Sends the follow request and flips the button label on any successful response,
            // without reading the response body; the current label decides the next one.
            OkGo.post<String>(ApiClient.focus)
                .params("id",userId)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        // Compares against the same literals that initData sets from isfocus, so
                        // the toggle only works while the label is exactly one of those two
                        // strings.
                        if (binding.tvFollow.text.equals("关注")){
                            binding.tvFollow.setText("取消关注")
                        }else{
                            binding.tvFollow.setText("关注")
                        }
                    }
                })
        } else if (v == binding.ivSongli) {
            // Blocking is checked first for gift, call and chat alike; when is_black is true the
            // action stops at a toast.
            if (userInfoBean.data.is_black) {
                ToastUtils.showShort("您已被对方拉黑")
                return
            }

            // A target whose sex is "0" must be verified (is_real not 0) before a gift or chat is
            // allowed; the call path skips this check.
            if (userInfoBean.data.sex.equals("0") && userInfoBean.data.is_real==0){
                ToastUtils.showShort("对方尚未实名认证")
                return
            }

            GiftDialog(userId, this).show()
        } else if (v == binding.ivCall) {
            if (userInfoBean.data.is_black) {
                ToastUtils.showShort("您已被对方拉黑")
                return
            }

            val builder = AlertDialog.Builder(this)
            builder.setTitle("请选择通话模式")
            val typearray = arrayOf<String?>("网络通话", "语音聊天")
            // The chosen index (0 or 1, matching the order of typearray) is passed to CallDialog
            // as the call mode, and the list dialog closes as soon as an item is tapped.
            builder.setSingleChoiceItems(typearray, 0) { di, i ->
                di?.dismiss()
                CallDialog(this, userId, i).show()
            }
            val dialog1 = builder.create()
            dialog1.show()
        } else if (v == binding.ivChat) {
            if (userInfoBean.data.is_black) {
                ToastUtils.showShort("您已被对方拉黑")
                return
            }

            if (userInfoBean.data.sex.equals("0") && userInfoBean.data.is_real==0){
                ToastUtils.showShort("对方尚未实名认证")
                return
            }

            // The viewer's own verification is fetched fresh on each chat tap rather than cached;
            // the chat opens only from inside this callback.
            OkGo.post<String>(ApiClient.realStatus)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        var real = JSONObject.parseObject(body,RealStatusBean::class.java)
                        // The viewer must be verified only when MyApplication.sex is "0"; a null
                        // real_auth or any value other than "1" counts as unverified.
                        if (MyApplication.sex.equals("0") && (real.data.real_auth==null || !real.data.real_auth.equals("1"))){
                            ToastUtils.showShort("您尚未实名认证")
                            return
                        }
                        // Puts the peer's id, nickname and full avatar URL in the chat kit's
                        // profile cache before the conversation opens, so that screen can show
                        // them from the cache.
                        val cachedUser = LCChatKitUser(
                            userId.toString(),
                            userInfoBean.data.nickname,
                            ApiClient.avatarUrl + userInfoBean.data.avatar
                        )
                        LCIMProfileCache.getInstance().cacheUser(cachedUser)
                        val intent = Intent(this@UserActivity, MyConversationActivity::class.java)
                        // The conversation is keyed by the peer id passed as a string under the
                        // chat kit's PEER_ID extra.
                        intent.putExtra(LCIMConstants.PEER_ID, userId.toString())
                        startActivity(intent)
                    }
                })
        } else if (v == binding.ivMore) {
            // Builds the bottom action sheet for block, report and cancel.
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_bottom)
            val window = dialog.getWindow()
            // The dialog sits at the bottom of the window, offset 20 from the edge, in a transparent
            // frame.
            val windowLayoutParams = window!!.attributes
            windowLayoutParams.gravity = Gravity.BOTTOM
            windowLayoutParams.y = 20 //设置Dialog距离底部的距离
            dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The layout is also set on the window itself, and the three actions are looked up
            // from the window, so a missing view id leaves that action without a listener instead
            // of failing.
            dialog.getWindow()?.setContentView(R.layout.dialog_bottom)
            val tvLahei: TextView? = dialog.getWindow()?.findViewById(R.id.tv_lahei)
            val tvJubao: TextView? = dialog.getWindow()?.findViewById(R.id.tv_jubao)
            val tvCancel: TextView? = dialog.getWindow()?.findViewById(R.id.tv_cancel)
            tvLahei?.setOnClickListener(View.OnClickListener {
                // Blocking posts the target id as "tid" and shows the server's "msg" field, then
                // closes the sheet and calls deleteChatList with the same id.
                OkGo.post<String>(ApiClient.black)
                    .params("tid", userId)
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val result=JSONObject.parseObject(response?.body())
                            ToastUtils.showShort(result.getString("msg"))
                            dialog.dismiss()
                            deleteChatList(userId.toString())
                        }
                    })
            })
            tvJubao?.setOnClickListener(View.OnClickListener {
                // The report screen gets the id as an int extra under "userId", the same key this
                // activity reads its own id from.
                val intent=Intent(this,ReportActivity::class.java)
                intent.putExtra("userId",userId)
                startActivity(intent)
                dialog.dismiss()
            })
            tvCancel?.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
            })
            dialog.show()
        } else if (v==binding.cardAudio){
            // The audio card toggles playback: a tap stops any audio that is playing, otherwise it
            // plays the stored intro path from ApiClient.giftUrl.
            if (LCIMAudioHelper.getInstance().isPlaying()){
                LCIMAudioHelper.getInstance().stopPlayer()
            }else{
                LCIMAudioHelper.getInstance().playAudio(ApiClient.giftUrl+ audioPath)
            }
        }
    }

    override fun initView() {
        // userId must be set here, before the fragments are built and before initData sends it to
        // the server.
        userId = intent.getIntExtra("userId",0)
        // Pushes the title bar below the status bar by its height, since the status bar is made
        // transparent and the content is drawn under it.
        var params = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT)

        binding.ivBack.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.ivSongli.setOnClickListener(this)
        binding.ivCall.setOnClickListener(this)
        binding.ivChat.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.cardAudio.setOnClickListener(this)

        // Each tab fragment gets the same userId; the order of these adds is the order of the tabs
        // and of mTitleDataList.
        fragmentList.add(UserInfoFragment.newInstance(userId))
        fragmentList.add(UserDongTaiFragment.newInstance(userId))
        mTitleDataList.add("资料")
        mTitleDataList.add("动态")
        initViewPager()
        // On the viewer's own profile the more button is hidden here already; initData hides the
        // remaining actions once the data arrives.
        if (userId == MyApplication.userId){
            binding.ivMore.visibility=View.GONE
        }
    }

    /**
     * This runs in view.post so the view already has its laid-out width. When the pager height
     * differs from the measured child, the pager is set to the full screen height rather than to
     * the measured value. Once it has that height nothing is done: setting it again would ask for
     * another layout after every layout, and measuring the page to height 0 empties its lists.
     */
    fun updatePagerHeightForChile(view: View, pager: ViewPager2) {
        view.post {
            if (pager.layoutParams.height == ScreenUtils.getScreenHeight()) return@post
            // The width is taken exactly from the laid-out view, and the height spec is EXACTLY 0.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
            )
            if (pager.layoutParams.height != view.measuredHeight) {
                val params = pager.layoutParams
                params.height =ScreenUtils.getScreenHeight()
                pager.setLayoutParams(params)
            }
        }
    }

    /**
     * Must run after imageList is filled, because the circle count is fixed from its size at this
     * point; initData calls it once the avatars are added.
     */
    private fun initBanner() {
        val circleNavigator = ScaleCircleNavigator(this)
        circleNavigator.setCircleCount(imageList.size)
        circleNavigator.normalCircleColor = Color.parseColor("#66FFFFFF")
        circleNavigator.selectedCircleColor = Color.WHITE
        circleNavigator.setCircleSpacing(10)
        circleNavigator.circleClickListener = object : ScaleCircleNavigator.OnCircleClickListener {
            override fun onClick(index: Int) {
                binding.viewPagerImage.setCurrentItem(index)
            }
        }
        binding.indicator1.navigator = circleNavigator
        val adapter = ImageViewPagerAdapter(imageList)
        // A tap on a banner image opens the full-screen viewer with the whole list and the tapped
        // position, so the viewer can page from that image.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent=Intent(this,ImageActivity::class.java)
            intent.putExtra("list",imageList as java.io.Serializable)
            intent.putExtra("position",position)
            startActivity(intent)
        }

        binding.viewPagerImage.adapter = adapter
        // The helper links the dot indicator to the image pager so that page changes move the
        // dots.
        MyViewPagerHelper.bind(binding.indicator1, binding.viewPagerImage)
    }

    /**
     * Sets up the tab strip and the fragment pager and ties them together; the titles and the
     * fragments come from the two parallel lists filled in initView.
     */
    private fun initViewPager() {

        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = MyColorTransitionPagerTitleView(context)
                // Adds 15 pixels of horizontal padding to each side of every tab title.
                simplePagerTitleView.setPadding(simplePagerTitleView.paddingLeft+15,simplePagerTitleView.paddingTop,simplePagerTitleView.paddingRight+15,simplePagerTitleView.paddingBottom  )
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                simplePagerTitleView.setmSelectedSize(18)
                simplePagerTitleView.normalColor = Color.GRAY
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.setText(mTitleDataList.get(index))
                simplePagerTitleView.setOnClickListener(View.OnClickListener {
                    // A tab tap moves the pager to the same index, which relies on titles and
                    // fragments sharing positions.
                    binding.viewPager.setCurrentItem(index)
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = CommonPagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                // The indicator is drawn as a 20dp by 9dp image under the selected tab instead of
                // a plain line, with matching decelerating start and end motion.
                indicator.setIndicatorDrawable(resources.getDrawable(R.drawable.icon_indicator_home,null))
                indicator.setDrawableWidth(SizeUtils.dp2px(20.0f).toFloat())
                indicator.setDrawableHeight(SizeUtils.dp2px(9.0f).toFloat())
                indicator.setStartInterpolator(DecelerateInterpolator(1.6f))
                indicator.setEndInterpolator(DecelerateInterpolator(1.6f))
                return indicator
            }
        })
        binding.indicator.setNavigator(commonNavigator)
        binding.viewPager.adapter=HomeFragmentAdapter(this,fragmentList)
        // With two tabs, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate their views.
        binding.viewPager.offscreenPageLimit=2
        MyViewPagerHelper.bind(binding.indicator, binding.viewPager);
        // Runs after every layout pass of the pager and resizes the pager from the current tab's
        // fragment view; requireView means this depends on that fragment's view already existing.
        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener {
            val view = fragmentList.get(binding.viewPager.currentItem).requireView()
            updatePagerHeightForChile(view, binding.viewPager)
        }
    }

    /**
     * Loads the profile for userId and fills the whole header from it; everything below runs in
     * the success callback on the parsed bean.
     */
    override fun initData() {
        OkGo.post<String>(ApiClient.user_index)
            .params("id",userId)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess: "+body)
                    userInfoBean=JSONObject.parseObject(body,UserInfoBean::class.java)
                    (fragmentList.get(0) as UserInfoFragment).setData(userInfoBean)
                    binding.tvUserName.setText(userInfoBean.data.nickname)
                    binding.tvId.setText(userInfoBean.data.name.toString())
                    binding.tvSex.setText(userInfoBean.data.age.toString())
                    // online "1" with callstatus 1 shows the green state, online with any other
                    // callstatus shows the yellow state, and anything other than "1" shows the
                    // grey state.
                    if (userInfoBean.data.online.equals("1")){
                        //在线
                        if (userInfoBean.data.callstatus == 1){
                            binding.rlState.setBackgroundResource(R.drawable.shape_user_online_bg)
                            binding.ivState.setImageResource(R.drawable.shape_home_state_zaixian)
                            binding.tvState.setTextColor(Color.parseColor("#45f3a0"))
                            binding.tvState.setText("在线")
                        }else{
                            //勿扰
                            binding.rlState.setBackgroundResource(R.drawable.shape_user_online_wurao_bg)
                            binding.ivState.setImageResource(R.drawable.shape_home_state_wurao)
                            binding.tvState.setTextColor(Color.parseColor("#EFDD66"))
                            binding.tvState.setText("勿扰")
                        }

                    }else{
                        //离线
                        binding.rlState.setBackgroundResource(R.drawable.shape_user_online_offline_bg)
                        binding.ivState.setImageResource(R.drawable.shape_home_state_lixian)
                        binding.tvState.setTextColor(Color.parseColor("#C7C7C7"))
                        binding.tvState.setText("离线")
                    }
                    // lightning_time is compared in seconds, so the badge shows when it is later
                    // than 3600 seconds before now; for example, with now at 1,000,000 s the badge
                    // shows for any lightning_time above 996,400.
                    if (userInfoBean.data.lightning_time > System.currentTimeMillis() / 1000 - 3600) {
                        binding.ivFangdianzhong.visibility = View.VISIBLE
                    } else {
                        binding.ivFangdianzhong.visibility = View.GONE
                    }

                    if (userInfoBean.data.isVip){
                        binding.ivVip.setImageResource(R.drawable.icon_vip_s)
                    }else{
                        binding.ivVip.setImageResource(R.drawable.icon_vip)
                    }

                    // The viewer's own sex, not the target's, decides whether the call and gift
                    // buttons are shown at all.
                    if (MyApplication.sex.equals("0")) {
                        binding.ivCall.visibility = View.INVISIBLE
                        binding.ivSongli.visibility = View.INVISIBLE
                    } else {
                        binding.ivCall.visibility = View.VISIBLE
                        binding.ivSongli.visibility = View.VISIBLE
                    }

                        // Only a target whose sex is "0" can show the voice card; any other value
                        // hides it and uses the other icons.
                        if (userInfoBean.data.sex.equals("0")){
                            binding.ivSexBg.setImageResource(R.drawable.icon_home_item_girl_bg)
                            binding.ivSex.setImageResource(R.drawable.icon_home_item_girl)
                            var sound=userInfoBean.data.sound
                            // The sound field must split on commas into exactly two parts; the
                            // first part becomes audioPath. For example "a/b.mp3,12" gives
                            // audioPath "a/b.mp3", while an empty string splits into one part and
                            // hides the card.
                            var sounds=sound.split(",")
                            if (sounds.size==2){
                                binding.cardAudio.visibility=View.VISIBLE
                                audioPath=sounds[0]
                                if (LCIMAudioHelper.getInstance().isPlaying()){
                                    LCIMAudioHelper.getInstance().stopPlayer()
                                }
                                // Any audio already playing is stopped first, then the intro
                                // starts on its own as soon as the profile loads.
                                LCIMAudioHelper.getInstance().playAudio(ApiClient.giftUrl+ audioPath)
                            }else{
                                binding.cardAudio.visibility=View.GONE
                            }
                        }else{
                            binding.cardAudio.visibility=View.GONE
                            binding.ivSexBg.setImageResource(R.drawable.icon_home_item_boy_bg)
                            binding.ivSex.setImageResource(R.drawable.icon_home_item_boy)
                        }
                    binding.tvCoin.setText(userInfoBean.data.level.toString())
                    // The total coin count goes through Utils.jisuan before display, while the
                    // level is shown as a raw number.
                    binding.tvStar.setText(Utils.jisuan(userInfoBean.data.total_coin))
                    var areac=userInfoBean.data.areac
                    // An empty areac hides the whole address row instead of showing a blank label.
                    if (areac.length==0){
                        binding.rlAddress.visibility=View.GONE
                    }else{
                        binding.rlAddress.visibility=View.VISIBLE
                        binding.tvAddress.text=userInfoBean.data.areac
                    }
                    binding.tvFens.setText(userInfoBean.data.fans.toString())
                    binding.tvFocus.setText(userInfoBean.data.focus.toString())
                    // The main avatar is added before the extra avatars, so it is always the first
                    // banner page and position 0 in the image viewer.
                    imageList.add(ApiClient.avatarUrl+ userInfoBean.data.avatar)
                    for (avatar in userInfoBean.data.avatars){
                        imageList.add(ApiClient.avatarUrl+avatar)
                    }
                    // The initial follow label comes from isfocus; the follow tap later toggles
                    // between these same two strings.
                    if (userInfoBean.data.isfocus){
                        binding.tvFollow.setText("取消关注")
                    }else{
                        binding.tvFollow.setText("关注")
                    }
                    // Up to three guardian avatars are shown in order; each slot is filled only
                    // when the list is long enough, so a list of two leaves the third image
                    // unchanged.
                    if (userInfoBean.data.guardlist!=null){
                        if (userInfoBean.data.guardlist.size>=1) {
                            binding.ivShouhu1.setImageURI(ApiClient.avatarUrl + userInfoBean.data.guardlist.get(0).avatar)
                        }
                        if (userInfoBean.data.guardlist.size>=2) {
                            binding.ivShouhu2.setImageURI(ApiClient.avatarUrl + userInfoBean.data.guardlist.get(1).avatar)
                        }
                        if (userInfoBean.data.guardlist.size>=3) {
                            binding.ivShouhu3.setImageURI(ApiClient.avatarUrl + userInfoBean.data.guardlist.get(2).avatar)
                        }
                    }
                    // The banner is built only now, once imageList holds every avatar URL.
                    initBanner()

                    // On the viewer's own profile every action button is hidden, after the
                    // visibility rules above have set them, so this check must stay last.
                    if (userId == MyApplication.userId) {
                        binding.ivMore.visibility = View.INVISIBLE
                        binding.tvFollow.visibility = View.INVISIBLE
                        binding.ivSongli.visibility = View.INVISIBLE
                        binding.ivCall.visibility = View.INVISIBLE
                        binding.ivChat.visibility = View.INVISIBLE
                    }
                }
            })
    }

    protected fun deleteChatList(memberId: String) {
    }
}
