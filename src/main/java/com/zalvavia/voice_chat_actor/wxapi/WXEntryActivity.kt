/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the incoming intent to the shared
 * api, which calls onReq or onResp on this activity. onResp turns a successful payment into a
 * global broadcast and an approved login into a local broadcast carrying code and state. It shows
 * a toast on denial or cancel, then finishes the activity.
 */
package com.zalvavia.voice_chat_actor.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zalvavia.voice_chat_actor.MyApplication
import com.zalvavia.voice_chat_actor.utils.Contacts

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //如果没回调onResp，八成是这句没有写
        MyApplication.api.handleIntent(this.intent, this)
    }

    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current, so later reads see this callback rather than the one
        // that first launched the activity.
        setIntent(intent)
        MyApplication.api.handleIntent(intent, this)
    }

    // 接收返回的数据
    fun handleIntent(intent: Intent?) {
        // Builds the auth response from the extras. Only denial and cancel finish here, so success
        // or any other error code leaves the activity open.
        val result = SendAuth.Resp(intent?.extras)
        if (result.errCode != BaseResp.ErrCode.ERR_OK) {
            if (result.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                ToastUtils.showShort("拒绝授权")
                finish()
            } else if (result.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showShort("取消授权")
                finish()
            }
        }
    }

    override fun onReq(rep: BaseReq) {
        Log.d("onPayFinish", "onPayFinish,errCode=" + rep)
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.d("onPayFinish", "onPayFinish,errCode=" + resp.errCode)
            // Zero equals ERR_OK; any other code sends no broadcast.
            if (resp.errCode == 0) {
                this.sendBroadcast(Intent(Contacts.UPDATA_ACTION))
            }
        } else if (resp is SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {//用户同意
                val intent = Intent(Contacts.WECHAT_LOGIN_ACTION)
                // setPackage limits delivery to this app's own package.
                intent.setPackage(this.packageName)
                intent.putExtra("code", resp.code)
                intent.putExtra("state", resp.state)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                ToastUtils.showShort("拒绝授权")
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showShort("取消授权")
            }
        }
        // Runs after every response type, including ones neither branch matched.
        finish()
    }
}
