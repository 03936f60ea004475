/*
 * Turns command parameter values into text fragments. Lists become bracketed, comma-separated
 * text; numbers and booleans become their Kotlin text; byte arrays and strings get backslash,
 * quote and control-character escapes; and each option type maps to a fixed name per constant.
 * Every function is a stateless member of the companion, so any of them can be called at any time
 * and in any order. Only formatIntegerList is built on joinList; formatCjkCharacterTypes returns a
 * plain list of names instead of a joined string.
 */
package com.starmicronics.stario10.internal.starxpandcommand

import com.starmicronics.stario10.internal.util.MacAddressUtils
import com.starmicronics.stario10.starxpandcommand.buzzer.Channel as BuzzerChannel
import com.starmicronics.stario10.starxpandcommand.display.Contrast
import com.starmicronics.stario10.starxpandcommand.display.CursorState
import com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.drawer.Channel
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.SoundStorageArea
import com.starmicronics.stario10.starxpandcommand.presenter.LedType
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.AmbiguousCharacterWidthType
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeBarRatioLevel
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeSymbology
import com.starmicronics.stario10.starxpandcommand.printer.BaseMagnification
import com.starmicronics.stario10.starxpandcommand.printer.BlackMarkPosition
import com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.printer.CjkCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.FontType
import com.starmicronics.stario10.starxpandcommand.printer.LineStyle
import com.starmicronics.stario10.starxpandcommand.printer.PageModePrintDirection
import com.starmicronics.stario10.starxpandcommand.printer.Pdf417Level
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeLevel
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeModel
import com.starmicronics.stario10.starxpandcommand.printer.TextAlignment
import com.starmicronics.stario10.starxpandcommand.printer.TextEllipsizeType
import com.starmicronics.stario10.starxpandcommand.printer.TextPrintType
import com.starmicronics.stario10.starxpandcommand.printer.TextWidthType

/**
 * The class has no instance members of its own; everything lives in the companion named
 * ValueFormatter, so callers use CommandFormatters.formatX (or
 * CommandFormatters.ValueFormatter.formatX) without creating an instance.
 */
internal class CommandFormatters {

