/*
 * Files a complaint about the user whose id arrives as the "userId" intent extra, which is 0 if
 * the extra is absent. A complaint has text and an optional image. Submit first requires non-empty
 * text. Without an image it posts content and tid straight to complain. With an image it first
 * uploads the file to uploadfile, and only that upload's success callback posts complain, adding
 * the returned path as "image". After complain succeeds, either branch shows the server's msg and
 * closes the screen.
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
import com.zalvavia.voice_chat_actor.databinding.ActivityReportBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.GlideEngine
import java.io.File

class ReportActivity() : BaseActivity<ActivityReportBinding>() {

    /**
     * The getter is emitted under the JVM name userIdValue instead of getUserId.
     */
    @get:JvmName("userIdValue") var userId = 0
    /**
     * The compressed image chosen in the picker; null means a text-only complaint. selectorPhoto
     * sets it, and nothing here clears it.
     */
    var file: File? = null

    override fun getViewBinding(): ActivityReportBinding {
        return ActivityReportBinding.inflate(getLayoutInflater())
    }

    override fun initView() {
        userId = getIntent().getIntExtra("userId", 0)
        binding.ivBack.setOnClickListener(this)
        binding.tvFabu.setOnClickListener(this)
        binding.cardAdd.setOnClickListener(this)
    }

    override fun initData() {}

    /**
     * Picking an image only previews it and remembers the file. The upload waits until submit.
     */
    private fun selectorPhoto() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .compressQuality(80)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result is ignored, so any earlier preview and file stay in place.
                    if (result.size > 0) {
                        binding.ivImage.setImageURI("file://" + result[0].compressPath)
                        file = File(result[0].compressPath)
                    }
                }

                override fun onCancel() {}
            })
    }

    override fun onClick(v: View) {
        if (v === binding.ivBack) {
            finish()
        } else if (v === binding.tvFabu) {
            // Blank text shows a toast asking for the message and returns before any request is
            // made.
            if (binding.etText.getText() == null || binding.etText.getText().length == 0) {
                ToastUtils.showShort("请输入想说的话")
                return
            }
            // The file field decides between a single request and an upload followed by the
            // complaint.
            if (null == file) {
                OkGo.post<String>(ApiClient.complain)
                    .params("content", binding.etText.getText().toString())
                    .params("tid", userId)
                    .execute(object : MyStringCallBack() {
                        override fun onSuccess(body: String) {
                            Log.e(TAG, "onSuccess: $body")
                            // msg is read from the raw JSON object rather than a bean. finish runs
                            // only on this success path.
                            ToastUtils.showShort(
                                JSONObject.parseObject(body)
                                    .get("msg").toString()
                            )
                            finish()
                        }
                    })
            } else {
                // This upload uses the library's plain StringCallback, so its Response is nullable
                // and the body is read through a safe call.
                OkGo.post<String>(ApiClient.uploadfile)
                    .params("file", file)
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val fileBean: UploadFileBean =
                                JSONObject.parseObject(response?.body(), UploadFileBean::class.java)
                            // The complaint request is issued only from the upload's onSuccess, so
                            // it carries the server path returned for the uploaded file.
                            OkGo.post<String>(ApiClient.complain)
                                .params("tid", userId)
                                .params("content", binding.etText.getText().toString())
                                .params("image", fileBean.data.src)
                                .execute(object : MyStringCallBack() {
                                    override fun onSuccess(body: String) {
                                        Log.e(TAG, "onSuccess: $body")
                                        ToastUtils.showShort(
                                            JSONObject.parseObject(body)
                                                .get("msg").toString()
                                        )
                                        finish()
                                    }
                                })
                        }
                    })
            }
        } else if (v === binding.cardAdd) {
            selectorPhoto()
        }
    }
}
