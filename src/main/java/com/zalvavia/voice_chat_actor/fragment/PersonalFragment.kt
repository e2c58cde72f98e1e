package com.zalvavia.voice_chat_actor.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.BindPhoneActivity
import com.zalvavia.voice_chat_actor.activity.CallListActivity
import com.zalvavia.voice_chat_actor.activity.ChargeSettingActivity
import com.zalvavia.voice_chat_actor.activity.EditUserInfoActivity
import com.zalvavia.voice_chat_actor.activity.MyLevelActivity
import com.zalvavia.voice_chat_actor.activity.MyRechargeActivity
import com.zalvavia.voice_chat_actor.activity.MyRenZhengActivity
import com.zalvavia.voice_chat_actor.activity.MyShouYiActivity
import com.zalvavia.voice_chat_actor.activity.QianDaoActivity
import com.zalvavia.voice_chat_actor.activity.SettingActivity
import com.zalvavia.voice_chat_actor.activity.YaoQingFriendsActivity
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.UserInfoBean
import com.zalvavia.voice_chat_actor.databinding.FragmentPersonalBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import com.zalvavia.voice_chat_actor.utils.Utils

/**
 * The mine tab: the logged-in user's summary from the server's `user` answer, reloaded whenever
 * the tab comes into view and when another screen broadcasts UPDATA_ACTION, plus rows that open
 * the screens about the user's account and three switches saved to the profile.
 */
class PersonalFragment : BaseFragment<FragmentPersonalBinding>() {

