/*
 * Runs a JavaScript bridge for fragments that show a WebView. JsBridgeImpl parses JSON commands
 * from the page and, on the UI thread, sends them to image sharing, image saving, URL opening,
 * screen navigation or a photo picker. Images arrive as base64 data URIs, which stringToBitmap
 * decodes before handleShare or saveWeixinImg use them. Saving parks the bitmap in mBitmap until
 * the storage-permission callback fires. A picked photo returns through onActivityResult, is
 * encoded into JSON and passed to the page's selectedImage function.
 */
package com.lorvino.android.base

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.lorvino.android.R
import com.lorvino.android.app.assets.view.AssetsActivity
import com.lorvino.android.app.my.view.impl.InvitedInfoActivity
import com.lorvino.android.app.my.view.impl.NewRegisterActivity
import com.lorvino.android.app.otc.view.impl.BankCardManagerActivity
import com.lorvino.android.share.ShareDialog
import com.lorvino.android.share.WXShareHelper
import com.lorvino.android.share.webview.JsInterface
import com.lorvino.android.utils.AppUpdateUtils
import com.lorvino.android.utils.BitmapFileUtils
import com.lorvino.android.utils.ImageUtils
import com.lorvino.android.view.LoadHtmlActivity
import com.lorvino.android.utils.LoginDialogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.google.zxing.util.Util
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vallavo.common.ui.PermissionHelper
import com.network.framework.mvp.BaseMvpPresenter
import com.network.framework.mvp.IMvpView
import org.json.JSONException
import org.json.JSONObject

/**
 * P is only passed through to BaseFragment. The fragment is the permission callback for the
 * save-image request, while handleShare supplies its own callback.
 */
abstract class JSBaseFragment<P : BaseMvpPresenter<IMvpView>> : BaseFragment<P>(), PermissionHelper.PermissionCallback {

    /**
     * Runs when the page sends back through the bridge.
     */
    protected abstract fun backHandle()
    /**
     * Returns null before the view exists or after it is destroyed. selectedImage casts the result
     * to WebView, so the layout needs a WebView with id mWebView.
     */
    open fun findView(id: Int): View? = view?.findViewById(id)
    /**
     * Hook called after super.onDestroyView so subclasses can drop view references. The default
     * does nothing.
     */
    open fun releaseView() {}

    /**
     * Object handed to the web page. Each call it receives is handled on the activity's UI thread.
     */
    val jsBridge: JsInterface = JsBridgeImpl()

    /**
     * Storage permissions requested before a bitmap is written out, both for saveImg and for the
     * share dialog's system share.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    //选择图片并返回图片内容给web
    private fun selectImages() {
        // The picker cannot be launched without an attached activity.
        if (activity == null) return
        // Request code 10001 is the value onActivityResult checks to recognise the picker's
        // result.
        LoginDialogUtils.launchPhotoPickerFragment(this@JSBaseFragment, 10001)
    }

    // Decodes a data URI ("<header>,<base64>") into a bitmap, or null on failure
    fun stringToBitmap(imgData: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {

            // Splits on commas and drops trailing empty parts. For "data:image/png;base64,AAAA"
            // index 1 is "AAAA". Input with no comma makes sbs[1] throw, which the catch turns
            // into a null result.
            val sbs = imgData.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val data = sbs[1]

            // Invalid base64 throws and is caught. Bytes that are not an image make
            // decodeByteArray return null instead.
            val b = Base64.decode(data, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(b, 0, b.size)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return bitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null intent, or any request code other than 10001, is ignored.
        if (data != null) {
            if (requestCode == 10001) {
                val selectedImages = BGAPhotoPickerActivity.getSelectedPhotos(data)
                //用户选择的图片路径
                val image = selectedImages[0]
                // An unreadable file decodes to null, and then nothing reaches the page.
                val profileBitmap = BitmapFactory.decodeFile(image) ?: return
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    val sizeInfo = profileBitmap.allocationByteCount.toString() + " from  " + selectedImages[0]
                }
                // The bitmap is base64-encoded and wrapped as JSON. A null result means nothing is
                // sent.
                val imageJson = ImageUtils.toImageJson(ImageUtils.encodeBase64(profileBitmap))
                if (imageJson != null) {
                    selectedImage(imageJson)
                }
            }
        }
    }

    /**
     * Bitmap waiting for the permission result. saveWeixinImg sets it and onPermissionGranted
     * reads it, so a second save before the callback replaces the first bitmap.
     */
    private var mBitmap: Bitmap? = null
    override fun onPermissionGranted() {
        // Reached for the 2001 request from saveWeixinImg, which passes this fragment as the
        // callback. handleShare's 2002 request goes to its own listener object instead.
        if (BitmapFileUtils.trySaveBitmap(mBitmap, activity)) {
            Toast.makeText(activity, getString(R.string.redpacket_save_success), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity, getString(R.string.redpacket_save_error), Toast.LENGTH_LONG).show()
        }
    }


