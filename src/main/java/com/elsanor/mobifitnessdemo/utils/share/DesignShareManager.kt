/*
 * Turns a share request for one of several content kinds into an outgoing action: a VK or Twitter
 * post through BaseShareActivity, a Facebook share dialog, an image sent to Instagram, an e-mail,
 * an SMS, or opening a social profile page. startSharing picks the content handler from
 * detailsProvider.provideShareType(), and each handler then switches on the type argument. Flows
 * started for a result only finish when the host forwards its onActivityResult here, which may
 * return a string such as a points code or null. The one piece of state kept between calls is
 * facebookShareController, set when a Facebook dialog opens and cleared once it reports a result.
 * Instagram without a ready image first asks for camera or gallery, and those results come back
 * through onActivityResult before Instagram is launched.
 */
package com.elsanor.mobifitnessdemo.utils.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity
import com.elsanor.mobifitnessdemo.android.job.PointsJobService
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.utils.FileUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider.ClubContent
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider.NewsContent
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider.PromoCodeContent
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider.ScheduleContent
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider.TrainerContent
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider.VideoContent
import com.elsanor.mobifitnessdemo.utils.share.ShareManager.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import java.util.Locale

/**
 * The default detailsProvider casts the activity itself, so building this with only an activity
 * that does not implement ShareManager.DetailsProvider throws ClassCastException at construction.
 */
