/*
 * Renders a feed of user posts: the first image if there is one, the text, the author's avatar and
 * name, and a like count with a liked or unliked icon. Tapping the like area posts the item's id
 * to the like endpoint, and the reply decides whether the row switches to liked or unliked. The
 * like state is written back onto the item bean, so a later rebind shows whatever the last reply
 * set.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.jianli.view.BaseBindingAdapter
import com.zalvavia.jianli.view.VBViewHolder
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.bean.UserDongTaiBean
import com.zalvavia.voice_chat_actor.databinding.ItemDongtaiBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.BaseBean
import com.zalvavia.voice_chat_actor.utils.FrescoUtils

class DongTaiAdapter :
    BaseBindingAdapter<ItemDongtaiBinding, UserDongTaiBean.DataBean.ListBean>() {

    /**
     * Target width for the post image is half the screen after subtracting 44dp. For example, a
     * 1080px screen at density 3 gives (1080 - 132) / 2 = 474px.
     */
    var scaledW =
        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f + 12f)) / 2

    override fun convertPlus(
        holder: VBViewHolder<ItemDongtaiBinding>,
        binding: ItemDongtaiBinding,
        item: UserDongTaiBean.DataBean.ListBean
    ) {
        // Only the first image is shown. With no images the view is hidden and its URI is cleared,
        // so it holds no earlier picture.
        if (item.images.size > 0) {
            binding.ivImage.visibility = View.VISIBLE
                    binding.ivImage.setImageURI(ApiClient.giftUrl + item.images[0])


            FrescoUtils.setControllerListener(
                binding.ivImage,
                ApiClient.giftUrl + item.images[0],
                scaledW
            )
        } else {
            binding.ivImage.visibility = View.GONE
            binding.ivImage.setImageURI("")
        }
        Log.e("TAG", "onResourceReady: " + binding.root.getWidth())
        Log.e("TAG", "onResourceReady: " + binding.root.getHeight())
        binding.tvContent.text = item.content
        binding.ivIcon.setImageURI(ApiClient.avatarUrl + item.avatar)
        binding.tvName.text = item.nickname
        binding.tvLike.text = item.nice.toString()
        if (item.isnice == 1) {
            binding.ivLike.setImageResource(R.drawable.icon_like_s)
        } else {
            binding.ivLike.setImageResource(R.drawable.icon_like)

        }
        // The callback updates the captured item and binding directly instead of notifying the
        // adapter. Code 1 marks the post liked and adds one, any other code marks it unliked and
        // subtracts one, and the server message is toasted either way.
        binding.llLike.setOnClickListener {
            OkGo.post<String>(ApiClient.usernice)
                .params(
                    "id", item.id
                )
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val data = JSONObject.parseObject(response?.body(), BaseBean::class.java)
                        ToastUtils.showShort(data.msg)
                        if (data.code == 1) {
                            item.nice += 1
                            binding.ivLike.setImageResource(R.drawable.icon_like_s)
                            item.isnice=1
                            binding.tvLike.text = item.nice.toString()
                        } else {
                            item.nice -= 1
                            binding.ivLike.setImageResource(R.drawable.icon_like)
                            item.isnice=0
                            binding.tvLike.text = item.nice.toString()
                        }


                    }
                })
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemDongtaiBinding {
        return ItemDongtaiBinding.inflate(inflater)
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder from one position
     * at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position

    }
}
