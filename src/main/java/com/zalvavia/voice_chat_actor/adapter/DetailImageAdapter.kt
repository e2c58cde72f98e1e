/*
 * Shows a list of image URLs, one per row, and opens ImageActivity when an image is tapped. It
 * passes the tapped position and the whole list, so the viewer can start at that image. The list
 * and the Context are given in the constructor, and the Context is the one used to start the
 * activity.
 */
package com.zalvavia.voice_chat_actor.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.activity.ImageActivity
import java.io.Serializable

/**
 * 详情页图片展示适配器
 * 点击图片跳转ImageActivity大图预览
 * @param imageList 图片URL列表
 * @param context 用于跳转ImageActivity
 */
class DetailImageAdapter(var imageList: List<String>, var context: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflating with the parent but attachToRoot false lets the row use its layout params
        // without being added to the parent twice.
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_detail_image, parent, false))
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val simpleDraweeView = holder.getView<SimpleDraweeView>(R.id.iv_image)
        // The URLs are loaded exactly as given, with no avatarUrl prefix, unlike the other
        // adapters.
        simpleDraweeView.setImageURI(imageList[position])
        // 点击图片跳转大图预览，传递当前图片位置和完整URL列表
        simpleDraweeView.setOnClickListener {
            val intent = Intent(context, ImageActivity::class.java)
            // The position captured here is the one from bind time.
            intent.putExtra("position", position)
            // The cast works only if the runtime list is Serializable, such as an ArrayList; any
            // other List throws here when tapped.
            intent.putExtra("list", imageList as Serializable)
            context.startActivity(intent)
        }
    }
}
