/*
 * Runs the coin recharge screen. It loads the balance and the coin packages from `usercoin` on
 * every resume and whenever an `UPDATA_ACTION` broadcast arrives. Tapping a package posts
 * `buycoin` with the payment way picked by the two tabs. The returned order id then goes to either
 * `weChatPay` (a `PayReq` sent through `MyApplication.api`) or `aliPay` (`PayTask` on a worker
 * thread, with its result passed back through `mHandler`). A successful Alipay result sends
 * `UPDATA_ACTION`, which this activity's own receiver catches to reload the data.
 */
package com.zalvavia.voice_chat_actor.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelpay.PayReq
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.R
import com.zalvavia.voice_chat_actor.adapter.RechargeAdapter
import com.zalvavia.voice_chat_actor.base.BaseActivity
import com.zalvavia.voice_chat_actor.bean.PayResult
import com.zalvavia.voice_chat_actor.bean.RechargeBean
import com.zalvavia.voice_chat_actor.bean.WeChatPayBean
import com.zalvavia.voice_chat_actor.databinding.ActivityMyRechargeBinding
import com.zalvavia.voice_chat_actor.http.ApiClient
import com.zalvavia.voice_chat_actor.http.MyStringCallBack
import com.zalvavia.voice_chat_actor.utils.Contacts
import com.zalvavia.voice_chat_actor.utils.StatusBarUtil

class MyRechargeActivity : BaseActivity<ActivityMyRechargeBinding>() {

    /**
     * Starts false, so an order is paid with Alipay unless the WeChat tab was tapped. Only
     * `onClick` changes it, and the item click reads it twice: once for the `payway` parameter and
     * once to pick the pay method.
     */
    var isWechat = false
    /**
     * Replaced wholesale by `getData` and handed to the adapter, so an adapter position `i`
     * indexes the same entry here when a package is bought.
     */
    var list: List<RechargeBean.DataBean.CoinlistBean> = ArrayList()
    var adapter = RechargeAdapter()


    override fun getViewBinding(): ActivityMyRechargeBinding {
        return ActivityMyRechargeBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the `registerReceiver` call in `initView`; both use the same `receiver`
        // instance.
        unregisterReceiver(receiver)
    }


