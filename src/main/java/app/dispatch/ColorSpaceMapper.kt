/*
 * Translates the library's SpaceDefinition values into Android's platform ColorSpace. toColorSpace
 * compares the definition against the ColorSpaces constants and returns the matching named
 * platform space. Any definition it cannot match goes to fallbackFromRgb. That method builds a
 * custom ColorSpace.Rgb from an RgbSpace and returns sRGB for anything else. Both methods need API
 * 26.
 */
package app.dispatch

import android.graphics.ColorSpace
import android.os.Build
import androidx.annotation.RequiresApi
import colorspace.ColorSpaces
import colorspace.RgbSpace
import colorspace.SpaceDefinition

object ColorSpaceMapper {
    /**
     * The checks run top to bottom and the first equal constant wins. A definition equal to none
     * of them reaches fallbackFromRgb, and so do bt2020Hlg and bt2020Pq on devices below API 34.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun toColorSpace(c: SpaceDefinition): ColorSpace =
        when {
            c == ColorSpaces.srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
            c == ColorSpaces.aces -> ColorSpace.get(ColorSpace.Named.ACES)
            c == ColorSpaces.acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
            c == ColorSpaces.adobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            c == ColorSpaces.bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            c == ColorSpaces.bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
            c == ColorSpaces.cieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            c == ColorSpaces.cieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            c == ColorSpaces.dciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            c == ColorSpaces.displayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            c == ColorSpaces.extendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            c == ColorSpaces.linearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            c == ColorSpaces.linearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            c == ColorSpaces.ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            c == ColorSpaces.proPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            c == ColorSpaces.smpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            // BT2020_HLG and BT2020_PQ exist as named platform spaces only from API 34
            // (UPSIDE_DOWN_CAKE), so those two are matched only inside this version check. A null
            // from the inner when sends the definition on to the fallback.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                val named =
                    when {
                        c == ColorSpaces.bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                        c == ColorSpaces.bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                        else -> null
                    }
                if (named != null) named
                else fallbackFromRgb(c)
            }
            else -> fallbackFromRgb(c)
        }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun fallbackFromRgb(c: SpaceDefinition): ColorSpace =
        if (c is RgbSpace) {
            val whitePoint = c.whitePoint.toXyz()
            // When the RgbSpace carries transfer parameters, the constructor that takes
            // TransferParameters is used. Otherwise the other branch wraps oetf and eotf as
            // functions and also passes the min and max component range.
            val transferParams = c.transferParameters?.let {
                ColorSpace.Rgb.TransferParameters(
                    it.coefficientA, it.coefficientB, it.coefficientC, it.coefficientD,
                    it.coefficientE, it.coefficientF, it.gamma,
                )
            }
            if (transferParams != null) {
                ColorSpace.Rgb(c.name, c.primaries, whitePoint, transferParams)
            } else ColorSpace.Rgb(
                c.name, c.primaries, whitePoint,
                TransferFunctionAdapter(c.oetf, 0),
                TransferFunctionAdapter(c.eotf, 1),
                c.min, c.max,
            )
        } else ColorSpace.get(ColorSpace.Named.SRGB)
}
