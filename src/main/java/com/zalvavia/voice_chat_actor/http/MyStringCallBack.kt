/*
 * Wraps OkGo's StringCallback so a request can show a wait dialog while it runs and so each
 * response is checked for a JSON "code" before a subclass sees it. onStart shows the dialog when
 * isDialog is set, and onFinish dismisses it. onSuccess parses the body, passes it to the abstract
 * onSuccess(String) only when code is "0", and otherwise shows the server's msg as a toast.
 * Subclasses implement only onSuccess(body).
 */
package com.zalvavia.voice_chat_actor.http

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.base.Request
import com.zalvavia.voice_chat_actor.view.WaitDialog

import okhttp3.Response

abstract  class MyStringCallBack : StringCallback {

    /**
     * Created lazily on the first onStart and reused for later requests made with the same
     * callback instance.
     */
    private var waitDialog: WaitDialog? = null
    private  var message: String = "加载中..."
    private  var context: Context?=null
    private  var isDialog = false

    /**
     * With this constructor no dialog is ever shown and context stays null.
     */
    constructor() {
        this.isDialog = false
    }

   /**
    * The context is used only when isDialog is true, to build the WaitDialog.
    */
   public  constructor(context: Context?, isDialog:Boolean) {
        this.context = context
        this.isDialog = isDialog
    }

    public constructor(context: Context?, isDialog:Boolean,  message: String) {
        this.context = context
        this.isDialog = isDialog
        this.message = message
    }

    override fun convertResponse(response: Response): String {

        return super.convertResponse(response)
    }

    override fun onStart(request: Request<String, out Request<*, *>>?) {
        super.onStart(request)
        if (isDialog) {
            if (waitDialog==null){
                waitDialog=WaitDialog(context)
            }
            waitDialog!!.setMessage(message)
            // Checking isShowing keeps a dialog that is already visible from being shown again.
            if (!waitDialog!!.isShowing)
                waitDialog!!.show()

        }
    }



    override fun onCacheSuccess(response: com.lzy.okgo.model.Response<String>) {
        super.onCacheSuccess(response)
    }

    override fun onError(response: com.lzy.okgo.model.Response<String>) {
        super.onError(response)

    }

    /**
     * Dismisses the dialog opened in onStart; if onStart never created one, there is nothing to
     * close.
     */
    override fun onFinish() {
        super.onFinish()
        if (isDialog) {
            if (waitDialog!=null)
               waitDialog!!.dismiss()
        }
    }

    override fun uploadProgress(progress: Progress) {
        super.uploadProgress(progress)
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
        // A body that is not a JSON object gives null here and goes to the response-level onError
        // rather than to the toast.
        var jsonObject = try { JSONObject.parseObject(response.body()) } catch (e: Exception) { null }
        if (jsonObject == null) { onError(response); return }
        var code = jsonObject.getString("code")
        var msg = jsonObject.getString("msg")
        // fastjson's getString turns a numeric code into text, so {"code":0} and {"code":"0"} both
        // pass, while {"code":1,"msg":"expired"} shows "expired".
        if ("0" == code) {
            // The subclass receives the raw body string and must parse the fields it needs itself.
            onSuccess(response.body())

        } else {
            onError(msg)
        }
    }

    abstract fun onSuccess(body: String)


    /**
     * A null or empty msg shows no toast.
     */
    fun onError(str: String?) {
        if (str.isNullOrEmpty())
            return

        ToastUtils.showShort(str)
    }


}