    override fun initView() {
        val filter = IntentFilter()
        filter.addAction(Contacts.UPDATA_ACTION)
        registerReceiver(receiver, filter)

        val layoutParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        // Pushes the title bar below the status bar.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.tvZhifubao.setOnClickListener(this)
        binding.tvWeixin.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvDetail.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        // `i` is the tapped adapter position and is used directly as an index into `list`.
        adapter.setOnItemClickListener { adapter, view, i ->

            val that = this
            that.showWaitDialog("获取订单中...")
            OkGo.post<String>(ApiClient.buycoin)
                .params("coin", that.list[i].coin)
                .params("money", that.list[i].money)
                .params("type", 1)
                .params("key", 1)
                .params("payway", if (isWechat) "微信" else "支付宝")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String?>?) {
                        val jsonObject = JSONObject.parseObject(response?.body())
                        // A true `code` means the order was created and `data` holds its id. The
                        // wait dialog is left open on this path; the `onFinish` of `aliPay` or
                        // `weChatPay` closes it.
                        if (jsonObject.getBooleanValue("code")) {
                            val orderId = jsonObject.getString("data")
                            if (isWechat) {
                                that.weChatPay(orderId)
                            } else {
                                that.aliPay(orderId)
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.getString("msg"))
                            that.dismissWaitDialog()
                        }
                    }

                    override fun onError(response: Response<String?>?) {
                        super.onError(response)
                        ToastUtils.showShort(response?.message())
                        that.dismissWaitDialog()
                    }
                })
        }

    }

    /**
     * Fetches the order string for the given order id from `alipay_before` and hands it to Alipay.
     * `payV2` blocks while the Alipay flow runs, so it is called on a new thread, and its result
     * map travels to `mHandler` in a `Message`. `onFinish` runs right after `onSuccess` returns,
     * so the dialog closes while payment is still in progress.
     */
    internal fun aliPay(orderId: String) {
        val that = this
        OkGo.post<String>(ApiClient.alipay_before)
            .params("order_id", orderId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    val jsonObject = JSONObject.parseObject(response?.body())
                    val orderInfo: String = jsonObject.getString("data")
                    val thread = Thread {
                        val result: Map<String, String> =
                            PayTask(that).payV2(orderInfo, true)
                        val msg = Message()
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    thread.start()
                }

                override fun onFinish() {
                    that.dismissWaitDialog()
                }
            })
    }

    /**
     * Parses `wxpay_before` into a `PayReq` and sends it through `MyApplication.api`. The request
     * is built only when `data.values` is null; any other value shows an error toast. No payment
     * result is handled in this method.
     */
    internal fun weChatPay(orderId: String) {

        val that = this
        OkGo.post<String>(ApiClient.wxpay_before)
            .params("order_id", orderId)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val weChatPayBean = JSONObject.parseObject(body, WeChatPayBean::class.java)
                    if (weChatPayBean.data.values == null) {
                        val req = PayReq()
                        req.appId = weChatPayBean.data.appid
                        req.partnerId = weChatPayBean.data.partnerid
                        req.prepayId = weChatPayBean.data.prepayid
                        req.packageValue = weChatPayBean.data.packageX
                        req.nonceStr = weChatPayBean.data.noncestr
                        // `PayReq.timeStamp` is a String, so the numeric timestamp is converted.
                        req.timeStamp = weChatPayBean.data.timestamp.toString()
                        req.sign = weChatPayBean.data.sign
                        MyApplication.api.sendReq(req)
                    } else {
                        ToastUtils.showShort("支付错误")
                    }
                }

                override fun onFinish() {
                    that.dismissWaitDialog()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes back into view, for example after returning from
        // another app.
        getData()
    }

    /**
     * Posts `usercoin`, then replaces `list`, refreshes the adapter and shows the coin balance.
     * Any earlier list is discarded.
     */
    fun getData() {
        val that = this
        OkGo.post<String>(ApiClient.usercoin)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {
                    val rechargeBean = JSONObject.parseObject(body, RechargeBean::class.java)
                    that.list = rechargeBean.data.coinlist
                    that.adapter.setList(that.list)
                    that.binding.tvCoin.text = rechargeBean.data.coin
                }
            })
    }

    /**
     * The tapped payment tab gets size 16 and color `text_25`, and the other gets 14 and
     * `text_b6`. Only the flag changes here; nothing is sent until a package is tapped.
     */
    override fun onClick(v: View) {
        if (v == binding.tvZhifubao) {
            binding.tvZhifubao.setTextColor(getColors(R.color.text_25))
            binding.tvZhifubao.textSize = 16f
            binding.tvWeixin.textSize = 14f
            binding.tvWeixin.setTextColor(getColors(R.color.text_b6))
            isWechat = false
        } else if (v == binding.tvWeixin) {
            binding.tvWeixin.setTextColor(getColors(R.color.text_25))
            binding.tvWeixin.textSize = 16f
            binding.tvZhifubao.textSize = 14f
            binding.tvZhifubao.setTextColor(getColors(R.color.text_b6))
            isWechat = true
        } else if (v == binding.ivBack) {
            finish()
        } else if (v == binding.tvDetail) {
            startActivity(CoinInfoActivity::class.java)
        }
    }


    // 更新数据
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Reacts only to `UPDATA_ACTION` and ignores any other action.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Contacts.UPDATA_ACTION -> getData()
            }
        }
    }

    /**
     * Created with no looper argument while the activity is being constructed, so it runs on that
     * thread's looper. `handleMessage` therefore runs on that thread, not on the payment thread.
     * The `obj` must be the map posted by `aliPay`, or the cast fails.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val result = msg.obj as Map<String, String>
            val resultItem = PayResult(result)
            val resultStatus: String? = resultItem.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功")
                val intent = Intent(Contacts.UPDATA_ACTION)
                // This broadcast reaches this activity's own `receiver`, which calls `getData` to
                // show the new balance.
                sendBroadcast(intent)
                Log.e(TAG, "handleMessage: " + resultItem.result)
            } else {
                ToastUtils.showShort("支付失败")
            }
        }
    }
}
