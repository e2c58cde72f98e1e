/*
 * Shows one post with its paged comments. initData loads the post named by the "id" intent extra
 * into bean and fills the header views, then calls getComment, which loads one page of comments
 * into list and the adapter. Pull-to-refresh sets page to 1 and calls initData again; load-more
 * raises page and calls getComment only once bean holds data. onClick handles like, follow,
 * avatar, posting a comment and deleting the post. Follow, avatar and comment taps do nothing
 * until the detail has loaded, because they all read bean.
 */
package com.zalvavia.voice_chat_actor.activity

import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.CommentAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.CommentBean
import com.zalvavia.voice_chat_actor.bean.DongTaiDetailBean
import com.zalvavia.voice_chat_actor.databinding.ActivityDongTaiDetailBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.BaseBean
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Utils
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class DongTaiDetailActivity : BaseActivity<ActivityDongTaiDetailBinding>() {
    /**
     * Last parsed detail response, null until the first initData success; getComment and delete
     * read its data with !!.
     */
    var bean: DongTaiDetailBean? = null
    /**
     * Post id from the "id" intent extra, 0 when the extra is absent; sent to essaydetail.
     */
    var id = 0
    /**
     * 1-based comment page: set to 1 by pull-to-refresh, raised by load-more, and replaced by
     * Utils.failedPage when a comment request fails.
     */
    var page = 1
    var adapter = CommentAdapter()
    /**
     * Backing list given to the adapter: page 1 replaces it with the response list, and later
     * pages append to it.
     */
    var list: MutableList<CommentBean.DataBean.ListBean> = ArrayList()
    override fun getViewBinding(): ActivityDongTaiDetailBinding {
        return ActivityDongTaiDetailBinding.inflate(layoutInflater)
    }

    /**
     * Moves the title bar down by the status bar height, then routes six views' clicks to onClick.
     */
    override fun initView() {
        (binding.rlTitle.getLayoutParams() as RelativeLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)
        id = intent.getIntExtra("id", 0)
        binding.ivBack.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        binding.llLike.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.tvFabu.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        adapter.setEmptyView(R.layout.empty_layout)
        // Refresh reloads the detail before the comments because getComment needs bean's post id;
        // getComment then ends the refresh.
        binding.refresh.setOnRefreshListener {
            page = 1
            initData()
        }
        binding.refresh.setOnLoadMoreListener {
            // Comments are paged by the post's id, so with no detail yet the pull just ends.
            if (bean?.data == null) {
                binding.refresh.finishLoadMore(false)
                return@setOnLoadMoreListener
            }
            page++
            getComment()
        }


    }

    override fun initData() {
        OkGo.post<String>(ApiClient.essaydetail).params("id", id).execute(object :
            MyStringCallBack() {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: " + body)
                // bean is replaced on every success; when data is null, no view changes and
                // getComment is not called.
                bean = JSONObject.parseObject(body, DongTaiDetailBean::class.java)
                bean?.data?.let {
                    binding.ivAvatar.setImageURI(ApiClient.avatarUrl + it.avatar)
                    binding.tvContent.text = it.content
                    binding.tvName.text = it.nickname
                    binding.tvLike.text = it.nice.toString()
                    // Only the first image is shown, and only when the list is not empty.
                    if (it.images.size > 0)
                        binding.ivImage.setImageURI(ApiClient.avatarUrl + it.images[0])
                    if (it.isnice == 1) {
                        binding.ivLike.setImageResource(R.drawable.icon_like_s)
                    } else {
                        binding.ivLike.setImageResource(R.drawable.icon_like)
                    }
                    if (it.isfans == 1) {
                        binding.tvFollow.text = "已关注"
                    } else {
                        binding.tvFollow.text = "关注"
                    }
                    // The delete icon is shown only when the current user wrote the post.
                    if (MyApplication.userId == bean?.data?.uid) {
                        binding.ivDelete.visibility = View.VISIBLE
                    } else {
                        binding.ivDelete.visibility = View.GONE
                    }
                    binding.tvTime.text = it.create_time
                    // Comments are loaded here, only after bean holds data, so getComment's bean!!
                    // has a value.
                    getComment()
                    // The author gets no follow button; INVISIBLE keeps the button's space in the
                    // layout.
                    if (bean?.data != null && MyApplication.userId == bean?.data!!.uid) {
                        binding.tvFollow.visibility = View.INVISIBLE
                    } else {
                        binding.tvFollow.visibility = View.VISIBLE
                    }

                }

            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // A failed detail request only ends the refresh as failed; the old bean and views
                // stay.
                binding.refresh.finishRefresh(false)
            }
        })
    }

    fun getComment() {
        OkGo.post<String>(ApiClient.commentlist).params("essay_id", bean!!.data.id)
            .params("page", page).execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val commentBean = JSONObject.parseObject(body, CommentBean::class.java)
                    // Page 1 replaces the list, e.g. after a refresh. A later page appends its
                    // items, or ends load-more with no more data when empty, and the list is left
                    // as it was.
                    if (page == 1) {
                        list = commentBean.data.list
                        binding.refresh.finishRefresh()
                    } else {
                        if (commentBean.data.list.size > 0) {
                            list.addAll(commentBean.data.list)
                            binding.refresh.finishLoadMore()
                        } else {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    adapter.setList(list)

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // The failed page count goes through Utils.failedPage, and its result becomes
                    // the page that the next load-more raises.
                    page = Utils.failedPage(binding.refresh, page)
                }
            })
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.llLike) {
            bean?.data?.let { data ->
                OkGo.post<String>(ApiClient.usernice).params("id", data.id).execute(object :
                    StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val bean =
                            JSONObject.parseObject(response?.body(), BaseBean::class.java)
                        ToastUtils.showShort(bean.msg)
                        // Code 1 counts as liked: 5 likes become 6 with the filled icon. Any other
                        // code counts as unliked: 5 become 4 with the outline icon. The server
                        // message is shown in both cases.
                        if (bean.code == 1) {
                            data.nice = data.nice + 1
                            binding.ivLike.setImageResource(R.drawable.icon_like_s)
                            data.isnice = 1
                            binding.tvLike.text = data.nice.toString()
                        } else {
                            data.nice = data.nice - 1
                            binding.ivLike.setImageResource(R.drawable.icon_like)
                            data.isnice = 0
                            binding.tvLike.text = data.nice.toString()
                        }
                    }

                })
            }

        } else if (v == binding.tvFollow && bean?.data != null) {
            OkGo.post<String>(ApiClient.focus).params("id", bean!!.data.uid)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        // The label is toggled from its current text, not from the response. "关注"
                        // becomes "取消关注", and any other text, including "已关注" set at load, becomes
                        // "关注".
                        if (binding.tvFollow.text.equals("关注")) {
                            binding.tvFollow.text = "取消关注"
                        } else {
                            binding.tvFollow.text = "关注"
                        }
                    }
                })
        } else if (v == binding.ivAvatar && bean?.data != null) {
            val intent = Intent(this, UserActivity::class.java)
            // Opens the author's page, passing the post's uid as the "userId" extra.
            intent.putExtra("userId", bean!!.data.uid)
            startActivity(intent)
        } else if (v == binding.tvFabu && bean?.data != null) {
            // Only an empty field is rejected; text made only of spaces is still sent, since only
            // the length is checked.
            if (binding.etInput.text.length == 0) {
                ToastUtils.showShort("请输入评论内容")
                return
            }
            OkGo.post<String>(ApiClient.comment).params("essay_id", bean!!.data.id)
                .params("content", binding.etInput.text.toString())
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(body: String) {
                        Log.e(TAG, "onSuccess: " + body)
                        ToastUtils.showShort("评论成功")
                        // autoRefresh runs the refresh listener, which reloads the detail and page
                        // 1 of comments, so the new comment is shown; the field is then cleared.
                        binding.refresh.autoRefresh()
                        binding.etInput.setText("")
                    }

                })
        } else if (v == binding.ivDelete) {
            // The delete request is sent only after the user confirms with the positive button;
            // cancel just closes the dialog.
            val dialog = AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除该动态？")
                .setPositiveButton("删除") { dialog, which ->
                    OkGo.post<String>(ApiClient.essaydel).params("id", bean!!.data.id)
                        .execute(object : StringCallback() {
                            override fun onSuccess(response: Response<String>?) {
                                Log.e(TAG, "onSuccess: " + response?.body())
                                ToastUtils.showShort("删除成功")
                                // Returns result code 152 to the launching activity, then closes
                                // this screen.
                                setResult(152)
                                finish()
                            }
                        })
                }
                .setNegativeButton("取消", null)
                .create()
            dialog.show()
        }
    }
}
