/*
 * Lets the user submit real-name verification: a name, an ID number and three photos. On start,
 * initData loads any earlier submission from get_real_auth, fills the text fields and the three
 * image slots, and shows a review status message. When the status is "0" or "1", the photo and
 * submit click listeners are removed, so nothing can be changed. Tapping a photo slot opens a
 * single-image gallery picker, uploads the compressed file to uploadfile, and stores the returned
 * server path in path1, path2 or path3. Submit posts both text fields with those three paths, so a
 * slot that was neither loaded nor uploaded is sent as an empty string.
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
import com.zalvavia.voice_chat_actor.databinding.ActivityRenZhengBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.BaseBean
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.GlideEngine
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil
import java.io.File

class RenZhengActivity : BaseActivity<ActivityRenZhengBinding>() {

    /**
     * Server-side paths for the three photo slots, as returned by an upload or by get_real_auth.
     * The submit request sends these values, not local file paths, and each stays empty until one
     * of those sources sets it.
     */
    var path1 = ""
    var path2 = ""
    var path3 = ""

    override fun getViewBinding(): ActivityRenZhengBinding {
        return ActivityRenZhengBinding.inflate(getLayoutInflater())
    }

    override fun initView() {
        // Moves the title bar below the status bar by setting its top margin to the status bar
        // height. The cast requires rlTitle to sit inside a RelativeLayout.
        val params = binding.rlTitle.getLayoutParams() as RelativeLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivIdCard1.setOnClickListener(this)
        binding.ivIdCard2.setOnClickListener(this)
        binding.ivIdCard3.setOnClickListener(this)
        binding.tvTijiao.setOnClickListener(this)

        binding.ivIdCard1.setImageURI("res://com.zalvavia.chat_voice_actor/${R.drawable.icon_newimg_upload_user_card_photograph}")
        binding.ivIdCard2.setImageURI("res://com.zalvavia.chat_voice_actor/${R.drawable.icon_newimg_upload_user_card_photograph}")
        binding.ivIdCard3.setImageURI("res://com.zalvavia.chat_voice_actor/${R.drawable.icon_newimg_upload_user_card_photograph}")

        // Stays hidden until initData learns the review status.
        binding.tvTongguoshenhe.setVisibility(View.INVISIBLE)
    }

    override fun initData() {
        OkGo.post<String>(ApiClient.get_real_auth).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess")
                val realAuthBean: RealAuthBean =
                    JSONObject.parseObject(body, RealAuthBean::class.java)
                // No earlier submission, so the screen keeps its placeholders, empty fields and
                // working listeners.
                if (realAuthBean.data == null) {
                    return
                }
                // Keeping the server paths lets a resubmission after rejection resend the existing
                // photos, unless a slot is uploaded again.
                path1 = realAuthBean.data.photo1_image
                path2 = realAuthBean.data.photo2_image
                path3 = realAuthBean.data.photo_image

                // The display URL is ApiClient.giftUrl followed by the stored relative path. Only
                // the bare path is sent back on submit.
                binding.ivIdCard1.setImageURI(ApiClient.giftUrl + realAuthBean.data.photo1_image)
                binding.ivIdCard2.setImageURI(ApiClient.giftUrl + realAuthBean.data.photo2_image)
                binding.ivIdCard3.setImageURI(ApiClient.giftUrl + realAuthBean.data.photo_image)

                binding.etName.setText(realAuthBean.data.name)
                binding.etIdcard.setText(realAuthBean.data.id_num)

                // Resets the status text before the checks below decide whether to show it.
                binding.tvTongguoshenhe.setVisibility(View.INVISIBLE)
                //状态 0为审核中 1为审核成功 2为审核失败
                if ("2".equals(realAuthBean.data.status)) {
                    binding.tvTongguoshenhe.setVisibility(View.VISIBLE)
                    binding.tvTongguoshenhe.setText("你的认证信息未通过审核，请重新提交")
                }

                // Approved: the listeners are cleared so the photos cannot be replaced and submit
                // does nothing.
                if ("1".equals(realAuthBean.data.status)) {
                    binding.tvTongguoshenhe.setVisibility(View.VISIBLE)
                    binding.tvTongguoshenhe.setText("你的认证信息已通过审核")
                    binding.ivIdCard1.setOnClickListener(null)
                    binding.ivIdCard2.setOnClickListener(null)
                    binding.ivIdCard3.setOnClickListener(null)
                    binding.tvTijiao.setOnClickListener(null)
                }

                // Under review: the same lock as approved. For "2" or any other status value, the
                // listeners stay so the user can correct the data and resubmit.
                if ("0".equals(realAuthBean.data.status)) {
                    binding.tvTongguoshenhe.setVisibility(View.VISIBLE)
                    binding.tvTongguoshenhe.setText("你的认证信息正在审核")
                    binding.ivIdCard1.setOnClickListener(null)
                    binding.ivIdCard2.setOnClickListener(null)
                    binding.ivIdCard3.setOnClickListener(null)
                    binding.tvTijiao.setOnClickListener(null)
                }

            }
        })
    }


    /**
     * Tells the sources apart by reference identity against the bound views.
     */
    override fun onClick(v: View) {
        if (v === binding.ivBack) {
            finish()
        } else if (v === binding.ivIdCard1) {
            selectorPhoto(1)
        } else if (v === binding.ivIdCard2) {
            selectorPhoto(2)
        } else if (v === binding.ivIdCard3) {
            selectorPhoto(3)
        } else if (v === binding.tvTijiao) {
            // Sends whatever is currently in the fields and paths, with no local validation. The
            // server's msg is shown as a toast, and the screen stays open.
            OkGo.post<String>(ApiClient.real_auth)
                .params("name", binding.etName.text.toString())
                .params("id_num", binding.etIdcard.text.toString())
                .params("photo1_image", path1)
                .params("photo2_image", path2)
                .params("photo_image", path3)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        val baseBean: BaseBean =
                            JSONObject.parseObject(body, BaseBean::class.java)
                        ToastUtils.showShort(baseBean.msg)
                    }
                })
        }
    }


    /**
     * position 1 to 3 picks the slot to update. Any other value still uploads the image, but no
     * slot or path changes.
     */
    private fun selectorPhoto(position : Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .maxSelectNum(1)
            .compressQuality(80)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Uploads the compressed copy of the first picked image as a multipart file.
                    // The callback is built with this activity, true and a "上传中..." (uploading)
                    // text.
                    OkGo.post<String>(ApiClient.uploadfile)
                        .params("file", File(result[0].compressPath))
                        .isMultipart(true)
                        .execute(object : MyStringCallBack(this@RenZhengActivity,true,"上传中...") {
                            // The upload result is handled in the Response overload. It parses the
                            // body into UploadFileBean, shows its msg, then updates only the
                            // chosen slot's image and stored path.
                            override fun onSuccess(response: Response<String>) {
                                val fileBean: UploadFileBean =
                                    JSONObject.parseObject(response.body(), UploadFileBean::class.java)
                                ToastUtils.showShort(fileBean.msg)
                                if (position == 1) {
                                    binding.ivIdCard1.setImageURI(ApiClient.giftUrl + fileBean.data.src)
                                    path1 = fileBean.data.src
                                } else if (position == 2) {
                                    binding.ivIdCard2.setImageURI(ApiClient.giftUrl + fileBean.data.src)
                                    path2 = fileBean.data.src
                                } else if (position == 3) {
                                    binding.ivIdCard3.setImageURI(ApiClient.giftUrl + fileBean.data.src)
                                    path3 = fileBean.data.src
                                }
                            }

                            // Left empty; this upload is handled by the Response overload above.
                            override fun onSuccess(body: String) {

                            }
                        })
                }

                // Cancelling the picker leaves the slot and its path unchanged.
                override fun onCancel() {
                }
            })
    }

}
