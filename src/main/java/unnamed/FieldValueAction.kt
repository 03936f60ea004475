/*
 * Applies one string value to a target object, choosing the action from a kind code fixed at
 * construction. The target reaches invoke untyped, and each kind casts it to the type it expects,
 * so a mismatched target throws a ClassCastException. Most kinds write the value into a
 * PropertyTable, a JsonBuilder or a ShipmentNotes and return Unit. The rest compute and return a
 * result, such as a string, a Boolean or a ShipmentSave copy.
 */
package unnamed

import android.media.MediaCodecInfo

import com.sydelio.core.model.ShipmentSave

import javax.xml.namespace.QName

/**
 * kind selects the branch in invoke. Values 0 to 26 each have their own case, and any other value
 * falls to the else branch, which sets the label.
 */
class FieldValueAction(val value: String, val kind: Byte) : SingleArgLambda {
    /**
     * Builds kind 19, which writes fieldValue into the table's text.
     */
    constructor(fieldValue: String, shipmentValue: String) : this(fieldValue, 19.toByte()) {}

    /**
     * Several kinds have the same effect. For example, 3 and 5 both reset mode to 0 and set the
     * text, and 6 and 7 both replace measurements with a one-element list and set priority to 0.
     */
    override fun invoke(obj: Any?) : Any {
        val any = obj
        val type = kind
        val unit = Unit
        val v = value
        return when (type.toInt()) {
            0 -> {
                (any as PropertyTable).setMode(1)
                any.setLabel(v)
                unit
            }
            1 -> {
                (any as PropertyTable).setText(v)
                unit
            }
            2 -> {
                val table = any as PropertyTable
                table.setLabel(v)
                // Besides setting the label, kind 2 also resets the ratio property to zero.
                table.set(PropertyKeys.ratio, 0.0f)
                unit
            }
            3 -> {
                val table = any as PropertyTable
                table.setMode(0)
                table.setText(v)
                unit
            }
            4 -> {
                val table = any as PropertyTable
                table.setLabel(v)
                unit
            }
            5 -> {
                val table = any as PropertyTable
                table.setMode(0)
                table.setText(v)
                unit
            }
            6 -> {
                val table = any as PropertyTable
                table.set(PropertyKeys.measurements, ListUtils.listOf(Measurement(v)))
                table.setPriority(0)
                unit
            }
            7 -> {
                val table = any as PropertyTable
                table.set(PropertyKeys.measurements, ListUtils.listOf(Measurement(v)))
                table.setPriority(0)
                unit
            }
            8 -> {
                val table = any as PropertyTable
                table.setLabel(v)
                unit
            }
            9 -> {
                val table = any as PropertyTable
                table.setText(v)
                unit
            }
            10 -> {
                val shipmentView = any as ShipmentView
                // Returns an empty string when XmpUtil.isSame reports that the shipment source id
                // matches value, and the shipment title otherwise.
                if (XmpUtil.isSame(shipmentView.source().id, v)) "" else shipmentView.title()
            }
            11 -> {
                val table = any as PropertyTable
                table.setText(v)
                table.setPriority(5)
                unit
            }
            12 -> {
                val table = any as PropertyTable
                table.setText(v)
                table.setPriority(5)
                unit
            }
            13 -> {
                val builder = any as JsonBuilder
                // Kinds 13 and 15 store value as a JSON primitive under the notes key.
                builder.fields.put("notes", JsonCodec.primitive(v))
                unit
            }
            14 -> {
                val table = any as PropertyTable
                table.setText(v)
                unit
            }
            15 -> {
                val builder = any as JsonBuilder
                builder.fields.put("notes", JsonCodec.primitive(v))
                unit
            }
            16 -> {
                (any as ShipmentNotes).note = v
                Unit
            }
            17 -> {
                // Formats the entry with value as a braced prefix: value ns, key size and entry
                // value 3 give {ns}size = "3". The key must be a String.
                val entry = any as Map.Entry<*, *>
                "{" + v + "}" + entry.key as String + " = \"" + entry.value + "\""
            }
            18 -> {
                val entry = any as Map.Entry<*, *>
                val qName = entry.key as QName
                // Returns whether the QName key's namespace URI equals value, as judged by
                // Objects2.areEqual.
                Objects2.areEqual(qName.namespaceURI, v)
            }
            19 -> {
                val table = any as PropertyTable
                table.setText(v)
                unit
            }
            20 -> {
                val shipmentSave = any as ShipmentSave
                // Returns the result of copy with notes set to value, instead of Unit.
                shipmentSave.copy(notes = value)
            }
            21 -> {
                val mediaCodecInfo = any as MediaCodecInfo
                val name = mediaCodecInfo.name
                // Describes the codec for the MIME type value: "name: widths W, heights H, max
                // level 0xL" when video capabilities exist, otherwise "name: no video
                // capabilities".
                val capabilities = VideoCapabilityUtils.videoCapabilities(mediaCodecInfo, v)
                val description = if (capabilities != null) {
                    val supportedTypes = mediaCodecInfo.supportedTypes
                    val length = supportedTypes.size

                    var position = 0
                    var mime: String? = null
                    // Searches in order for the first supported type that StringEncoder.matches
                    // against value. If no type matches, the loop leaves mime null.
                    while (true) {
                        if (position >= length) {
                            mime = null
                            break
                        }
                        mime = supportedTypes[position]
                        if (StringEncoder.matches(mime, v, true)) {
                            break
                        }
                        position++
                    }

                    val integer = if (mime == null) {
                        null
                    } else {
                        val capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mime)
                        val profileLevels = capabilitiesForType.profileLevels
                        if (profileLevels.isEmpty()) {
                            null
                        } else {
                            // Keeps the highest level, starting from the first entry and comparing
                            // each later one; levels 1, 8 and 4 give 8. An empty array yields
                            // null.
                            var max = profileLevels[0].level

                            val last = profileLevels.size - 1
                            if (1 <= last) {
                                var index = 1
                                while (true) {
                                    val level = profileLevels[index].level
                                    if (max < level) {
                                        max = level
                                    }
                                    if (index == last) {
                                        break
                                    }
                                    index++
                                }
                            }
                            max
                        }
                    }

                    val supportedWidths = capabilities.supportedWidths
                    val supportedHeights = capabilities.supportedHeights
                    var string: String? = null
                    if (integer != null) {
                        StringBuilderHelper.checkRadix(16)
                        // Renders the level in hexadecimal, so 256 becomes 100 and appears as
                        // 0x100.
                        string = java.lang.Integer.toString(integer, 16)
                    }

                    "widths " + supportedWidths + ", heights " + supportedHeights + ", max level 0x" + string
                } else {
                    "no video capabilities"
                }

                StringFormatter.concat(name, ": ", description)
            }
            22 -> {
                var str: String
                val text = any as String
                // When StringSearch.isBlank reports the text blank, the longer of text and value
                // wins, and text wins a tie: text of two spaces with value abc gives abc.
                // Otherwise value is prefixed, so value Mr with text Smith gives MrSmith.
                str = if (StringSearch.isBlank(text)) {
                    if (text.length >= v.length) text else v

                } else {
                    v + text
                }
                str
            }
            23 -> {
                val range = any as IndexRange
                // Returns the part of value that the IndexRange selects, through
                // StringSearch.substring.
                StringSearch.substring(v, range)
            }
            24 -> {
                val table = any as PropertyTable
                table.set(PropertyKeys.caption, v)
                unit
            }
            25 -> {
                val builder = any as JsonBuilder
                // Works like kinds 13 and 15, but stores the value under the description key.
                builder.fields.put("description", JsonCodec.primitive(v))
                unit
            }
            26 -> {
                val table = any as PropertyTable
                table.setMode(1)
                // Has the same effect as kind 0: sets mode 1, then the label.
                table.setLabel(v)
                unit
            }
            else -> {
                (any as PropertyTable).setLabel(v)
                unit
            }
        }
    }
}
