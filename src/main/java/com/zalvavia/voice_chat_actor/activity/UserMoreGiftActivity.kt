/*
 * Shows one user's gifts in a five-column grid. The user id comes from the starting intent and is
 * posted as user_id to the gift endpoint. The response list is handed to a UserGiftAdapter that
 * was attached to the RecyclerView in initView.
 */
package com.zalvavia.voice_chat_actor.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.adapter.UserGiftAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.UserGiftBean
import com.zalvavia.voice_chat_actor.databinding.ActivityUserMoreGiftBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import java.util.ArrayList

class UserMoreGiftActivity : BaseActivity<ActivityUserMoreGiftBinding>() {
    /**
     * On the JVM the getter is named userIdValue rather than the default name.
     */
    @get:JvmName("userIdValue") var userId: Int = 0
    var giftList : List<UserGiftBean.DataBean.GiftListBean> = ArrayList()
    var giftAdapter = UserGiftAdapter()
    override fun getViewBinding(): ActivityUserMoreGiftBinding {
         return ActivityUserMoreGiftBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.WHITE)
        // A missing extra gives 0, which is then sent to the server as the user id; initData reads
        // this field, so it must be set first.
        userId = intent.getIntExtra("userId",0)

        binding.recyclerview.layoutManager = GridLayoutManager(this,5)
        binding.recyclerview.adapter = giftAdapter
        binding.ivBack.setOnClickListener{
            finish()
        }
    }

    override fun initData() {

        OkGo.post<String>(ApiClient.gift)
            .params("user_id",userId)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val giftBean = JSONObject.parseObject(body, UserGiftBean::class.java)
                    // The adapter is created with the field and attached in initView, so setList
                    // is enough to show the new data.
                    giftList  = giftBean.data.list
                    giftAdapter.setList(giftList)
                }
            })
    }

    override fun onClick(v: View) {

    }

}
