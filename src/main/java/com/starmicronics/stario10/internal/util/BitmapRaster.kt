package com.starmicronics.stario10.internal.util

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64

/**
 * A bitmap reduced to black and white dots for raster printing: one bit a dot, rows padded to
 * whole bytes, the leftmost dot in the highest bit, 1 for black.
 */
internal class BitmapRaster(private val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height

    private val black = BooleanArray(width * height)

    /** Luminance of a pixel, with transparent pixels taken as white paper. */
    private fun luminance(pixel: Int): Int {
        val alpha = Color.alpha(pixel)
        val lum = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
        return (lum * alpha + 255 * (255 - alpha)) / 255
    }

    fun binarize(threshold: Int) {
        for (y in 0 until height) for (x in 0 until width) {
            black[y * width + x] = luminance(bitmap.getPixel(x, y)) < threshold
        }
    }

    /** Floyd-Steinberg error diffusion. */
    fun dither() {
        val levels = IntArray(width * height) { luminance(bitmap.getPixel(it % width, it / width)) }
        for (y in 0 until height) for (x in 0 until width) {
            val i = y * width + x
            val isBlack = levels[i] < 128
            black[i] = isBlack
            val error = levels[i] - if (isBlack) 0 else 255
            if (x + 1 < width) levels[i + 1] += error * 7 / 16
            if (y + 1 < height) {
                if (x > 0) levels[i + width - 1] += error * 3 / 16
                levels[i + width] += error * 5 / 16
                if (x + 1 < width) levels[i + width + 1] += error / 16
            }
        }
    }

    fun toBytes(): ByteArray {
        val rowBytes = (width + 7) / 8
        val out = ByteArray(rowBytes * height)
        for (y in 0 until height) for (x in 0 until width) {
            if (black[y * width + x]) {
                val index = y * rowBytes + x / 8
                out[index] = (out[index].toInt() or (0x80 shr (x % 8))).toByte()
            }
        }
        return out
    }

    fun toBase64(): String = Base64.encodeToString(toBytes(), Base64.NO_WRAP)
}
