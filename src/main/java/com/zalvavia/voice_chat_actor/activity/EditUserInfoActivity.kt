/*
 * Lets the user edit their profile: nickname, signature, age, address, avatar, up to nine photos,
 * and a tag list and voice clip that are shown for one sex value only. initData loads the profile
 * from ApiClient.user into the fields and views, and the pickers, the tag editor's result and the
 * photo selections then overwrite those same fields. saveInfo posts them together to
 * ApiClient.userSave. Every file goes to ApiClient.uploadfile first, and only the returned src
 * path is kept. The voice clip is recorded by holding ivAudio and saved to userSave as soon as its
 * upload succeeds, separately from saveInfo.
 */
package com.zalvavia.voice_chat_actor.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.chatkit.LCChatKitUser
import cn.leancloud.chatkit.cache.LCIMProfileCache
import cn.leancloud.chatkit.utils.LCIMAudioHelper
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.EditImageAdapter
import com.zalvavia.voice_chat_actor.adapter.SelectorTagAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.MyInfoBean
import com.zalvavia.voice_chat_actor.bean.UploadFileBean
import com.zalvavia.voice_chat_actor.databinding.ActivityEditUserInfoBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.utils.GlideEngine
import com.zalvavia.voice_chat_actor.utils.RecordUtils
import com.zalvavia.voice_chat_actor.MyApplication
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.File

class EditUserInfoActivity : BaseActivity<ActivityEditUserInfoBinding>() {

    /**
     * The tag list always ends with an empty string that acts as the add tile; tapping the last
     * position opens the tag editor, and saveInfo's trimming counts on that trailing entry.
     */
    var myTagList: MutableList<String> = ArrayList<String>()
    lateinit var myTagAdapter: SelectorTagAdapter
    /**
     * Nine slots, each an empty string or the server src of an uploaded photo; empty slots are
     * dropped when saving.
     */
    var imageList: MutableList<String> = ArrayList()
    /**
     * Server-relative avatar path; views and the chat cache add the ApiClient.avatarUrl prefix to
     * it.
     */
    var avatar = ""
    var qianming = ""
    var nickName = ""
    var birthday = ""
    var sex = ""
    var ageSt = ""
    var city = ""
    var area = ""
    var province = ""
    lateinit var editAdapter: EditImageAdapter
    lateinit var headerView: View
    lateinit var ivIcon: SimpleDraweeView
    lateinit var llIcon: LinearLayout
    var avatarFile: File? = null
    /**
     * Read from the "type" intent extra; a value of 1 makes both back and a successful save open
     * MainActivity.
     */
    var type = 0
    var age = 0
    var isChange = false
    /**
     * Relative path of the voice clip, played with the ApiClient.giftUrl prefix.
     */
    var audioPlay = ""

