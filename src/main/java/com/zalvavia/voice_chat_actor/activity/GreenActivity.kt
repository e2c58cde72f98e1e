/*
 * Displays a fixed page of community rules with no network data and no state kept between calls.
 * When initView runs, it moves the title bar below the status bar and makes the back arrow close
 * the screen. It then fills tvText with one long literal made by joining many short strings.
 */
package com.zalvavia.voice_chat_actor.activity

import android.widget.RelativeLayout
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.databinding.ActivityGreenBinding
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class GreenActivity : BaseActivity<ActivityGreenBinding>() {
    override fun getViewBinding(): ActivityGreenBinding {
        return ActivityGreenBinding.inflate(layoutInflater)
    }
    override fun initView() {
        // Unlike the list screens, this cast needs rlTitle's parent to be a RelativeLayout.
        // Setting the top margin to the status bar height keeps the title out from under the
        // status bar.
        var layoutParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)

        // A lambda handles the back arrow directly, so this class overrides no onClick.
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Paragraphs are separated by a blank line, written as an extra piece holding only a
        // newline. Sections get one or two more blank lines. Any edit should keep this pattern,
        // because tvText shows the newlines exactly as written.
        binding.tvText.text = "连麦声优为您提供一个实时的语音聊天平台。\n" +
                "\n" +
                "为了营造健康、温暖的交友氛围， 连麦声优用户在此明确违规条例，并将依据本规范对所有用户进行管理。\n" +
                "\n" +
                "如果您发现他人存在以下违规行为，可以向连麦声优平台举报。\n" +
                "\n" +
                "也可以添加小管家微信wx_example01进行举报。\n" +
                "\n" +
                "\n" +
                "一、淫秽色情类\n" +
                "\n" +
                "指以引起性兴奋为目的，展示或描述男、女性行为的图片或文字，包含但不限于以下内容：\n" +
                "\n" +
                "1. 散布淫秽、色情内容，包括但不限于招嫖、约炮等内容；\n" +
                "\n" +
                "2. 发布带有色情暗示，挑逗性的音频，文字，图片，外部网站链接等内容；\n" +
                "\n" +
                "二、网络道德类\n" +
                "\n" +
                "指不尊重连麦声优用户，影响和损害其他用户正常使用连麦声优的不友善行为：\n" +
                "\n" +
                "1. 恶意骚扰用户的，尤其是女性用户；\n" +
                "\n" +
                "2. 污言秽语、侮辱他人、诽谤他人、人身攻击的；\n" +
                "\n" +
                "3. 恶意灌水、刷屏，恶意重复评论、发表与社区氛围明显不符的内容或言论的；\n" +
                "\n" +
                "4. 涉及泄露他人隐私信息、侵害他人合法权益的；\n" +
                "\n" +
                "5. 宣扬违背正确婚恋观和家庭伦理道德的内容；\n" +
                "\n" +
                "6. 网络恶搞、调侃等迎合低级趣味的内容；\n" +
                "\n" +
                "7. 其他侵害他人合法权益行为的。\n" +
                "\n" +
                "三、法律法规类\n" +
                "\n" +
                "根据《互联网新闻信息服务管理规定》，用户的言论不得违反以下法律法规：\n" +
                "\n" +
                "1. 发布违反宪法确定的基本原则的内容；\n" +
                "\n" +
                "2. 破坏国家宗教政策，宣扬邪教和封建迷信的；\n" +
                "\n" +
                "3. 煽动非法集会、结社、游行、示威、聚众扰乱社会秩序的；\n" +
                "\n" +
                "4. 侵害他人知识产权，剽窃他人作品的；\n" +
                "\n" +
                "5.含有法律、行政法规禁止的其他内容的。\n" +
                "\n" +
                "四、暴力赌博类\n" +
                "\n" +
                "1. 宣扬或者呈现暴力行为、暴力场景、武器使用等涉及暴力、血腥、恐怖、残酷的内容；\n" +
                "\n" +
                "2.发送组织聚众赌博，出售赌博器具，传授赌博;\n" +
                "\n" +
                "\n" +
                "五、声明\n" +
                "\n" +
                "1. 连麦声优官方出于维护连麦声优社区氛围和秩序的目的，会不断完善本规定 ;\n" +
                "\n" +
                "2. 如违反以上任意一条或多条违规条例，我们将禁用账号的部分功能，限制与其他人的互动。严重者，可能冻结账号，封禁设备，禁止登陆连麦声优；同时可能会将账号移交司法机关进行处理。\n" +
                "\n" +
                "六、 本规范解释权归连麦声优官方所有，连麦声优有权利和义务根据总体情况对本说明进行修改。\n" +
                "\n" +
                "\n" +
                "\n" +
                "连麦声优平台运营团队\n" +
                "\n" +
                "2022.06.1"
    }
}