class DesignShareManager(
        private val activity: FragmentActivity,
        private val detailsProvider: ShareManager.DetailsProvider = activity as ShareManager.DetailsProvider
) : ShareResultCallback, FacebookShareController.FacebookShareListener {
    /**
     * Routes a result by request code and returns a non-null string only for a points-earning VK
     * or Twitter post or whatever the Facebook controller reports; the camera and gallery branches
     * launch Instagram and then fall through to the final null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
        when {
            REQUEST_CAMERA == requestCode -> {
                if (resultCode != Activity.RESULT_OK) return null
                // The camera wrote its photo to the temp URI passed as EXTRA_OUTPUT in
                // launchCamera, so that same URI is fetched again rather than read from data.
                val uri = FileUtils.getTempImageUri(activity) ?: return null
                launchInstagram(uri)
            }
            REQUEST_GALLERY_FILE == requestCode -> {
                val uri = data?.data ?: return null
                launchInstagram(uri)
            }
            // VK and Twitter only count when the result is RESULT_OK; a cancelled share falls
            // through and returns null. The gallery result above ignores resultCode.
            REQUEST_SHARE_VK == requestCode && resultCode == Activity.RESULT_OK -> {
                Snackbar.with(activity)
                        .message(R.string.shared_successfully_message)
                        .show()

                // The success snackbar is shown even when bonuses are off; only the points code is
                // withheld.
                if (!isBonusesEnabled()) {
                    return null
                }
                if (BaseShareActivity.shouldGivePoints(data)) {
                    // When the result extras carry no code of their own, a fixed default is used,
                    // so a successful VK post with points allowed yields "vk_post".
                    return BaseShareActivity.getResultPointsCode(data) ?: "vk_post"
                }
            }
            REQUEST_SHARE_TWITTER == requestCode && resultCode == Activity.RESULT_OK -> {

                Snackbar.with(activity)
                        .message(R.string.shared_successfully_message)
                        .show()

                if (!isBonusesEnabled()) {
                    return null
                }
                if (BaseShareActivity.shouldGivePoints(data)) {
                    return BaseShareActivity.getResultPointsCode(data) ?: "twitter_post"
                }
            }
            else -> {
                // Every unmatched code lands here, including a VK or Twitter result that is not
                // RESULT_OK, and is offered to the open Facebook controller if there is one.
                val callback = facebookShareController
                        .let { it?.onActivityResult(requestCode, resultCode, data) }
                if (callback != null) {
                    // The controller is dropped only after it returns a non-null value, so a later
                    // unrelated result is not sent to a finished dialog.
                    facebookShareController = null
                    return callback
                }
            }
        }
        return null
    }

    /**
     * Holds the controller of the latest Facebook dialog; set in sendToFacebook and read by the
     * else branch of onActivityResult.
     */
    private var facebookShareController: FacebookShareController? = null

    private fun isBonusesEnabled(): Boolean {
        // Read from the franchise prefs on every call, so a change in prefs takes effect on the
        // next share result.
        return detailsProvider.provideFranchisePrefs().features.isBonusesEnabled
    }

    /**
     * Dispatch depends only on the provider's share type; type is passed on unchanged, and source
     * is cast without a check, so a source that does not match the share type throws
     * ClassCastException.
     */
    fun startSharing(@Type type: Int, source: Any) {
        when (detailsProvider.provideShareType()) {
            4 -> shareTrainer(type, source as TrainerContent)
            5 -> shareClub(type, source as ClubContent)
            1 -> shareNews(type, source as NewsContent)
            2 -> shareVideo(type, source as VideoContent)
            3 -> shareSchedule(type, source as ScheduleContent)
            6 -> sharePoints(type, source as PromoCodeContent)
            7 -> shareFranchise(type)
            else -> Toast.makeText(activity, "Such source is not supported", Toast.LENGTH_SHORT).show()
        }
    }

    private fun sharePoints(@Type type: Int, content: PromoCodeContent) {
        // A null image URL is left out of the text.
        val text = content.promoCodeImageUrl?.let { "${content.body}\n$it" } ?: "${content.body}"
        val uri = content.promoCodeImageUrl?.let { Uri.parse(it) }

        // 0 VK, 1 Facebook, 2 Twitter, 3 Instagram, 4 e-mail, 5 SMS
        when (type) {
            0 -> sendToVk(text)
            1 -> sendToFacebook(content.facebookShareUrl, text, uri = uri)
            2 -> sendToTwitter(text, uri = uri)
            3 -> {
                // launchInstagram returns Unit, never null, so the elvis branch runs only when
                // there is no image URL and the user must pick an image source first.
                uri?.let { launchInstagram(it) } ?: sendToInstagram()
            }
            4 -> sendToEmail(null, text, uri = uri)
            5 -> sendToSms(text)
        }
    }

    /**
     * Only VK, Facebook and Instagram lead to a trainer page; any other type returns without doing
     * anything.
     */
    private fun shareTrainer(@Type type: Int, content: TrainerContent) {
        val link = when (type) {
            0 -> content.vkUrl
            1 -> content.facebookUrl
            3 -> content.instagramUrl
            else -> return
        }

        // A null or blank link is skipped silently, with no message to the user.
        if (!link.isNullOrBlank()) {
            sendToSocialPage(link)
        }
    }

    /**
     * Same as shareTrainer but Twitter is also supported.
     */
    private fun shareClub(@Type type: Int, content: ClubContent) {
        val link = when (type) {
            0 -> content.vkUrl
            1 -> content.facebookUrl
            2 -> content.twitterUrl
            3 -> content.instagramUrl
            else -> return
        }

        if (!link.isNullOrBlank()) {
            sendToSocialPage(link)
        }
    }

    private fun shareNews(@Type type: Int, content: NewsContent) {
        val prefs = detailsProvider.provideFranchisePrefs()
        val defaultUrl = prefs.siteUrl ?: ""
        // A blank or null news URL falls back to the site URL, which itself becomes "" when unset.
        val url = if (content.url.isNullOrBlank()) defaultUrl else content.url
        // Uses the same temp image URI that the camera flow writes to, so it is passed as the
        // attachment for VK, Twitter, Facebook, e-mail and Instagram.
        val uri = FileUtils.getTempImageUri(activity)
        val twitterTag = prefs.twitterTag ?: ""
        val text = "$twitterTag\n${content.body}\n$url\n"
        // distinct() removes the repeat when the news URL fell back to the site URL: site S with
        // blank news URL gives [S], while news URL N gives [S, N].
        val links = arrayOf(defaultUrl, url).distinct().toTypedArray()
        when (type) {
            // VK and Twitter receive content.url as given, possibly blank, while Facebook, e-mail
            // and SMS use the resolved url.
            0 -> sendToVk(text, content.url, uri = uri, tag = "vk_promo", tags = links)
            2 -> sendToTwitter(text, content.url, uri = uri, tag = "twitter_promo", tags = links)
            1 -> sendToFacebook(url, content.body, content.title, uri = uri, tag = "facebook_promo")
            3 -> {
                (uri?.let { launchInstagram(it) }) ?: sendToInstagram()
            }
            4 -> sendToEmail(content.title, "${content.body}\n$url\n", uri = uri)
            5 -> sendToSms("${content.title}\n${content.body}\n$url\n")
        }
    }

    private fun shareVideo(@Type type: Int, content: VideoContent) {
        when (type) {
            0 -> {
                val vkTag = detailsProvider.provideFranchisePrefs().vkTag ?: ""
                // trim() drops the trailing space when the tag is empty: title T, URL U and tag ""
                // give "T\nU".
                val text = "${content.title}\n${content.url} $vkTag".trim()
                val links = arrayOf(content.url ?: "", vkTag)
                sendToVk(text, tag = "vk_video", tags = links)
            }
            2 -> {
                val twitterTag = detailsProvider.provideFranchisePrefs().twitterTag ?: ""
                val text = "${content.title}\n${content.url} $twitterTag".trim()
                val links = arrayOf(content.url ?: "", twitterTag)
                sendToTwitter(text, tag = "twitter_video", tags = links)
            }
            4 -> sendToEmail(
                    content.title,
                    activity.getString(R.string.share_video_email_message_template, content.url),
                    null
            )
            5 -> sendToSms(
                    activity.getString(R.string.share_video_email_message_template, content.url)
            )
            1 -> {
                val shareUrl = content.videoUrl?.let {
                    // Only the last path segment of videoUrl goes into the template: "a/b/xyz"
                    // gives "xyz", a value with no slash is kept whole since lastIndexOf returns
                    // -1, an empty string passes through, and a null videoUrl leaves shareUrl
                    // null.
                    activity.getString(
                            R.string.facebook_video_share_url_template,
                            if (it.isEmpty()) it else it.substring(it.lastIndexOf("/") + 1)
                    )
                }
                sendToFacebook(shareUrl, tag = "facebook_video", title = content.title)
            }
        }
    }

    private fun shareSchedule(@Type type: Int, content: ScheduleContent) {
        when (type) {
            0 -> {
                val vkTag = detailsProvider.provideFranchisePrefs().vkTag
                // Here a missing VK tag gives null tags, whereas the Twitter branch below passes
                // an array holding one empty string.
                sendToVk(getShareMessageText(content, vkTag), tag = "vk_activity", tags = vkTag?.let { arrayOf(it) })
            }
            2 -> {
                val twitterTag = detailsProvider.provideFranchisePrefs().twitterTag
                sendToTwitter(getShareMessageText(content, twitterTag) , tag = "twitter_activity", tags = arrayOf(twitterTag ?: ""))
            }
            5 -> sendToSms(getSmsMessage(content))
            1 -> {
                val siteUrl = detailsProvider.provideFranchisePrefs().siteUrl
                // The Facebook caption is built without a hashtag, and the workout title is used
                // as the title.
                sendToFacebook(siteUrl, getShareMessageText(content), content.workoutTitle, tag = "facebook_activity")
            }
            4 -> sendToEmail(getSpellingHelper().getString(R.string.share_email_schedule_item_title), getShareMessageText(content))
        }
    }

    private fun shareFranchise(@Type type: Int) {
        when (type) {
            0 -> {
                val vkTag = detailsProvider.provideFranchisePrefs().vkTag ?: ""
                val url = detailsProvider.provideFranchisePrefs().siteUrl ?: ""
                // The tag is the whole post text, and the site URL is sent both as the url and
                // among the tags.
                sendToVk(vkTag, url, tag = "vk_post", tags = arrayOf(vkTag, url))
            }
            2 -> {
                val twitterTag = detailsProvider.provideFranchisePrefs().twitterTag ?: ""
                val url = detailsProvider.provideFranchisePrefs().siteUrl ?: ""
                sendToTwitter(twitterTag, url, tag = "twitter_post", tags = arrayOf(twitterTag, url))
            }
            1 -> {
                val siteUrl = detailsProvider.provideFranchisePrefs().siteUrl
                sendToFacebook(siteUrl, tag = "facebook_post")
            }
            3 -> {
                // Franchise sharing has no image of its own, so Instagram always goes through the
                // camera-or-gallery picker.
                sendToInstagram()
            }
        }
    }

    private fun sendToSocialPage(url: String) {
        try {
            // ActivityNotFoundException means no app can view the link, which is reported with a
            // toast instead of crashing.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.webbrowser_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendToInstagram() {
        // Shows a bottom sheet with the image sources from R.array.image_source; the chosen action
        // starts an activity for result that onActivityResult completes.
        SingleChoiceBottomSheetDialogFragment
                .newInstance(
                        items = activity.resources.getStringArray(R.array.image_source).toList()
                )
                .apply {
                    // first item takes a photo, any other picks one from the gallery
                    onChoiceHandler = { _, which ->
                        when (which) {
                            0 -> launchCamera()
                            else -> launchChoosePhoto()
                        }
                    }
                }
                .show(activity.supportFragmentManager, null)
    }

    private fun launchInstagram(uri: Uri) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .setPackage(INSTAGRAM_PACKAGE_NAME)

            // The send intent is restricted to the Instagram package and wrapped in a chooser with
            // an empty title; a missing handler is caught and reported with a long toast.
            activity.startActivity(Intent.createChooser(shareIntent, ""))
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.instagram_is_no_installed, Toast.LENGTH_LONG).show()
        }
    }

    private fun launchCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .apply {
                    // The output URI here must match the one read back in onActivityResult for
                    // REQUEST_CAMERA, or the photo would not be found.
                    putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getTempImageUri(activity))
                }
        activity.startActivityForResult(cameraIntent, REQUEST_CAMERA)
    }

    private fun launchChoosePhoto() {
        val chooseIntent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")

        // The picked image URI comes back in data.data under REQUEST_GALLERY_FILE.
        activity.startActivityForResult(chooseIntent, REQUEST_GALLERY_FILE)
    }

    private fun sendToTwitter(
            text: String,
            url: String? = null,
            uri: Uri? = null,
            tag: String? = null,
            tags: Array<String>? = null
    ) {
        // A null tags array becomes empty so it can be spread into the vararg of
        // getTwitterIntentExtras.
        val extras = getTwitterShareExtras(text, url, uri, tag, tags ?: emptyArray())

        Intent(activity, BaseShareActivity::class.java)
                .putExtras(extras)
                .run { activity.startActivityForResult(this, REQUEST_SHARE_TWITTER) }
    }

    private fun getTwitterShareExtras(
            text: String,
            url: String? = null,
            uri: Uri? = null,
            tag: String? = null,
            tags: Array<String>
    ): Bundle {
        // Builds the Twitter extras and returns them after BaseShareActivity.applyDesign has
        // processed them.
        return BaseShareActivity.applyDesign(
                BaseShareActivity.getTwitterIntentExtras(text, url, uri, tag, *tags)
        )
    }

    private fun sendToVk(
            text: String,
            url: String? = null,
            uri: Uri? = null,
            tag: String? = null,
            tags: Array<String>? = null
    ) {
        val extras = getVkShareExtras(text, url, uri, tag, tags ?: emptyArray())

        Intent(activity, BaseShareActivity::class.java)
                .putExtras(extras)
                .run { activity.startActivityForResult(this, REQUEST_SHARE_VK) }
    }

    private fun sendToFacebook(
            shareUrl: String? = null,
            caption: String? = null,
            title: String? = null,
            uri: Uri? = null,
            tag: String? = null
    ) {
        // Replaces any earlier controller, so only the most recent Facebook dialog can receive a
        // forwarded activity result; the tag goes to the controller with it.
        facebookShareController = FacebookShareController(activity, this, tag).also {
            it.showShareDialog(shareUrl, caption, title, uri)
        }
    }

    override fun onFacebookShareSuccess(postId: String?) {
        // listOfNotNull turns a null post id into an empty list, so the job is still scheduled,
        // just with no ids.
        PointsJobService.scheduleJob(activity, listOfNotNull(postId))
    }

    private fun getVkShareExtras(
            text: String,
            url: String? = null,
            uri: Uri? = null,
            tag: String? = null,
            tags: Array<String>
    ): Bundle {
        // Mirrors getTwitterShareExtras for VK, with the same applyDesign step.
        return BaseShareActivity.applyDesign(
                BaseShareActivity.getVkIntentExtras(text, url, uri, tag, *tags)
        )
    }

    private fun sendToEmail(subject: String?, text: String?, uri: Uri? = null) {
        // With an attachment, this is a generic ACTION_SEND, since mailto: SENDTO carries no
        // stream. Subject and text are attached as extras in this branch too.
        val intent = if (uri != null) {
            Intent(Intent.ACTION_SEND)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .putExtra(Intent.EXTRA_SUBJECT, subject)
                    .putExtra(Intent.EXTRA_TEXT, text)
                    .setType("image/*")
        } else {
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, subject)
                    .putExtra(Intent.EXTRA_TEXT, text)
                    .putExtra(Intent.EXTRA_EMAIL, emptyArray<String>())

        }

        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val message = activity.getString(R.string.email_sender_not_found)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            // After the toast, the same intent is retried through a chooser titled with
            // share_email_chooser_title.
            Intent.createChooser(intent, activity.getString(R.string.share_email_chooser_title))
                    .run { activity.startActivity(this) }
        }
    }

    private fun sendToSms(text: String) {
        try {
            Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("sms:"))
                    .putExtra("sms_body", text)
                    .run { activity.startActivity(this) }
        } catch (e: ActivityNotFoundException) {
            val message = activity.getString(R.string.sms_sender_not_found)
            // When no app handles the SMS intent, only a toast is shown; there is no chooser
            // fallback as with e-mail.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getSmsMessage(content: ScheduleContent): String {
        val preMessage = getSpellingHelper().getString(R.string.share_email_schedule_item_title)
        val messageBody = getShareMessageText(content)
        // The spelling helper's title goes on the first line and the workout message below it,
        // joined by a newline.
        return "$preMessage\n$messageBody"
    }

    private fun getShareMessageText(content: ScheduleContent, hashTag: String? = null): String {
        // In Joda-Time, dayOfWeek 2 is Tuesday, which gets its own message template.
        val templateResId = if (content.date.dayOfWeek == 2) {
            R.string.share_workout_message_tuesday
        } else {
            R.string.share_workout_message
        }
        return activity.getString(
                templateResId,
                content.date.toString("EEEE dd/MM").toLowerCase(Locale.getDefault()),
                TimeUtils.formatScheduleTime(content.date),
                content.workoutTitle,
                content.clubTitle,
                hashTag ?: ""
        )
    }

    /**
     * Maps a Joda weekday to its localized "on <day>" string; Joda's dayOfWeek is 1 to 7, so the
     * empty else only satisfies the when expression.
     */
    private fun getWeekDay(time: DateTime): String = when (time.dayOfWeek) {
        DateTimeConstants.MONDAY -> activity.getString(R.string.on_week_day_monday)
        DateTimeConstants.TUESDAY -> activity.getString(R.string.on_week_day_tuesday)
        DateTimeConstants.WEDNESDAY -> activity.getString(R.string.on_week_day_wednesday)
        DateTimeConstants.THURSDAY -> activity.getString(R.string.on_week_day_thursday)
        DateTimeConstants.FRIDAY -> activity.getString(R.string.on_week_day_friday)
        DateTimeConstants.SATURDAY -> activity.getString(R.string.on_week_day_saturday)
        DateTimeConstants.SUNDAY -> activity.getString(R.string.on_week_day_sunday)
        else -> ""
    }

    private fun getSpellingHelper(): SpellingResHelper {
        return detailsProvider.provideSpellingHelper()
    }

    /**
     * onActivityResult routes by these codes, so they must not collide with other request codes
     * the host activity forwards; anything else is handed to the Facebook controller.
     */
    companion object {
        private const val REQUEST_SHARE_VK = 40
        private const val REQUEST_SHARE_TWITTER = 41

        private const val REQUEST_CAMERA = 42
        private const val REQUEST_GALLERY_FILE = 43

        private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
    }
}
