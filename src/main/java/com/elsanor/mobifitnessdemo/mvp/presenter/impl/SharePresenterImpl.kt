/*
 * Publishes a message, with an optional image, to VK or Twitter and reports the outcome to the
 * attached `ShareView`. The VK path wraps a synchronous `VK.executeSync` call in an Observable and
 * toggles the executing-request flag on subscribe and unsubscribe. The Twitter path sets the flag
 * itself, then chains callbacks: an optional media upload, then a status update. Every Twitter
 * failure goes through `processTwitterError`, which clears the flag. Authentication failures also
 * clear the Twitter session and ask the view to re-authenticate.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.net.Uri
import com.elsanor.mobifitnessdemo.api.vk.VKWallPostCommand
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterApiException
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Media
import com.twitter.sdk.android.core.models.Tweet
import com.vk.api.sdk.VK
import com.vk.api.sdk.exceptions.VKApiException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import rx.Observable
import java.io.File

class SharePresenterImpl(accountLogic: AccountLogic) :
    BaseBlockingPresenter<ShareView>(accountLogic), SharePresenter {

    companion object {
        private const val TAG = "SharePresenter"
    }

    /**
     * A null or blank `link` becomes an empty list. A non-null `imageUri` becomes a one-element
     * list of the parsed Uri.
     */
    override fun postVk(message: String, imageUri: String?, link: String?) {
        Observable.fromCallable {
            VK.executeSync(
                VKWallPostCommand(
                    message,
                    link?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: listOf(),
                    imageUri?.let { listOfNotNull(Uri.parse(imageUri)) } ?: listOf()
                )
            )
        }
            .handleThreads()
            .doOnSubscribe {
                // The flag is raised on subscribe and lowered on unsubscribe, so it is cleared
                // after both success and error.
                setExecutingRequest(true)
            }
            .doOnUnsubscribe {
                setExecutingRequest(false)
            }
            .subscribe(object : PresenterRxObserver<Int>() {
                override fun onNext(postId: Int) {
                    super.onNext(postId)
                    LogHelper.i(TAG, "post was sent $postId")
                    // The post id is only logged. The view is notified without it.
                    runViewAction { this@SharePresenterImpl.view?.onShareSuccess() }
                }

                // Only `VKApiException` is forwarded to the view as a share failure. All errors
                // still go to the base observer handling.
                override fun onError(e: Throwable) {
                    (e as? VKApiException)?.let { showError(it) }
                    super.onError(e)
                }
            })
    }

    /**
     * The VK exception is wrapped in a `RuntimeException` that carries only its message. That
     * message falls back to the localized message, then to `toString`.
     */
    private fun showError(e: VKApiException) {
        LogHelper.e(TAG, e.toString())
        val message = e.message ?: e.localizedMessage ?: e.toString()
        val exception = RuntimeException(message)
        runViewAction { this@SharePresenterImpl.view?.onShareFailure(exception) }
    }

    /**
     * The flag is cleared later, either in `sendTwitterPost` on success or in
     * `processTwitterError`. With no image, the status update is sent right away without media. If
     * the Uri has no path, the method returns early through `processTwitterError`, which also
     * clears the flag.
     */
    override fun postTwitter(message: String, imageUri: String?) {
        setExecutingRequest(true)
        imageUri?.let {
            TwitterCore.getInstance().apiClient.mediaService
                .upload(
                    File(Uri.parse(imageUri)?.path ?: return processTwitterError(TwitterException("Image path is null")))
                        .asRequestBody("application/octet-stream".toMediaTypeOrNull()),
                    null,
                    null
                )
                .enqueue(object : Callback<Media>() {
                    override fun success(result: Result<Media>) {
                        // The upload's `mediaIdString` is passed on as the media id of the status
                        // update, which attaches the image to the tweet.
                        sendTwitterPost(message, result.data.mediaIdString)
                    }

                    override fun failure(exception: TwitterException) {
                        processTwitterError(exception)
                    }
                })

        } ?: sendTwitterPost(message, null)
    }

    /**
     * Every optional status parameter except the last, `mediaId`, is sent as null. A null
     * `mediaId` posts text only.
     */
    private fun sendTwitterPost(message: String, mediaId: String?) {
        TwitterCore.getInstance().apiClient.statusesService
            .update(
                message,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                mediaId
            )
            .enqueue(object : Callback<Tweet>() {
                override fun success(result: Result<Tweet>) {
                    LogHelper.i(TAG, "post success")
                    setExecutingRequest(false)
                    runViewAction { this@SharePresenterImpl.view?.onShareSuccess() }
                }

                override fun failure(exception: TwitterException) {
                    processTwitterError(exception)
                }
            })
    }

    /**
     * The failure is always reported and the flag cleared. For an authentication error, the
     * session is cleared before `onAuthRequired`, so the next attempt starts a new login.
     */
    private fun processTwitterError(exception: TwitterException) {
        LogHelper.i(TAG, "post failure")
        setExecutingRequest(false)
        runViewAction {
            this@SharePresenterImpl.view?.onShareFailure(exception)
            if (isTwitterAuthException(exception)) {
                TwitterCore.getInstance().sessionManager.clearActiveSession()
                this@SharePresenterImpl.view?.onAuthRequired()
            }
        }
    }

    /**
     * Only a `TwitterApiException` counts, and only when its error code is in the listed set or
     * its HTTP status is 401. Any other throwable returns false.
     */
    private fun isTwitterAuthException(exception: Throwable): Boolean {
        if (exception !is TwitterApiException) {
            return false
        }
        val authExceptions = listOf(89, 215, 220)
        return authExceptions.contains(exception.errorCode) || exception.statusCode == 401
    }

}