    /**
     * Holds no fields, so results depend only on the arguments and calls can be made from any
     * thread without shared state.
     */
    companion object ValueFormatter {

        /**
         * Applies convert to each element in order and wraps the result, so listOf(1, 2, 3) with
         * toString gives "[1, 2, 3]" and an empty list gives "[]"; elements are not escaped, so
         * convert must return text that is already formatted.
         */
        fun <T> joinList(values: List<T>, convert: (T) -> String): String =
            values.joinToString(", ", "[", "]", transform = convert)

        /**
         * Decimal text for each value, for example listOf(-1, 20) becomes "[-1, 20]".
         */
        fun formatIntegerList(values: List<Int>): String =
            joinList(values) { it.toString() }

        /**
         * Uses Kotlin's Double.toString, which does not depend on locale: 2.0 gives "2.0", not
         * "2", and large or small magnitudes switch to exponent form such as "1.0E10".
         */
        fun formatDouble(value: Double): String =
            value.toString()

        // Printable ASCII is kept as is except that a backslash is doubled, every other byte is written as a \uXXXX escape.
        fun formatBytes(values: ByteArray): String =
            values.joinToString("") { byte ->
                when (byte.toInt()) {
                    0x5c -> "\\\\"
                    in 0x20 until 0x7f -> byte.toInt().toChar().toString()
                    else -> "\\u%04X".format(byte)
                }
            }
                .replace("\"", "\\\"")

        /**
         * Backslashes are doubled first so that the backslashes added later for line breaks,
         * quotes and tabs are not doubled again. Line breaks are handed to
         * MacAddressUtils.replaceLineBreaks with the two-character sequence \n as the replacement.
         * Example: a\b"c followed by a tab becomes a\\b\"c\t. Other control characters are left as
         * they are, unlike formatBytes.
         */
        fun formatString(value: String): String =
            MacAddressUtils.replaceLineBreaks(value.replace("\\", "\\\\"), "\\n")
                .replace("\"", "\\\"")
                .replace("\t", "\\t")

        /**
         * Spelled out branch by branch, giving the same lowercase text as Boolean.toString.
         */
        fun formatBoolean(value: Boolean): String = when (value) {
            true -> "true"
            false -> "false"
        }

        /**
         * Like every enum formatter below, it returns a fixed literal instead of the constant's
         * name, so renaming a constant does not change the output. Because the when has no else
         * branch, adding a constant to the type stops compilation until a string is chosen for it
         * here.
         */
        fun formatBlackMarkPosition(value: BlackMarkPosition): String = when (value) {
            BlackMarkPosition.Front -> "Front"
            BlackMarkPosition.Back -> "Back"
        }

        fun formatAlignment(value: Alignment): String = when (value) {
            Alignment.Left -> "Left"
            Alignment.Center -> "Center"
            Alignment.Right -> "Right"
        }

        fun formatPageModePrintDirection(value: PageModePrintDirection): String = when (value) {
            PageModePrintDirection.BottomToTop -> "BottomToTop"
            PageModePrintDirection.LeftToRight -> "LeftToRight"
            PageModePrintDirection.RightToLeft -> "RightToLeft"
            PageModePrintDirection.TopToBottom -> "TopToBottom"
        }

        fun formatFontType(value: FontType): String = when (value) {
            FontType.A -> "A"
            FontType.B -> "B"
        }

        /**
         * Plain decimal text with a leading minus for negatives, the same per-element form that
         * formatIntegerList uses.
         */
        fun formatInt(value: Int): String = value.toString()

        fun formatCharacterEncodingType(value: CharacterEncodingType): String = when (value) {
            CharacterEncodingType.Japanese -> "Japanese"
            CharacterEncodingType.SimplifiedChinese -> "SimplifiedChinese"
            CharacterEncodingType.TraditionalChinese -> "TraditionalChinese"
            CharacterEncodingType.Korean -> "Korean"
            CharacterEncodingType.CodePage -> "CodePage"
        }

        fun formatAmbiguousCharacterWidthType(value: AmbiguousCharacterWidthType): String = when (value) {
            AmbiguousCharacterWidthType.Half -> "Half"
            AmbiguousCharacterWidthType.Full -> "Full"
        }

        /**
         * The two Direct variants and TearOff are distinct strings; none of them is folded into
         * Full or Partial.
         */
        fun formatCutType(value: CutType): String = when (value) {
            CutType.Full -> "Full"
            CutType.Partial -> "Partial"
            CutType.FullDirect -> "FullDirect"
            CutType.PartialDirect -> "PartialDirect"
            CutType.TearOff -> "TearOff"
        }

        fun formatBarcodeSymbology(value: BarcodeSymbology): String = when (value) {
            BarcodeSymbology.UpcE -> "UpcE"
            BarcodeSymbology.UpcA -> "UpcA"
            BarcodeSymbology.Jan8 -> "Jan8"
            BarcodeSymbology.Ean8 -> "Ean8"
            BarcodeSymbology.Jan13 -> "Jan13"
            BarcodeSymbology.Ean13 -> "Ean13"
            BarcodeSymbology.Code39 -> "Code39"
            BarcodeSymbology.Itf -> "Itf"
            BarcodeSymbology.Code128 -> "Code128"
            BarcodeSymbology.Code93 -> "Code93"
            BarcodeSymbology.NW7 -> "NW7"
        }

        fun formatBarcodeBarRatioLevel(value: BarcodeBarRatioLevel): String = when (value) {
            // Signs are written out as Plus and Minus words; the numeric level is not emitted.
            BarcodeBarRatioLevel.LevelPlus1 -> "LevelPlus1"
            BarcodeBarRatioLevel.Level0 -> "Level0"
            BarcodeBarRatioLevel.LevelMinus1 -> "LevelMinus1"
        }

        fun formatPdf417Level(value: Pdf417Level): String = when (value) {
            Pdf417Level.Ecc0 -> "Ecc0"
            Pdf417Level.Ecc1 -> "Ecc1"
            Pdf417Level.Ecc2 -> "Ecc2"
            Pdf417Level.Ecc3 -> "Ecc3"
            Pdf417Level.Ecc4 -> "Ecc4"
            Pdf417Level.Ecc5 -> "Ecc5"
            Pdf417Level.Ecc6 -> "Ecc6"
            Pdf417Level.Ecc7 -> "Ecc7"
            Pdf417Level.Ecc8 -> "Ecc8"
        }

        /**
         * Only two models exist, so any new model must be added here before it can be formatted.
         */
        fun formatQRCodeModel(value: QRCodeModel): String = when (value) {
            QRCodeModel.Model1 -> "Model1"
            QRCodeModel.Model2 -> "Model2"
        }

        fun formatQRCodeLevel(value: QRCodeLevel): String = when (value) {
            QRCodeLevel.L -> "L"
            QRCodeLevel.M -> "M"
            QRCodeLevel.Q -> "Q"
            QRCodeLevel.H -> "H"
        }

        fun formatTextWidthType(value: TextWidthType): String = when (value) {
            TextWidthType.Half -> "Half"
            TextWidthType.Full -> "Full"
        }

        fun formatTextAlignment(value: TextAlignment): String = when (value) {
            TextAlignment.Left -> "Left"
            TextAlignment.Center -> "Center"
            TextAlignment.Right -> "Right"
        }

        fun formatTextEllipsizeType(value: TextEllipsizeType): String = when (value) {
            TextEllipsizeType.None -> "None"
            TextEllipsizeType.Start -> "Start"
            TextEllipsizeType.Middle -> "Middle"
            TextEllipsizeType.End -> "End"
        }

        /**
         * GoneWhenEmpty and Always are passed through by name; nothing here checks whether the
         * text is actually empty.
         */
        fun formatTextPrintType(value: TextPrintType): String = when (value) {
            TextPrintType.GoneWhenEmpty -> "GoneWhenEmpty"
            TextPrintType.Always -> "Always"
        }

        fun formatBaseMagnification(value: BaseMagnification): String = when (value) {
            BaseMagnification.Standard -> "Standard"
            // The underscore in X1_5 is kept in the output text.
            BaseMagnification.X1_5 -> "X1_5"
        }

        /**
         * Output uses a dot, "No.1", which differs from the constant name No1, so the literal
         * cannot be replaced by the enum's name.
         */
        fun formatDrawerChannel(value: Channel): String = when (value) {
            Channel.No1 -> "No.1"
            Channel.No2 -> "No.2"
            Channel.No3 -> "No.3"
            Channel.No4 -> "No.4"
        }

        /**
         * Same "No.N" text as the drawer channels, but for the separately imported buzzer Channel
         * type, which is why it needs its own function.
         */
        fun formatBuzzerChannel(value: BuzzerChannel): String = when (value) {
            BuzzerChannel.No1 -> "No.1"
            BuzzerChannel.No2 -> "No.2"
            BuzzerChannel.No3 -> "No.3"
            BuzzerChannel.No4 -> "No.4"
        }

        fun formatSoundStorageArea(value: SoundStorageArea): String = when (value) {
            SoundStorageArea.Area1 -> "Area1"
            SoundStorageArea.Area2 -> "Area2"
        }

        /**
         * Covers the display variant of the type, whose 14 branches are fewer than the printer
         * variant formatted further down.
         */
        fun formatDisplayInternationalCharacterType(value: InternationalCharacterType): String = when (value) {
            InternationalCharacterType.Usa -> "Usa"
            InternationalCharacterType.France -> "France"
            InternationalCharacterType.Germany -> "Germany"
            InternationalCharacterType.UK -> "UK"
            InternationalCharacterType.Denmark -> "Denmark"
            InternationalCharacterType.Sweden -> "Sweden"
            InternationalCharacterType.Italy -> "Italy"
            InternationalCharacterType.Spain -> "Spain"
            InternationalCharacterType.Japan -> "Japan"
            InternationalCharacterType.Norway -> "Norway"
            InternationalCharacterType.Denmark2 -> "Denmark2"
            InternationalCharacterType.Spain2 -> "Spain2"
            InternationalCharacterType.LatinAmerica -> "LatinAmerica"
            InternationalCharacterType.Korea -> "Korea"
        }

        /**
         * Written fully qualified because the simple name CharacterEncodingType is already bound
         * to the printer type by the imports; the strings match formatCharacterEncodingType.
         */
        fun formatDisplayCharacterEncodingType(value: com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType): String = when (value) {
            com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.Japanese -> "Japanese"
            com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.SimplifiedChinese -> "SimplifiedChinese"
            com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.TraditionalChinese -> "TraditionalChinese"
            com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.Korean -> "Korean"
            com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType.CodePage -> "CodePage"
        }

        /**
         * Blink is its own state, separate from On and Off.
         */
        fun formatCursorState(value: CursorState): String = when (value) {
            CursorState.On -> "On"
            CursorState.Blink -> "Blink"
            CursorState.Off -> "Off"
        }

        /**
         * Ordered from Plus3 down to Minus3 with Default in the middle; each maps to its own name.
         */
        fun formatContrast(value: Contrast): String = when (value) {
            Contrast.Plus3 -> "Plus3"
            Contrast.Plus2 -> "Plus2"
            Contrast.Plus1 -> "Plus1"
            Contrast.Default -> "Default"
            Contrast.Minus1 -> "Minus1"
            Contrast.Minus2 -> "Minus2"
            Contrast.Minus3 -> "Minus3"
        }

        fun formatLineStyle(value: LineStyle): String = when (value) {
            LineStyle.Single -> "Single"
            LineStyle.Double -> "Double"
        }

        /**
         * The presenter LedType is the imported one; the bezel type with the same constants needs
         * the next function.
         */
        fun formatPresenterLedType(value: LedType): String = when (value) {
            LedType.Holding -> "Holding"
            LedType.Error -> "Error"
            LedType.Idle -> "Idle"
        }

        /**
         * Fully qualified because LedType already refers to the presenter type; the output strings
         * are identical to formatPresenterLedType.
         */
        fun formatBezelLedType(value: com.starmicronics.stario10.starxpandcommand.bezel.LedType): String = when (value) {
            com.starmicronics.stario10.starxpandcommand.bezel.LedType.Holding -> "Holding"
            com.starmicronics.stario10.starxpandcommand.bezel.LedType.Error -> "Error"
            com.starmicronics.stario10.starxpandcommand.bezel.LedType.Idle -> "Idle"
        }

        /**
         * Fully qualified because InternationalCharacterType already names the display type. This
         * printer variant has 22 branches, adding Ireland through Legal to the 14 shared with the
         * display version.
         */
        fun formatInternationalCharacterType(value: com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType): String = when (value) {
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Usa -> "Usa"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.France -> "France"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Germany -> "Germany"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.UK -> "UK"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Denmark -> "Denmark"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Sweden -> "Sweden"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Italy -> "Italy"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Spain -> "Spain"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Japan -> "Japan"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Norway -> "Norway"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Denmark2 -> "Denmark2"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Spain2 -> "Spain2"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.LatinAmerica -> "LatinAmerica"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Korea -> "Korea"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Ireland -> "Ireland"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Slovenia -> "Slovenia"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Croatia -> "Croatia"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.China -> "China"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Vietnam -> "Vietnam"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Arabic -> "Arabic"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.India -> "India"
            com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType.Legal -> "Legal"
        }

        /**
         * Unlike the other formatters, this returns one name per element rather than a joined
         * string. It keeps order and duplicates, and an empty input gives an empty list; joining
         * is left to the caller, for example through joinList.
         */
        fun formatCjkCharacterTypes(values: List<CjkCharacterType>): List<String> = values.map {
            when (it) {
                CjkCharacterType.Japanese -> "Japanese"
                CjkCharacterType.SimplifiedChinese -> "SimplifiedChinese"
                CjkCharacterType.TraditionalChinese -> "TraditionalChinese"
                CjkCharacterType.Korean -> "Korean"
            }
        }
    }
}
