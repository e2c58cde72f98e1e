/*
 * Lets the user search a list of users shown as a two-column grid and open a tapped user's page.
 * The request sends the current search text and a page number to ApiClient.user_list. Every
 * trigger (the IME search action, the search button, pull-to-refresh, load-more and the first load
 * in initView) sets the shared page field before calling getData. getData remembers which page it
 * asked for, so a response that arrives after page has moved on is dropped. Page 1 replaces the
 * list, later pages append to it, and an empty later page ends paging.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zalvavia.voice_chat_actor.adapter.HomeAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.HomeBean
import com.zalvavia.voice_chat_actor.databinding.ActivitySearchBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Utils
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class SearchActivity : BaseActivity<ActivitySearchBinding>(){
    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    var adapter = HomeAdapter()
    /**
     * Backs the adapter's positions, because the item click indexes it by position. Page 1
     * replaces it with the response's list and later pages append to it, each followed by
     * adapter.setList so the two stay in step.
     */
    var list = mutableListOf<HomeBean.DataBean.ListBean>()
    override fun initView() {
        (binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)
        binding.tvSearch.setOnClickListener(this)
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能在此实现
                    page = 1
                    getData()
                    KeyboardUtils.hideSoftInput(binding.etSearch);
                    return true;
                }
                return false;
            }

        })
        binding.ivBack.setOnClickListener(this)
        binding.recyclerview.setLayoutManager(GridLayoutManager(this, 2))
        binding.recyclerview.setAdapter(adapter)
        binding.refresh.setOnRefreshListener(OnRefreshListener {
            page = 1
            getData()
        })
        // i is the adapter position, valid for list only while list is the same data last passed
        // to adapter.setList.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val intent = Intent(this, UserActivity::class.java)
            intent.putExtra("userId", list[i].id)
            startActivity(intent)
        }
        binding.refresh.setOnLoadMoreListener(OnLoadMoreListener {
            // The page number is raised before the request goes out; if it fails, onError replaces
            // it with the value from Utils.failedPage.
            page++
            getData()
        })
        // The first page loads with whatever etSearch holds before the user types.
        page = 1
        getData()
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    override fun initData() {

    }
    /**
     * Page number of the latest request; shared by all triggers and read by getData's callbacks to
     * detect stale responses.
     */
    var page = 1
    fun getData() {
        // Example: a load-more sets page to 3 and sends, then the user searches, setting page to
        // 1; the page-3 reply has asked 3 ≠ page 1, so it only closes the load-more indicator.
        val asked = page
        // The search text is read when each request is built, so a load-more uses the box's
        // current text, not the text of the earlier search.
        OkGo.post<String>(ApiClient.user_list).params("search",binding.etSearch.text.toString()).params("page", page).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                Log.e(TAG, "onSuccess: $body")
                if (asked != page) { // 新的搜索已开始：旧的加载更多只收起
                    binding.refresh.finishLoadMore()
                    return
                }
                val bean = JSONObject.parseObject(body, HomeBean::class.java)
                // The first page replaces the list and closes the pull-to-refresh indicator.
                if(page==1){
                    list = bean.data.list
                    adapter.setList(list)
                    binding.refresh.finishRefresh()
                }else{
                    // An empty later page closes load-more and sets no-more-data, which stops
                    // further load-more calls.
                    if (bean.data.list.isNotEmpty()) {
                        list.addAll(bean.data.list)
                        adapter.setList(list)
                        binding.refresh.finishLoadMore()
                    } else {
                        binding.refresh.finishLoadMore()
                        binding.refresh.setNoMoreData(true)
                    }
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // A stale failure only closes load-more; a current one hands page to
                // Utils.failedPage and keeps its result as the new page.
                if (asked != page) binding.refresh.finishLoadMore() else page = Utils.failedPage(binding.refresh, page)
            }
        })
    }

    override fun onClick(v: View) {
        if(v==binding.tvSearch){
            page = 1
            getData()
            KeyboardUtils.hideSoftInput(binding.etSearch);
        }else if(v==binding.ivBack){
            finish()
        }
    }
}
