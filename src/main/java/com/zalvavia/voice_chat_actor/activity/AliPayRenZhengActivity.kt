/*
 * Binds an Alipay or WeChat payout account, chosen by the "isWeChat" intent extra, by collecting a
 * name, a receiving QR code image and a photo. initView picks the type, then initData asks the
 * server for any existing record of that type and fills the form and review-status text from it.
 * Tapping either image opens a single-image picker, uploads the compressed file and stores the
 * returned server path. Submitting posts the name, both stored paths and the type, then toasts the
 * server message. The two path fields are the shared state: set by loading or uploading, read only
 * on submit.
 */
package com.zalvavia.voice_chat_actor.activity

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.RealAuthBean
import com.zalvavia.voice_chat_actor.bean.UploadFileBean
import com.zalvavia.voice_chat_actor.databinding.ActivityAliPayRenZhengBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.BaseBean
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.GlideEngine
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import java.io.File

class AliPayRenZhengActivity : BaseActivity<ActivityAliPayRenZhengBinding>(), View.OnClickListener {

    /**
     * Server-relative path of the QR code image, sent as "ecode"; stays empty until a record is
     * loaded or an upload succeeds.
     */
    var path1: String = ""
    /**
     * Server-relative path of the photo, sent as "photo_image"; filled the same way as path1.
     */
    var path3: String = ""
    var isWeChat = false
    /**
     * 1 for Alipay, 2 for WeChat; sent with both the load and the submit request, so both address
     * the same account kind.
     */
    var type = 1
    override fun getViewBinding(): ActivityAliPayRenZhengBinding =
        ActivityAliPayRenZhengBinding.inflate(layoutInflater)

    override fun initView() {
        // initData reads type, so it relies on this method running first.
        isWeChat = intent.getBooleanExtra("isWeChat", false)
        val titleLayoutParam = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        // Pushes the title bar down by the status bar height so it is not drawn under it.
        titleLayoutParam.topMargin = StatusBarUtil.getStatusBarHeight(this)

        binding.ivBack.setOnClickListener(this)
        binding.ivIdCard1.setOnClickListener(this)
        binding.ivIdCard3.setOnClickListener(this)
        binding.tvTijiao.setOnClickListener(this)
        binding.ivIdCard1.setImageURI("res://com.zalvavia.chat_voice_actor/${R.drawable.icon_newimg_upload_user_card_photograph}")
        binding.ivIdCard3.setImageURI("res://com.zalvavia.chat_voice_actor/${R.drawable.icon_newimg_upload_user_card_photograph}")
        // Hidden until initData knows the review status.
        binding.tvTongguoshenhe.visibility=View.INVISIBLE
        if (isWeChat) {
            binding.tvTitle.text = "绑定微信"
            binding.tvQrcode.text = "微信收款二维码"
            type = 2
        } else {
            type = 1
            binding.tvTitle.text = "绑定支付宝"
            binding.tvQrcode.text = "支付宝收款二维码"
        }
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.getreal)
            .params("type", type)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    Log.e(TAG, "onSuccess")
                    val bean = JSONObject.parseObject(body, RealAuthBean::class.java)
                    // No existing record: placeholders and empty paths stay as they are.
                    if (bean.data==null){
                        return
                    }
                    path1 = bean.data.ecode
                    path3 = bean.data.photo
                    // giftUrl plus the relative path gives the display URL, while only the
                    // relative path is kept for submission.
                    binding.ivIdCard1.setImageURI(ApiClient.giftUrl+bean.data.ecode)
                    binding.ivIdCard3.setImageURI(ApiClient.giftUrl+bean.data.photo)
                    binding.etName.setText(bean.data.name)
                    // Reset first; at most one status check below matches, and any other value
                    // leaves the text hidden. For example, "2" shows the rejection message.
                    binding.tvTongguoshenhe.visibility=View.INVISIBLE
                    if (bean.data.status == "2"){
                        binding.tvTongguoshenhe.visibility=View.VISIBLE
                        binding.tvTongguoshenhe.text="你的认证信息未通过审核，请重新提交"
                    }
                    if (bean.data.status == "1"){
                        binding.tvTongguoshenhe.visibility=View.VISIBLE
                        binding.tvTongguoshenhe.text="你的认证信息已通过审核"
                    }
                    if (bean.data.status == "0"){
                        binding.tvTongguoshenhe.visibility=View.VISIBLE
                        binding.tvTongguoshenhe.text="你的认证信息正在审核"
                    }


                }
            })
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.ivIdCard1) {
            selectorPhoto(1)
        } else if (v == binding.ivIdCard3) {
            selectorPhoto(3)
        } else if (v == binding.tvTijiao) {
            // Sends whatever the form holds at this moment, so a path that was never loaded or
            // uploaded goes as an empty string.
            OkGo.post<String>(ApiClient.userreal)
                .params("name", binding.etName.text.toString())
                .params("ecode", path1)
                .params("photo_image", path3)
                .params("type", type)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        val baseBean = JSONObject.parseObject(body,BaseBean::class.java)
                        ToastUtils.showShort(baseBean.msg)
                    }
                })

        }
    }


    /**
     * 选中图片并上传
     * 1上传收款二维码
     * 3上传照片
     */
    private fun selectorPhoto(position: Int) {
        // One image, compressed at quality 80, which is why onResult reads compressPath rather
        // than the original path.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .maxSelectNum(1)
            .compressQuality(80)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // Only the first result is uploaded, which matches maxSelectNum(1).
                    OkGo.post<String>(ApiClient.uploadfile)
                        .params("file", File(result[0].compressPath))
                        .isMultipart(true)
                        .execute(object : MyStringCallBack(this@AliPayRenZhengActivity, true, "上传中...") {
                            // The upload result is handled in this Response overload, while the
                            // String overload below is left empty.
                            override fun onSuccess(response: Response<String>) {
                                val uploadFileBean = JSONObject.parseObject(
                                    response.body(),
                                    UploadFileBean::class.java
                                )
                                ToastUtils.showShort(uploadFileBean.msg)
                                // position selects the target: 1 updates the QR code slot, 3 the
                                // photo slot, and any other value only shows the toast.
                                if (position == 1) {
                                    binding.ivIdCard1.setImageURI(ApiClient.giftUrl+uploadFileBean.data.src)
                                    path1 = uploadFileBean.data.src
                                } else if (position == 3) {
                                    binding.ivIdCard3.setImageURI(ApiClient.giftUrl+uploadFileBean.data.src)
                                    path3 = uploadFileBean.data.src
                                }
                            }

                            override fun onSuccess(body: String) {
                            }
                        })
                }

                // Cancelling leaves the current image and path unchanged.
                override fun onCancel() {}
            })
    }
}