    override fun onPermissionDenied() {
        Toast.makeText(activity, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
    }

    override fun initData() {
        // The same id string is used both to create the client and to register the app. The share
        // actions in handleShare need this client.
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
        if (wxApi != null) {
            wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
        }
    }


    private fun saveWeixinImg(bitmap: Bitmap) {
        mBitmap = bitmap
        // Saving waits for the permission result. The fragment's grant or deny callback then
        // reports the outcome in a toast.
        PermissionHelper.requestPermissions(activity, 2001, PERMISSIONS, this@JSBaseFragment)
    }

    private fun shareWeixin(scene: Int, shareUrl: String, title: String, disgest: String, thumb: String) {
        // The thumbnail is loaded asynchronously. The message is built and sent only in
        // onResourceReady, so a failed load sends nothing.
        Glide.with(activity).load(thumb).asBitmap().into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>) {
                val helper = WXShareHelper.Builder(activity)
                helper.setThumbnail(resource)
                helper.setTitle(title)
                helper.prepareRequest("")
                helper.setDescription(disgest)
                helper.setWebpageUrl(shareUrl)
                // scene comes unchanged from startShare's buttons.
                helper.build().sendMessage(scene)
            }

        })

    }

    /**
     * Created in initData and dereferenced with !! by the handleShare dialog actions.
     */
    private var wxApi: IWXAPI? = null


    private fun openUrl(url: String, type: String, title: String) {
        val intent = Intent()
        // "inapp" opens LoadHtmlActivity with the given title. An empty type or "system" uses
        // ACTION_VIEW. Any other type does nothing.
        if (type == "inapp") {
            intent.setClass(activity, LoadHtmlActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            startActivity(intent)

        } else if (TextUtils.isEmpty(type) || type == "system") {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    private fun handleShare(bitmap: Bitmap) {
        // The listener is also the permission callback. That way the system-share request resolves
        // into this object's onPermissionGranted, not the fragment's.
        val dialog = ShareDialog(activity!!, object : ShareDialog.ShareClickListen, PermissionHelper.PermissionCallback {
            override fun share() {
                PermissionHelper.requestPermissions(activity, 2002, PERMISSIONS, this)
            }

            override fun WXContacts() {
                // The full bitmap is the shared image. A 100x100 scaled copy supplies the
                // thumbnail bytes and is recycled once they are taken.
                val imgObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                val bmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
                msg.thumbData = Util.bmpToByteArray(bmp, true)
                bmp.recycle()

                val req = SendMessageToWX.Req()
                // The current time in milliseconds serves as the request's transaction id.
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                // This button posts to WXSceneTimeline. WXFriend below is the same except that it
                // uses WXSceneSession.
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                wxApi!!.sendReq(req)
            }

            override fun WXFriend() {
                val imgObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                val bmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
                msg.thumbData = Util.bmpToByteArray(bmp, true)
                bmp.recycle()
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxApi!!.sendReq(req)
            }

            override fun onPermissionGranted() {
                // The bitmap is written to storage first. A null file means nothing is shared.
                val file = BitmapFileUtils.saveBitmapToSdcard(bitmap, activity)
                if (file != null ) {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // From API 24 on, the file is exposed as a content URI through the
                    // FileProvider authority. On API 23 and below, a plain file URI is attached.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        val contentUri = FileProvider.getUriForFile(activity!!, AppUpdateUtils.getFileProviderAuthority(), file)
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    } else {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                    }
                    shareIntent.type = "image/*"
                    startActivity(Intent.createChooser(shareIntent, this@JSBaseFragment.getString(R.string.more_share)))
                }
            }

            override fun onPermissionDenied() {

            }
        })
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclass cleanup runs after the base class has handled the view teardown.
        releaseView()
    }

    private fun selectedImage(selectedImage: JSONObject) {
        // evaluateJavascript exists from API 19. Older versions run the same script by loading it
        // as a javascript: URL. The JSONObject's text is inlined as the call's argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            (findView(R.id.mWebView) as WebView).evaluateJavascript("javascript:selectedImage($selectedImage)", null)
        } else {
            (findView(R.id.mWebView) as WebView).loadUrl("javascript:selectedImage($selectedImage)")
        }
    }

    private inner class JsBridgeImpl : JsInterface {

        override fun sendCommand(cmd: String) {
            // Handling touches views and starts activities, so it is posted to the UI thread.
            activity!!.runOnUiThread {

                var command: JSONObject? = null

                try {
                    command = JSONObject(cmd)
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }

                // Malformed JSON is logged and the command is dropped.
                if (command == null) return@runOnUiThread
                val cmdstr = command.optString("command")

                val jsondata = command.optString("data")
                // data is decoded for every command. When it is missing, optString gives "", which
                // decodes to null, so the image branches skip.
                val bitmap = stringToBitmap(jsondata)

                // The checks are separate ifs, but since the command names differ, at most one
                // branch runs.
                if ("shareImg" == cmdstr && bitmap != null) {
                    handleShare(bitmap)
                }

                if ("saveImg" == cmdstr && bitmap != null) {
                    saveWeixinImg(bitmap)
                }

                // url, type and title are read from the top level of the command, not from data.
                // Missing keys become empty strings, so an absent type opens the system viewer.
                if ("openUrl" == cmdstr) {
                    val url = command.optString("url")
                    val openTye = command.optString("type")
                    val title = command.optString("title")
                    openUrl(url, openTye, title)
                }

                // Each routeTo command opens a fixed screen through navigateTo.
                if ("routeToAsset" == cmdstr) {
                    navigateTo(AssetsActivity::class.java)
                }
                if ("selectImage" == cmdstr) {
                    selectImages()
                }
                if ("routeToInvite" == cmdstr) {
                    navigateTo(InvitedInfoActivity::class.java)
                }
                if ("routeToRegister" == cmdstr) {
                    navigateTo(NewRegisterActivity::class.java)
                }
                if ("routeToBankcard" == cmdstr) {
                    navigateTo(BankCardManagerActivity::class.java)
                }
            }
        }

        /**
         * Shows a share dialog for a web link. The WX buttons send a web-page message with a
         * thumbnail, and the generic share sends the URL as plain text.
         */
        override fun startShare(shareUrl: String, title: String, thumb: String, disgest: String) {
            activity!!.runOnUiThread {
                val dialog = ShareDialog(activity!!, object : ShareDialog.ShareClickListen {
                    override fun WXContacts() {
                        activity!!.runOnUiThread {
                            // This button passes scene 2 and WXFriend passes 1. The value reaches
                            // sendMessage unchanged.
                            shareWeixin(2, shareUrl, title, disgest, thumb)
                        }
                    }

                    override fun WXFriend() {
                        activity!!.runOnUiThread {
                            shareWeixin(1, shareUrl, title, disgest, thumb)
                        }
                    }

                    override fun share() {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
                        shareIntent.type = "text/plain"
                        // Text sharing writes no file, so no storage permission is requested here.
                        startActivity(Intent.createChooser(shareIntent, this@JSBaseFragment.getString(R.string.more_share)))
                    }
                })
                dialog.show()
            }
        }

        override fun back() {
            backHandle()
        }
    }
}
