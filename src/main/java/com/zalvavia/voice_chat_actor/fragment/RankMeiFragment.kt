/*
 * Shows a ranking board that can be switched between day, week, month and all ranges. The top
 * three entries go into a header with avatar, name and coin figure, and the rest go into a
 * RecyclerView. initView reads the index argument, builds the adapter and picks the header icons.
 * Each range change stores the new range and calls initData, which posts index, range and page 1
 * to the ranking endpoint. The range field is shared between the radio listener, the request and
 * its callback.
 */
package com.zalvavia.voice_chat_actor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup.OnCheckedChangeListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.adapter.RankMeiAdapter
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.RankMeiBean
import com.zalvavia.voice_chat_actor.databinding.FragmentRankMeiBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Utils

class RankMeiFragment: BaseFragment<FragmentRankMeiBinding>() {
    /**
     * Board selector taken from the arguments; it is passed both to the adapter and to the
     * request.
     */
    var index = 0
    /**
     * Range value sent to the server: "1", "7", "30" or "all", set by the radio listener.
     */
    var range = "1"
    /**
     * Replaced by each successful reply, then trimmed of the header entries before it is handed to
     * the adapter.
     */
    var list: MutableList<RankMeiBean.DataBean.ListBean> = ArrayList()
    lateinit var adapter: RankMeiAdapter


    companion object {
        /**
         * Stores index in the arguments bundle, where initView reads it with a default of 0 if it
         * is missing.
         */
        fun newInstance(index: Int): RankMeiFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = RankMeiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentRankMeiBinding {
        return FragmentRankMeiBinding.inflate(inflater)
    }

    override fun initView() {
        index = requireArguments().getInt("index",0)

        adapter= RankMeiAdapter(index)

        // Day is checked before the listener is attached, so this call does not trigger a request
        // of its own.
        binding.radioGroup.check(binding.rbDay.id)
        // Each checked change reloads the data. For example, picking rbWeek sets range to "7", and
        // initData then posts range=7.
        binding.radioGroup.setOnCheckedChangeListener(OnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == binding.rbDay.id) {
                range = "1"
            } else if (checkedId == binding.rbWeek.id) {
                range = "7"
            } else if (checkedId == binding.rbMonth.id) {
                range = "30"
            } else if (checkedId == binding.rbAll.id) {
                range = "all"
            }
            initData()
        })

        binding.recyclerview.layoutManager=LinearLayoutManager(mContext)
        binding.recyclerview.adapter=adapter
        // Board 0 shows the like icon in all three header slots, and any other index shows the
        // coin icon.
        if(index==0)
        {
            binding.ivStar1.setImageResource(R.drawable.icon_like_s)
            binding.ivStar2.setImageResource(R.drawable.icon_like_s)
            binding.ivStar3.setImageResource(R.drawable.icon_like_s)
        }else{
            binding.ivStar1.setImageResource(R.drawable.icon_coin_num)
            binding.ivStar2.setImageResource(R.drawable.icon_coin_num)
            binding.ivStar3.setImageResource(R.drawable.icon_coin_num)
        }

    }


    override fun initData() {
        // The header slots are hidden first, so a slot stays hidden when the new reply has fewer
        // than three entries.
        binding.llTop1.visibility = View.INVISIBLE
        binding.llTop2.visibility = View.INVISIBLE
        binding.llTop3.visibility = View.INVISIBLE

        // Holds the range sent with this request. If the user picks Day and then Week before the
        // Day reply arrives, sent is "1" while range is "7", so that reply is ignored.
        val sent = range
        OkGo.post<String>(ApiClient.ranking)
            .params("index",index)
            .params("range", range)
            .params("page", 1)
            .execute(object :MyStringCallBack(){
                override fun onSuccess(response: String) {
                    // An answer for a range that is no longer selected is dropped.
                    if (sent != range) return
                    // The ranked entries are read from data.list of the parsed reply.
                    val bean = JSONObject.parseObject(response, RankMeiBean::class.java)
                    list = bean.data.list

                    var bean1:RankMeiBean.DataBean.ListBean? = null
                    var bean2:RankMeiBean.DataBean.ListBean?=null
                    var bean3:RankMeiBean.DataBean.ListBean? = null

                    // Each slot is filled only if the list is long enough. With two entries, slots
                    // 1 and 2 show and slot 3 stays hidden.
                    if (list.size > 0) {
                        binding.llTop1.visibility = View.VISIBLE
                        bean1=list[0]
                        binding.ivAvatar1.setImageURI(ApiClient.avatarUrl + bean1.avatar)
                        binding.tvName1.text = bean1.nickname
                        binding.tvCoin1.text = Utils.jisuan(bean1.total_coin)
                        binding.ivAvatar1.setOnClickListener {
                            val intent = Intent(mContext, UserActivity::class.java)
                            intent.putExtra("userId", bean1.id)
                            startActivity(intent)
                        }
                    }

                    if (list.size > 1) {
                        binding.llTop2.visibility = View.VISIBLE
                        bean2=list[1]
                        binding.ivAvatar2.setImageURI(ApiClient.avatarUrl + bean2.avatar)
                        binding.tvName2.text = bean2.nickname
                        binding.tvCoin2.text = Utils.jisuan(bean2.total_coin)

                        binding.ivAvatar2.setOnClickListener(View.OnClickListener {
                            val intent = Intent(mContext, UserActivity::class.java)
                            intent.putExtra("userId", bean2.id)
                            startActivity(intent)
                        })
                    }

                    if (list.size > 2) {
                        binding.llTop3.visibility = View.VISIBLE
                        bean3=list[2]

                        binding.ivAvatar3.setImageURI(ApiClient.avatarUrl + bean3.avatar)
                        binding.tvName3.text = bean3.nickname
                        binding.tvCoin3.text = Utils.jisuan(bean3.total_coin)
                        binding.ivAvatar3.setOnClickListener(View.OnClickListener {
                            val intent = Intent(mContext, UserActivity::class.java)
                            intent.putExtra("userId", bean3.id)
                            startActivity(intent)
                        })
                    }

                    // The top three are shown in the header, only the rest go into the list
                    if(bean1!=null) list.remove(bean1)
                    // remove takes out the first element equal to the header entry, which is the
                    // same element that was read by index.
                    if(bean2!=null) list.remove(bean2)
                    if(bean3!=null) list.remove(bean3)

                    // After three header entries are removed, a reply of ten entries leaves seven
                    // rows in the list, and a reply of three or fewer leaves it empty.
                    adapter.setList(list)
                }

            })
    }
}
