/*
 * Shows one system message passed in the intent under "bean" by the list screen. Its name fills
 * both title views and its content is rendered as HTML.
 */
package com.zalvavia.voice_chat_actor.activity

import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.SysMsgBean
import com.zalvavia.voice_chat_actor.databinding.ActivitySystemMsgDetailBinding
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class SystemMsgDetailActivity : BaseActivity<ActivitySystemMsgDetailBinding>() {
    var bean: SysMsgBean.DataBean.ListBean ? = null
    override fun getViewBinding(): ActivitySystemMsgDetailBinding {
        return ActivitySystemMsgDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        (binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener(this)
        // The extra is read as a Serializable ListBean. If it is absent, bean stays null and the
        // safe calls below pass null names to the title views.
        bean = intent.getSerializableExtra("bean") as SysMsgBean.DataBean.ListBean?
        binding.tvTitle.text = bean?.name
        binding.tvTitle1.text = bean?.name
        binding.tvContent.text = Html.fromHtml(bean?.content)
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack)
            finish()
    }
}
