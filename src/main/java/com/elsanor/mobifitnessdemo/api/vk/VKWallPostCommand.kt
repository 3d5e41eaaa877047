/*
 * Runs inside the VK SDK's ApiCommand, so onExecute makes every request synchronously through the
 * given VKApiManager, one after another. The order is fixed: one upload-server lookup, then an
 * upload and a save per photo, then wall.post with the collected attachments. Values are read with
 * org.json getters, which throw JSONException when a key is missing, and that aborts the whole
 * command.
 */
package com.elsanor.mobifitnessdemo.api.vk

import android.net.Uri
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.VKApiResponseParser
import com.vk.api.sdk.VKHttpPostCall
import com.vk.api.sdk.VKMethodCall
import com.vk.api.sdk.internal.ApiCommand
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Posts a message on the logged-in user's VK wall with the links and photos attached. Each photo
 * is first uploaded to the wall upload server and saved; the command returns the new post's id.
 */
class VKWallPostCommand(
    private val message: String,
    private val links: List<String>,
    private val photos: List<Uri>
) : ApiCommand<Int>() {

    override fun onExecute(manager: VKApiManager): Int {
        // With no photos, no upload server is requested. Otherwise one URL is fetched and reused
        // for every photo, so 3 photos cost 1 + 3×2 calls before the post.
        val attachments = if (photos.isEmpty()) emptyList() else {
            val uploadUrl = getUploadUrl(manager)
            photos.map { uploadPhoto(manager, uploadUrl, it) }
        }
        // Photo attachments come before links in the comma-joined attachments argument. For
        // example, one photo and one link give "photo<owner id>_<id>,<link>". When both lists are
        // empty, the argument is left out.
        val call = VKMethodCall.Builder()
            .method("wall.post")
            .args("message", message)
            .version(manager.config.version)
        (attachments + links).takeIf { it.isNotEmpty() }?.let { call.args("attachments", it.joinToString(",")) }
        // Only the post_id field of the response object is read; the rest is ignored.
        return manager.execute(call.build(), VKApiResponseParser { response ->
            JSONObject(response).getJSONObject("response").getInt("post_id")
        })
    }

    private fun getUploadUrl(manager: VKApiManager): String {
        val call = VKMethodCall.Builder()
            .method("photos.getWallUploadServer")
            .version(manager.config.version)
            .build()
        // The returned upload_url is the address every photo in this command is sent to.
        return manager.execute(call, VKApiResponseParser { response ->
            JSONObject(response).getJSONObject("response").getString("upload_url")
        })
    }

    /**
     * Uploads one photo and saves it on the wall album; returns its attachment name
     * ("photo<owner id>_<id>").
     */
    private fun uploadPhoto(manager: VKApiManager, uploadUrl: String, photo: Uri): String {
        // The file goes as multipart field "photo" named image.jpg, with a 5-minute timeout and up
        // to 3 retries.
        val uploadCall = VKHttpPostCall.Builder()
            .url(uploadUrl)
            .args("photo", photo, "image.jpg")
            .timeout(UPLOAD_TIMEOUT_MILLIS)
            .retryCount(RETRY_COUNT)
            .build()
        // The upload reply's server, photo and hash values are passed unchanged to
        // photos.saveWallPhoto.
        val uploaded = manager.execute(uploadCall, null, VKApiResponseParser { response ->
            JSONObject(response)
        })
        val saveCall = VKMethodCall.Builder()
            .method("photos.saveWallPhoto")
            .args("server", uploaded.getString("server"))
            .args("photo", uploaded.getString("photo"))
            .args("hash", uploaded.getString("hash"))
            .version(manager.config.version)
            .build()
        // Only the first element of the response array is used to build the attachment name.
        return manager.execute(saveCall, VKApiResponseParser { response ->
            val saved = JSONObject(response).getJSONArray("response").getJSONObject(0)
            "photo${saved.getInt("owner_id")}_${saved.getInt("id")}"
        })
    }

    companion object {
        private const val RETRY_COUNT = 3
        /**
         * This is 5 minutes in milliseconds, used as the timeout for each photo upload.
         */
        private val UPLOAD_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }
}