    override fun getViewBinding(): ActivityEditUserInfoBinding {
        return ActivityEditUserInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        binding.ivBack.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.rlNiceName.setOnClickListener((this))
        binding.rlAge.setOnClickListener((this))
        binding.rlSex.setOnClickListener((this))
        binding.rlAddress.setOnClickListener((this))
        binding.rlAudioPlay.setOnClickListener((this))
        // Before any data loads, the placeholder alone is shown, so the tag layout holds just the
        // add tile until initData rebuilds it.
        myTagList.clear()
        myTagList.add("")
        myTagAdapter = SelectorTagAdapter(myTagList)
        binding.tagMyTag.adapter = myTagAdapter
        binding.tagMyTag.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Only the trailing placeholder reacts; returning true consumes the click for
                // every tag.
                if (position == myTagList.size - 1) {
                    var intent = Intent(this@EditUserInfoActivity, TagEditActivity::class.java)
                    intent.putExtra("title", "个性标签")
                    // A copy is sent, placeholder included, so the editor never holds this
                    // activity's list.
                    intent.putExtra("list", ArrayList(myTagList))
                    activityResult.launch(intent)
                }
                return true
            }

        })

        RecordUtils.getInstance(this).setRecordEventListener(object :
            RecordUtils.RecordEventListener {
            override fun onStartRecord() {
            }

            // The recorded file is uploaded, then saved at once as the sound field in the form
            // "src,secs"; for src "a.mp3" and 7 seconds that is "a.mp3,7", which initData later
            // splits back into a path and a 7'' label.
            override fun onFinishedRecord(audioPath: String, secs: Int) {
                Log.e(TAG, "onFinishedRecord: $audioPath-----s = $secs")
                OkGo.post<String>(ApiClient.uploadfile)
                    .params("file", File(audioPath))
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val uploadFileBean = JSONObject.parseObject(
                                response?.body(),
                                UploadFileBean::class.java
                            )
                            audioPlay = uploadFileBean.data.src
                            binding.tvAudioPlay.setText("${secs}''")
                            OkGo.post<String>(ApiClient.userSave)
                                .params("sound", uploadFileBean.data.src + "," + secs)
                                .execute(object : StringCallback() {
                                    override fun onSuccess(response: Response<String>?) {
                                        ToastUtils.showShort("修改成功")
                                    }
                                })
                        }
                    })
            }

        })

        // Returning true consumes every event, which keeps MOVE and UP events coming to ivAudio
        // after DOWN.
        binding.ivAudio.setOnTouchListener { view, event ->
            var utils = PermissionUtils.permission(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // Permissions are requested on every touch event, and each event's action is only
            // handled once the grant callback runs, so its action and height are read now.
            val action = event.action
            val y = event.y
            utils.callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    when (action) {
                        MotionEvent.ACTION_DOWN -> {
                            RecordUtils.getInstance(this@EditUserInfoActivity).startRecord()
                        }
                        // On release, status 1, set by the MOVE branch, cancels the clip; any
                        // other status finishes it, which reaches onFinishedRecord and its upload.
                        MotionEvent.ACTION_UP -> if (RecordUtils.getInstance(this@EditUserInfoActivity).status == 1) {
                            RecordUtils.getInstance(this@EditUserInfoActivity).cancelRecord()
                        } else {
                            RecordUtils.getInstance(this@EditUserInfoActivity).finishRecord()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Sliding above the button marks the recording for cancellation
                            if (y < mStartRecordY) {
                                // y is relative to ivAudio and mStartRecordY is 0 here, so y = -10
                                // (finger above the top edge) gives status 1, while y = 30 gives
                                // 0.
                                RecordUtils.getInstance(this@EditUserInfoActivity).status = 1
                            } else {
                                RecordUtils.getInstance(this@EditUserInfoActivity).status = 0
                            }
                            RecordUtils.getInstance(this@EditUserInfoActivity).setTextViewByStatus()
                        }
                        MotionEvent.ACTION_CANCEL -> RecordUtils.getInstance(this@EditUserInfoActivity)
                            .cancelRecord()
                    }
                }

                override fun onDenied() {

                }

            })
            utils.request()
            true
        }

        // Nine empty slots; initData and selectorPhoto write into these indexes and never grow the
        // list.
        for (i in 0..8) imageList.add("")

        editAdapter = EditImageAdapter(imageList)
        // The photo slots scroll horizontally, with the avatar header in front of them.
        binding.recyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerview.adapter = editAdapter
        editAdapter.setOnItemClickListener { adapter, view, position ->
            selectorPhoto(position)
        }

        headerView = layoutInflater.inflate(R.layout.layout_icon_normal, null)
        ivIcon = headerView.findViewById(R.id.iv_icon)
        llIcon = headerView.findViewById(R.id.ll_normal)

        editAdapter.addHeaderView(headerView, -1, LinearLayout.HORIZONTAL)

        // Picks one image, cropped square and compressed at quality 80. It uploads the compressed
        // file, shows the local crop straight away, stores the returned src in avatar and hides
        // the llIcon placeholder.
        headerView.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .compressQuality(80)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        var files = ArrayList<File>()
                        // SINGLE selection mode means only the first result is used.
                        files.add(File(result[0].compressPath))
                        avatarFile = File(result[0].compressPath)
                        OkGo.post<String>(ApiClient.uploadfile)
                            .addFileParams("file", files)
                            .execute(object :
                                MyStringCallBack(this@EditUserInfoActivity, true, "上传中...") {
                                override fun onSuccess(body: String) {
                                }

                                override fun onSuccess(response: Response<String>) {
                                    var uploadFileBean =
                                        JSONObject.parseObject(
                                            response.body(),
                                            UploadFileBean::class.java
                                        )
                                    ivIcon.setImageURI("file://" + result[0].cutPath)
                                    avatar = uploadFileBean.data.src
                                    llIcon.visibility = View.GONE
                                    ToastUtils.showShort(uploadFileBean.msg);
                                }
                            })
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    /**
     * Uploads one picked image as multipart and writes the returned src into imageList at the
     * clicked position, replacing whatever that slot held.
     */
    private fun selectorPhoto(position: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .maxSelectNum(1)
            .compressQuality(80)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    OkGo.post<String>(ApiClient.uploadfile)
                        .params("file", File(result[0].compressPath))
                        .isMultipart(true)
                        .execute(object :
                            MyStringCallBack(this@EditUserInfoActivity, true, "上传中...") {
                            override fun onSuccess(body: String) {

                            }

                            override fun onSuccess(response: Response<String>) {
                                val uploadFileBean =
                                    JSONObject.parseObject(
                                        response.body(),
                                        UploadFileBean::class.java
                                    )
                                ToastUtils.showShort(uploadFileBean.msg)
                                val src = uploadFileBean.data.src
                                imageList[position] = src
                                // The whole list is submitted again so the adapter shows the
                                // changed slot.
                                editAdapter.setList(imageList)
                            }
                        })
                }

                override fun onCancel() {

                }
            })
    }

    fun getImage() {
        OkGo.post<String>(ApiClient.myInfo)
            .params("page", "0")
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {

                }

            })
    }

    /**
     * Fills the fields and views from the profile. It writes into imageList slots and ivIcon, both
     * set up in initView, so it needs initView to have run first.
     */
    override fun initData() {
        OkGo.post<String>(ApiClient.user)
            .params("page", "0")
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val bean = JSONObject.parseObject(body, MyInfoBean::class.java)
                    if (bean?.data != null) {
                        if (bean.data.sound != null) {
                            var sound = bean.data.sound
                            // Sound is stored as "path,secs"; any other number of parts, such as
                            // no comma at all, shows 0'' and leaves audioPlay unchanged.
                            var parts = sound.split(",")
                            if (parts.size == 2) {
                                audioPlay = parts[0]
                                binding.tvAudioPlay.setText("${parts[1]}''")
                            } else {
                                binding.tvAudioPlay.setText("0''")
                            }
                        } else {
                            binding.tvAudioPlay.setText("0''")
                        }
                        binding.tvNickName.setText(
                            if (bean.data.nickname.isNullOrEmpty()) "" else bean.data.nickname
                        )
                        nickName =
                            if (bean.data.nickname.isNullOrEmpty()) "" else bean.data.nickname
                        binding.edittext.setText(
                            if (bean.data.signature.isNullOrEmpty()) "" else bean.data.signature
                        )
                        qianming =
                            if (bean.data.signature.isNullOrEmpty()) "" else bean.data.signature
                        birthday = if (bean.data.birthday.isNullOrEmpty()) "" else bean.data.birthday
                        // The address text joins province and city only; the county is kept in
                        // area and sent on save.
                        binding.tvAddress.setText(bean.data.areap.orEmpty() + bean.data.areac.orEmpty())
                        city = if (bean.data.areac.isNullOrEmpty()) "" else bean.data.areac
                        province = if (bean.data.areap.isNullOrEmpty()) "" else bean.data.areap
                        area = if (bean.data.areax.isNullOrEmpty()) "" else bean.data.areax
                        age = bean.data.age
                        // A missing sex defaults to "1", and that value is what saveInfo sends
                        // back.
                        sex = if (bean.data.sex.isNullOrEmpty()) "1" else bean.data.sex
                        if (bean.data.age != 0) {
                            binding.tvAge.setText(bean.data.age.toString())
                        }
                        // "0" shows the tag, audio and playback rows; any other value except "-1"
                        // hides them; "-1" or null leaves tvSex and the rows as they were.
                        if (bean.data.sex != null && bean.data.sex != "-1") {
                            if (bean.data.sex == "0") {
                                binding.tvSex.text = "女"
                                binding.rlTag.visibility = View.VISIBLE
                                binding.rlAudio.visibility = View.VISIBLE
                                binding.rlAudioPlay.visibility = View.VISIBLE
                            } else {
                                binding.tvSex.text = "男"
                                binding.rlTag.visibility = View.GONE
                                binding.rlAudio.visibility = View.GONE
                                binding.rlAudioPlay.visibility = View.GONE
                            }
                        }
                        if (!bean.data.avatar.isNullOrEmpty()) {
                            avatar = bean.data.avatar
                            ivIcon.setImageURI(ApiClient.avatarUrl + bean.data.avatar)
                            // The full avatar URL, prefix included, is stored through
                            // Contacts.saveIconUrl.
                            Contacts.saveIconUrl(ApiClient.avatarUrl + bean.data.avatar)
                            llIcon.visibility = View.GONE
                        }
                        // Server photos fill the leading slots: three avatars fill slots 0 to 2
                        // and leave six empty.
                        val size = bean.data.avatars.size

                        for (i in 0 until size) {
                            imageList[i] = bean.data.avatars[i]
                        }

                        editAdapter.setList(imageList)

                        // The comma-separated tag string is rebuilt without empty parts: "a,,b"
                        // becomes ["a","b",""], and an empty string gives just [""].
                        myTagList.clear()
                        val tag = bean.data.tag
                        if (tag.isNotEmpty()) {
                            var myArr = tag.split(",")
                            for (s in myArr) {
                                if (s.isNotEmpty()) {
                                    myTagList.add(s)
                                }
                            }
                        }

                        myTagList.add("")
                        // A new adapter is set instead of the old one being updated, which is the
                        // same way the tag editor's result is applied.
                        myTagAdapter = SelectorTagAdapter(myTagList)
                        binding.tagMyTag.adapter = myTagAdapter
                    }
                }

            })
    }

    /**
     * Registered as a property initializer, so registration runs while the activity is
     * constructed, before it is started, as the Activity Result API needs. Results are told apart
     * by their "title" extra.
     */
    var activityResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            var title = data?.getStringExtra("title")
            var name = data?.getStringExtra("name")
            var mList = data?.getStringArrayListExtra("list")
            if (title == "性别") {
                isChange = true
                binding.tvSex.setText(name)
                // Any name other than "男" maps to "0".
                sex = if(name== "男") "1" else "0"
            } else if (title == "个性标签") {
                isChange = true
                // The list object is replaced with the editor's returned list and the placeholder
                // is added again; the adapter is rebuilt because it still holds the old list.
                myTagList = mList!!
                myTagList.add("")
                myTagAdapter = SelectorTagAdapter(myTagList)
                binding.tagMyTag.adapter = myTagAdapter
            }
        }
    }

    override fun onBackPressed() {
        // With type 1 the main screen is opened first, and this screen finishes in either case.
        if (type == 1) {
            startActivity(MainActivity::class.java)
        }
        finish()
    }

    override fun onClick(v: View) {
        // Runs on every click, so the signature field loses focus before any picker or dialog
        // opens.
        binding.edittext.clearFocus()
        if (v == binding.ivBack) {
            onBackPressed()

        } else if(v == binding.rlNiceName){
        } else if(v == binding.rlAge){
            // The picked value updates the age label, ageSt and age, and sets isChange.
            val picker = NumberPicker(this)
            picker.setOnNumberPickedListener(object : OnNumberPickedListener {
                override fun onNumberPicked(position: Int, item: Number?) {
                    binding.tvAge.setText(item.toString())
                    isChange= true
                    ageSt = item.toString()
                    age = item!!.toInt()
                }
            })
            picker.setFormatter { item -> item.toString() }
            // Ages run from 5 to 90 in steps of 1, starting at 22. ageSt holds the picked value
            // as a string, and age holds it as an Int for saveInfo.
            picker.setRange(5, 90, 1)
            picker.setDefaultValue(22)
            picker.getTitleView().setText("选择年龄")
            picker.show()
        }else if(v== binding.rlSex){
            ToastUtils.showShort("性别不可更改")
        }else if(v== binding.rlAddress){
            val picker = AddressPicker(this)
            // The picked province, city and county are copied into the fields that saveInfo sends.
            picker.setAddressMode(0)
            picker.setOnAddressPickedListener(object : OnAddressPickedListener {
                override fun onAddressPicked(
                    province: ProvinceEntity,
                    city: CityEntity,
                    county: CountyEntity
                ) {
                    binding.tvAddress.setText(province.name + city.name)
                    this@EditUserInfoActivity.city = city.name
                    this@EditUserInfoActivity.province = province.name
                    this@EditUserInfoActivity.area = county.name
                    isChange = true
                }
            })
            picker.show()
        }else if(v== binding.rlAudioPlay){
            // Plays the stored clip path with the ApiClient.giftUrl prefix added.
            LCIMAudioHelper.getInstance().playAudio(ApiClient.giftUrl+audioPlay)
        }else if(v== binding.tvCommit){
            // Only the positive button calls saveInfo; cancelling does nothing.
            AlertDialog.Builder(this)
                .setMessage("是否保存")
                .setTitle("提示")
                .setNegativeButton("取消", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {

                    }
                })
                .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        saveInfo()
                    }
                })
                .create().show()
        }
    }

    /**
     * Sends every edited field in one request; nickname and signature come from the views, while
     * the rest come from fields set by initData or the pickers.
     */
    fun saveInfo(){
        var tags=  StringBuilder()
        myTagList.forEach {
            tags.append(it + ",")
        }
        // Two characters are cut because the placeholder adds a final ","; ["a","b",""] builds
        // "a,b,," and gives "a,b", ["x",""] builds "x,," and gives "x", and [""] builds "," and
        // gives "".
        if (tags.length > 2) {
            tags = StringBuilder(tags.substring(0, tags.length - 2))
        } else {
            tags = StringBuilder("")
        }

        // Empty slots are dropped, and the remaining srcs are sent as a JSON array.
        var list = ArrayList<String>()
        imageList.forEach {
            if(it.isNotEmpty()){
                list.add(it)
            }
        }
        Log.e(TAG, "saveInfo: "+age )
        OkGo.post<String>(ApiClient.userSave)
            .params("signature" , binding.edittext.text.toString())
            .params("nickname", binding.tvNickName.text.toString())
            .params("age", age)
            .params("avatar", avatar)
            .params("sex", sex)
            .params("areac", city)
            .params("areap", province)
            .params("areax", area)
            .params("avatars", JSONArray.toJSONString(list))
            .params("tag", tags.toString())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    var bean = JSONObject.parseObject(response?.body())
                    // The response's code is read as a boolean, and its msg is shown whether it is
                    // true or false.
                    var code = bean.getBoolean("code")
                    if (code) {
                        ToastUtils.showShort(bean.getString("msg"))
                        // The chat profile cache is updated with the saved nickname and the full
                        // avatar URL.
                        var user =
                            LCChatKitUser(MyApplication.userId.toString(), binding.tvNickName.text.toString(), ApiClient.avatarUrl + avatar)
                        LCIMProfileCache.getInstance().cacheUser(user)
                        if (type == 1) {
                            startActivity(MainActivity::class.java)
                            this@EditUserInfoActivity.finish()
                        } else {
                            // Outside the type 1 flow, a Contacts.UPDATA_ACTION broadcast is sent
                            // before the screen finishes.
                            val intent = Intent(Contacts.UPDATA_ACTION)
                            sendBroadcast(intent)
                            finish()
                        }
                    } else {
                        ToastUtils.showShort(bean.getString("msg"))
                    }
                }
            })
    }

    /**
     * The MOVE branch compares against this value; nothing in this class assigns it, so it stays
     * 0f.
     */
    private var mStartRecordY = 0f
    private var isRecording = false

}
