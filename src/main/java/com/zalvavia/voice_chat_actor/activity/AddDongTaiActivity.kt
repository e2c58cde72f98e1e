/*
 * Screen for publishing a post made of required text and at most one image. The image is picked
 * from the gallery and compressed at quality 80. The picker callback stores the compressed file in
 * the file field, which the publish click reads later. With no file, one request goes to
 * essaysave. With a file, it is first uploaded to uploadfile, and the returned src is then sent as
 * images to essaysave. On success the screen shows the server's msg, sets result 152 and finishes.
 */
package com.zalvavia.voice_chat_actor.activity

import android.util.Log
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.UploadFileBean
import com.zalvavia.voice_chat_actor.databinding.ActivityAddDongTaiBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.GlideEngine

import java.io.File

class AddDongTaiActivity : BaseActivity<ActivityAddDongTaiBinding>() {
    override fun getViewBinding(): ActivityAddDongTaiBinding = ActivityAddDongTaiBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvFabu.setOnClickListener(this)
        binding.cardAdd.setOnClickListener(this)
    }

    override fun initData() {
    }

    private fun selectorPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isCompress(true)// 是否压缩 true or false
                .compressQuality(80)// 压缩质量
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>) {
                        if(result.isNotEmpty()){
                            binding.ivImage.setImageURI("file://" + result[0].compressPath)
                            file = File(result[0].compressPath)
                        }
                    }
                    override fun onCancel() {
                    }
                })
    }

    /**
     * Stays null until the picker returns an image. Picking again replaces it, and cancelling
     * keeps the previous choice.
     */
    var file:File? = null
    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> {
                finish()
            }
            binding.tvFabu -> {
                // isNullOrEmpty only rejects empty text, so text made of spaces alone still gets
                // posted.
                if (binding.etText.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入想说的话")
                    return
                }
                if (file == null) {
                    OkGo.post<String>(ApiClient.essaysave).params("content", binding.etText.text.toString())
                            .execute(object : MyStringCallBack() {
                                override fun onSuccess(body: String) {
                                    Log.e(TAG, "onSuccess: $body")
                                    val bean = JSONObject.parseObject(body)
                                    ToastUtils.showShort("${bean["msg"]}")
                                    // The same result code is set on both publish paths, so the
                                    // caller sees 152 whichever way the post was sent.
                                    setResult(152)
                                    finish()
                                }
                            })
                } else {
                    // The post is only saved after the upload succeeds. An upload error shows the
                    // response message and leaves the screen open for another try.
                    OkGo.post<String>(ApiClient.uploadfile).params("file", file).execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val bean = JSONObject.parseObject(response?.body(), UploadFileBean::class.java)
                            // The text is read again when the upload finishes, so edits made
                            // during the upload are included in the post.
                            OkGo.post<String>(ApiClient.essaysave).params("content", binding.etText.text.toString())
                                    .params("images", bean.data.src)
                                    .execute(object : MyStringCallBack() {
                                        override fun onSuccess(body: String) {
                                            Log.e(TAG, "onSuccess: $body")
                                            val bean = JSONObject.parseObject(body)
                                            ToastUtils.showShort("${bean["msg"]}")
                                            setResult(152)
                                            finish()
                                        }
                                    })
                        }

                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            ToastUtils.showShort(response?.message())
                        }
                    })
                }
            }
            binding.cardAdd -> {
                selectorPhoto()
            }
        }
    }

}
