/*
 * A Glide bitmap transformation that scales an image to fill the target size and crops the
 * overflow, keeping the top and left edges because transform passes zero offsets to crop. crop
 * chooses the scale from whichever side needs the larger factor, shifts the image by a fraction of
 * the overflow and draws it into a pooled bitmap. transform returns that pooled bitmap to the pool
 * if it goes unused. equals, hashCode and the id bytes fed to the disk cache key make all
 * instances interchangeable for Glide's caches.
 */
package digital.wmt.mobile.android.sdsu.widgets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Util
import java.nio.charset.Charset
import java.security.MessageDigest

class TopCropBitmapTransformation : BitmapTransformation() {
    companion object {
        private const val id = "digital.wmt.mobile.android.TopCropBitmapTransformation"
        // NOTE: Changing this value will force all images to re-download
        private val idBytes = id.toByteArray(Charset.forName("UTF-8"))

        fun crop(
            recycled: Bitmap?,
            toCrop: Bitmap?,
            width: Int,
            height: Int,
            xPercentage: Float,
            yPercentage: Float
        ): Bitmap? {
            if (toCrop == null) {
                return null
            }
            // An exact size match returns the source itself, which lets transform detect that the
            // pooled bitmap went unused.
            if (toCrop.width == width && toCrop.height == height) {
                return toCrop
            }
            // source is wider
            val dx: Float
            val dy: Float
            val m = Matrix()
            val scale: Float
            // Aspect ratios are compared by cross-multiplying integers. For example, a 200x100
            // source into 100x100 gives 20000 > 10000, so scale = 1 and dx = x * (100 - 200),
            // which is 0 for x = 0 and keeps the left edge, or -50 for x = 0.5, which centres it.
            if (toCrop.width * height > width * toCrop.height) {
                scale = height.toFloat() / toCrop.height.toFloat()
                dx = xPercentage * (width - toCrop.width * scale)
                dy = 0.0f
            } else {
                scale = width.toFloat() / toCrop.width.toFloat()
                dx = 0.0f
                // For example, a 100x200 source into 100x100 gives scale 1 and dy = y * -100, so y
                // = 0 keeps the top.
                dy = yPercentage * (height - toCrop.height * scale)
            }

            m.setScale(scale, scale)
            // Adding 0.5 and truncating rounds the translation to a whole pixel.
            m.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())

            // Without a recycled bitmap, a new one is made using the source's config, or ARGB_8888
            // when that is null.
            val result = recycled ?: Bitmap.createBitmap(width, height, getSafeConfig(toCrop))
            // need to draw transparent pixels, where bitmap is smaller than result
            TransformationUtils.setAlpha(toCrop, result)
            // The matrix scales first and then translates, and the filter flag smooths the scaled
            // pixels.
            Canvas(result).drawBitmap(toCrop, m, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
            return result
        }

        fun getSafeConfig(bitmap: Bitmap?): Bitmap.Config {
            return bitmap?.config ?: Bitmap.Config.ARGB_8888
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is TopCropBitmapTransformation
    }

    override fun hashCode(): Int {
        // A constant hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return Util.hashCode(85938457)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        // The pooled bitmap is sized exactly to the requested output.
        val outBitmap: Bitmap = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val transformedBitmap = crop(outBitmap, toTransform, outWidth, outHeight, 0.0f, 0.0f)

        // When crop returned the source unchanged, the pooled bitmap was never drawn into, so it
        // goes back to the pool.
        if (outBitmap != transformedBitmap) {
            pool.put(outBitmap)
        }
        return transformedBitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only the id bytes are hashed because the transformation has no parameters that would
        // change its output.
        messageDigest.update(idBytes)
    }
}