    companion object {
        fun newInstance(): PersonalFragment {
            val args = Bundle()
            val fragment = PersonalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /** The last `user` answer; null until the first one arrives. */
    var userInfoBean: UserInfoBean? = null

    /** Registered while the view exists: a saved profile or a paid recharge reloads the summary. */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Contacts.UPDATA_ACTION) {
                loadUser()
            }
        }
    }

    /** Saves a switch the user flipped; switches set from the server's answer do not come here. */
    private val switchListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        when (button) {
            // callstatus 1 is "answering calls", anything else is do-not-disturb.
            binding.swStatus -> saveSwitch(binding.swStatus, "callstatus", if (isChecked) "1" else "0")
            // unrank 1 keeps the user out of the rankings.
            binding.swRank -> saveSwitch(binding.swRank, "unrank", if (isChecked) "0" else "1")
            // Lightning lasts an hour from lightning_time (seconds), the rule UserActivity shows.
            binding.swFangdian -> saveSwitch(
                binding.swFangdian, "lightning_time",
                if (isChecked) (System.currentTimeMillis() / 1000).toString() else "0"
            )
        }
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentPersonalBinding {
        return FragmentPersonalBinding.inflate(inflater)
    }

    override fun initView() {
        val params = binding.rlTitle.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(mContext)
        binding.rlTitle.layoutParams = params
        binding.ivSetting.setOnClickListener(this)
        binding.llEditInfo.setOnClickListener(this)
        binding.llChongzhi.setOnClickListener(this)
        binding.llShiming.setOnClickListener(this)
        binding.llShouyi.setOnClickListener(this)
        binding.llYaoqing.setOnClickListener(this)
        binding.rlBindPhone.setOnClickListener(this)
        binding.rlCallList.setOnClickListener(this)
        binding.rlLevel.setOnClickListener(this)
        binding.rlLevelAll.setOnClickListener(this)
        binding.rlQiandao.setOnClickListener(this)
        binding.rlNotification.setOnClickListener(this)
        binding.rlTonghuaTime.setOnClickListener(this)
        binding.swStatus.setOnCheckedChangeListener(switchListener)
        binding.swRank.setOnCheckedChangeListener(switchListener)
        binding.swFangdian.setOnCheckedChangeListener(switchListener)
        mContext.registerReceiver(receiver, IntentFilter(Contacts.UPDATA_ACTION))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mContext.unregisterReceiver(receiver)
    }

    /**
     * Each time the tab is shown (MainActivity resumes only the visible tab) or is returned to. The
     * summary is not loaded with the view: the tab is made hidden at start-up and asks only when shown.
     */
    override fun onResume() {
        super.onResume()
        loadUser()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivSetting -> startActivity(SettingActivity::class.java)
            binding.llEditInfo -> startActivity(EditUserInfoActivity::class.java)
            binding.llChongzhi -> startActivity(MyRechargeActivity::class.java)
            binding.llShiming -> startActivity(MyRenZhengActivity::class.java)
            binding.llShouyi -> startActivity(MyShouYiActivity::class.java)
            binding.llYaoqing -> startActivity(YaoQingFriendsActivity::class.java)
            binding.rlCallList -> startActivity(CallListActivity::class.java)
            binding.rlLevel, binding.rlLevelAll -> startActivity(MyLevelActivity::class.java)
            // The call price (worth) is edited there.
            binding.rlTonghuaTime -> startActivity(ChargeSettingActivity::class.java)
            binding.rlNotification -> Utils.goToSetNotify(requireActivity())
            binding.rlBindPhone -> {
                // BindPhoneActivity binds a first number only under exactly this title; any other
                // title changes the bound one.
                val intent = Intent(mContext, BindPhoneActivity::class.java)
                intent.putExtra("title", if (userInfoBean?.data?.phone.isNullOrEmpty()) "绑定手机号" else "更换手机号")
                startActivity(intent)
            }
            binding.rlQiandao -> {
                val intent = Intent(mContext, QianDaoActivity::class.java)
                intent.putExtra("total_amount", userInfoBean?.data?.totalmoney)
                startActivity(intent)
            }
        }
    }

    private fun loadUser() {
        OkGo.post<String>(ApiClient.user)
            .params("page", "0")
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val bean = JSONObject.parseObject(body, UserInfoBean::class.java)
                    if (bean?.data != null) {
                        userInfoBean = bean
                        showUser(bean.data)
                    }
                }
            })
    }

    private fun showUser(data: UserInfoBean.DataBean) {
        binding.ivAvatar.setImageURI(ApiClient.avatarUrl + data.avatar)
        binding.tvName.text = data.nickname
        binding.tvId.text = "ID:${data.id}"
        // As on a profile: the sex shows as the badge colour and icon, with the age as its text.
        binding.tvSex.text = data.age.toString()
        if (data.sex == "0") {
            binding.ivSexBg.setImageResource(R.drawable.icon_home_item_girl_bg)
            binding.ivSex.setImageResource(R.drawable.icon_home_item_girl)
        } else {
            binding.ivSexBg.setImageResource(R.drawable.icon_home_item_boy_bg)
            binding.ivSex.setImageResource(R.drawable.icon_home_item_boy)
        }
        binding.ivVip.setImageResource(if (data.isVip) R.drawable.icon_vip_s else R.drawable.icon_vip)
        binding.tvCoin.text = data.coin ?: "0"
        binding.tvLevel.text = "lv.${data.level}"
        binding.tvShouyi.text = Utils.jisuan(data.money)
        binding.tvShiming.text = if (data.is_real == 1) "已认证" else "未认证"
        binding.tvBindPhone.text = if (data.phone.isNullOrEmpty()) "未绑定" else data.phone

        setSwitch(binding.swStatus, data.callstatus == 1)
        setSwitch(binding.swRank, data.unrank == 0)
        val lightningEnd = data.lightning_time + 3600L
        val now = System.currentTimeMillis() / 1000
        setSwitch(binding.swFangdian, lightningEnd > now)
        binding.tvFangdianTime.text = if (lightningEnd > now) "剩余${(lightningEnd - now + 59) / 60}分钟" else ""
    }

    /** Shows a saved state without it counting as the user's flip. */
    private fun setSwitch(switch: Switch, checked: Boolean) {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = checked
        switch.setOnCheckedChangeListener(switchListener)
    }

    private fun saveSwitch(switch: Switch, field: String, value: String) {
        OkGo.post<String>(ApiClient.userSave)
            .params(field, value)
            .execute(object : StringCallback() {
                // user/save answers code true on success, as ChargeSettingActivity reads it.
                override fun onSuccess(response: Response<String>?) {
                    val obj = JSONObject.parseObject(response?.body())
                    ToastUtils.showShort(obj.getString("msg"))
                    if (obj.getBooleanValue("code")) {
                        loadUser()
                    } else {
                        setSwitch(switch, !switch.isChecked)
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    setSwitch(switch, !switch.isChecked)
                }
            })
    }
}
