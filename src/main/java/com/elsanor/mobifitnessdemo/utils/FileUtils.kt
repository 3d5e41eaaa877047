/*
 * Decodes images from URIs into a downscaled Bitmap and writes them to one reused JPEG in the
 * external cache; it also resolves file names for URIs. In copyImageToTempCacheFile,
 * getTempCacheImageFile creates the file. getBitmap then decodes the bounds once to pick a sample
 * size, decodes the image a second time, and writeBitmap compresses the result into the file.
 * getTempImageUri then exposes that file through FileProvider, but only once it holds data.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    private val TAG = LogHelper.getTag(FileUtils::class.java)

    @JvmStatic
    fun getTempImageUri(context: Context): Uri? {
        var uri: Uri? = null
        try {
            val file = FileUtils.getTempCacheImageFile(context)
            // An empty file means nothing was written, including after writeBitmap got a null
            // bitmap, so no URI is returned.
            if (file.length() != 0L) {
                uri = FileProvider.getUriForFile(context, "com.elsanor.level_up.provider", file)
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, "get uri for tmp image failure", e)
        }
        return uri
    }

    fun copyImageToTempCacheFile(uri: Uri, context: Context): File {
        val file = FileUtils.getTempCacheImageFile(context)
        // Writes JPEG at quality 80, with the longer side reduced by sampling toward 1500 pixels.
        FileUtils.writeToFile(uri, context, file, Bitmap.CompressFormat.JPEG, 80, 1500)
        return file
    }

    fun writeToFile(uri: Uri, context: Context, file: File, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
                    quality: Int = 100, maxSize:Int = Integer.MAX_VALUE) {
        val bitmap = FileUtils.getBitmap(uri, context, maxSize)
        FileUtils.writeBitmap(file, bitmap, format, quality)
    }

    fun writeBitmap(file: File, bitmap: Bitmap?, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100) {
        FileOutputStream(file).use { fileOutputStream ->
            if (!(bitmap?.compress(format, quality, fileOutputStream) ?: true)) {
                throw IOException("Image don't compressed")
            }
        }
    }

    fun getBitmap(uri: Uri, context: Context, size:Int): Bitmap? {
        val options = FileUtils.getBoundsOptions(uri, context)
        val maxSide = Math.max(options.outWidth, options.outHeight)
        // Bounds decoding reports -1 dimensions when the stream cannot be decoded as an image.
        if (maxSide == -1) {
            return null
        }
        // Example: for a 4000x3000 image and size 1500, ceil(4000 / 1500) = 3, so the decoder is
        // asked to subsample by 3. A size of 0 or less disables scaling.
        val sampleSize = if (size > 0) Math.ceil(maxSide.toDouble() / size).toInt().coerceAtLeast(1) else 1

        val opts = BitmapFactory.Options()
        opts.inSampleSize = sampleSize
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888

        return FileUtils.getBitmap(uri, context, opts)
    }

    private fun getBoundsOptions(uri: Uri, context: Context):BitmapFactory.Options {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, the decode fills only outWidth and outHeight and returns no
        // pixels.
        options.inJustDecodeBounds = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        FileUtils.getBitmap(uri, context, options)
        return options
    }

    private fun getBitmap(uri: Uri, context: Context, options: BitmapFactory.Options): Bitmap? {
        return context.contentResolver.openInputStream(uri)?.use{ inputStream->
            BitmapFactory.decodeStream(inputStream, null, options)
        }
    }

    fun getTempCacheImageFile(context: Context): File {
        // The fixed name means every caller shares and overwrites one file.
        val file = File(getCacheDirectory(context), "temp_cache_file.jpg")
        if (!file.exists()) {
            file.createNewFile()
        }
        return file;
    }

    private fun getCacheDirectory(context: Context): File {
        val folder = context.externalCacheDir
        if (folder == null || !(folder.exists() || folder.mkdirs())) {
            throw FileNotFoundException("Folder context.externalCacheDir not exists and can not create theme")
        }
        return folder
    }

    fun getFileName(uri: Uri, context: Context): String {
        // A null scheme yields 0 and is handled as a content URI. A null cursor or a missing name
        // falls back to the last path segment.
        val result: String? = if ((uri.scheme?.compareTo("content") ?: 0) == 0) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.run {
                FileUtils.getFileName(this).apply { cursor.close() }
            }
        } else {
            uri.lastPathSegment
        }
        return result ?: uri.lastPathSegment ?: ""
    }

    private fun getFileName(cursor: Cursor) : String? {
        // Columns are tried in the order DISPLAY_NAME, TITLE, DATA; a DATA value is reduced to its
        // final path segment.
        if (!cursor.moveToFirst()) return null

        val displayNameColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
        val titleColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.TITLE)
        val dataColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)

        return when {
            displayNameColumnIndex != -1 -> cursor.getString(displayNameColumnIndex)
            titleColumnIndex != -1 -> cursor.getString(titleColumnIndex)
            dataColumnIndex != -1 -> cursor.getString(dataColumnIndex)?.let { Uri.parse(it).lastPathSegment }
            else -> null
        }
    }
}
