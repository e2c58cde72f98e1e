/*
 * Shows a ranking of user pairs. It fetches page 1 of a ranking from the server, fills three
 * header slots from the first three entries and hands the remaining entries to a RecyclerView
 * adapter. The adapter is lateinit and only assigned in initView, so a response handled before
 * initView runs would throw. Each header slot shows both users' avatars, their nicknames joined by
 * "&" and a coin total formatted by Utils.jisuan. Tapping either avatar opens UserActivity with
 * that user's id.
 */
package com.zalvavia.voice_chat_actor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.zalvavia.voice_chat_actor.activity.UserActivity
import com.zalvavia.voice_chat_actor.adapter.RankQinAdapter
import com.zalvavia.voice_chat_actor.base.BaseFragment
import com.zalvavia.voice_chat_actor.bean.RankQinBean
import com.zalvavia.voice_chat_actor.databinding.FragmentRankQinBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Utils

class RankQinFragment : BaseFragment<FragmentRankQinBinding>() {

    companion object {
        /**
         * The argument Bundle stays empty, and nothing in this fragment reads arguments.
         */
        fun newInstance(): RankQinFragment {
            val args = Bundle()
            val fragment = RankQinFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var adapter: RankQinAdapter
    /**
     * The parsed server list replaces this wholesale in onSuccess. After the header is filled, it
     * holds only the entries from the fourth one onward.
     */
    var list: MutableList<RankQinBean.DataBean.ListBean> = arrayListOf()
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRankQinBinding {
        return FragmentRankQinBinding.inflate(inflater)
    }

    override fun initView() {
        adapter = RankQinAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
    }

    /**
     * The header slots are hidden before the request, so any slot the response cannot fill stays
     * hidden. INVISIBLE rather than GONE keeps the space each slot takes in the layout.
     */
    override fun initData() {
        binding.llTop1.visibility = View.INVISIBLE
        binding.llTop2.visibility = View.INVISIBLE
        binding.llTop3.visibility = View.INVISIBLE
        // Only page 1 is ever requested, so the list never pages further.
        OkGo.post<String>(ApiClient.ranking2)
            .params("page", 1)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(response: String) {
                    val bean = JSONObject.parseObject(response, RankQinBean::class.java)
                    list = bean.data.list
                    // Each holder stays null when the list is too short to fill its slot, and that
                    // null is later passed to list.remove.
                    var bean1: RankQinBean.DataBean.ListBean? = null
                    var bean2: RankQinBean.DataBean.ListBean? = null
                    var bean3: RankQinBean.DataBean.ListBean? = null
                    // The size checks fill slots in order. For example, a 2-entry response shows
                    // slots 1 and 2 and leaves slot 3 hidden.
                    if (list.size > 0) {
                        binding.llTop1.visibility = View.VISIBLE
                        bean1 = list[0]
                        // The avatar field is a path appended to the ApiClient.avatarUrl prefix,
                        // and the same pattern is used for all six images.
                        binding.ivAvatar1.setImageURI(ApiClient.avatarUrl + bean1.uid.avatar)
                        binding.ivAvatar12.setImageURI(ApiClient.avatarUrl + bean1.tid.avatar)
                        binding.tvName1.text = bean1.uid.nickname + "&" + bean1.tid.nickname
                        // sumcoin is converted to Double before formatting.
                        binding.tvCoin1.text = Utils.jisuan(bean1.sumcoin.toDouble())
                        // The lambda captures bean1, which is not reassigned after this block, so
                        // the click opens the uid user of entry 0.
                        binding.ivAvatar1.setOnClickListener {
                            val intent = Intent(mContext, UserActivity::class.java)
                            intent.putExtra("userId", bean1.uid.id)
                            startActivity(intent)
                        }
                        // The second avatar of each slot opens the tid user of the pair rather
                        // than the uid user.
                        binding.ivAvatar12.setOnClickListener {
                            val intent = Intent(mContext, UserActivity::class.java)
                            intent.putExtra("userId", bean1.tid.id)
                            startActivity(intent)
                        }
                    }
                    if (list.size > 1) {
                        binding.llTop2.visibility = View.VISIBLE
                        bean2 = list[1]
                        binding.ivAvatar2.setImageURI(ApiClient.avatarUrl + bean2.uid.avatar)
                        binding.ivAvatar22.setImageURI(ApiClient.avatarUrl + bean2.tid.avatar)
                        binding.tvName2.text = bean2.uid.nickname + "&"+ bean2.tid.nickname
                        binding.tvCoin2.text = Utils.jisuan(bean2.sumcoin.toDouble())
                        binding.ivAvatar2.setOnClickListener {
                            val intent = Intent(mContext, UserActivity::class.java)
                            intent.putExtra("userId", bean2.uid.id)
                            startActivity(intent)
                        }
                        binding.ivAvatar22.setOnClickListener {
                            val intent = Intent(mContext, UserActivity::class.java)
                            intent.putExtra("userId", bean2.tid.id)
                            startActivity(intent)
                        }
                    }
                    if (list.size > 2) {
                        binding.llTop3.visibility = View.VISIBLE
                        bean3 = list[2]
                        binding.ivAvatar3.setImageURI(ApiClient.avatarUrl + bean3.uid.avatar)
                        binding.ivAvatar32.setImageURI(ApiClient.avatarUrl + bean3.tid.avatar)
                        binding.tvName3.text = bean3.uid.nickname + "&" + bean3.tid.nickname
                        binding.tvCoin3.text = Utils.jisuan(bean3.sumcoin.toDouble())
                        binding.ivAvatar3.setOnClickListener {
                            val intent = Intent(mContext, UserActivity::class.java)
                            intent.putExtra("userId", bean3.uid.id)
                            startActivity(intent)
                        }
                        binding.ivAvatar32.setOnClickListener {
                            val intent = Intent(mContext, UserActivity::class.java)
                            intent.putExtra("userId", bean3.tid.id)
                            startActivity(intent)
                        }
                    }
                    // the top three are shown in the header, the rest go to the list
                    list.remove(bean1)
                    // The entries are removed by equality, one call per header slot, so the
                    // adapter only gets what the header does not show.
                    list.remove(bean2)
                    list.remove(bean3)
                    // Worked example: with 5 entries, indices 0 to 2 fill the header and the
                    // adapter receives the 2 remaining entries. With 3 or fewer entries, the
                    // adapter receives an empty list.
                    adapter.setList(list)
                }
            })
    }
}
