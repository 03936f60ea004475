package unnamed

import com.sydelio.core.model.DriversLicense
import kotlinx.datetime.LocalDate

/**
 * Reads the text of a driver's licence barcode (the AAMVA card design's PDF417: a header, then
 * one element a line, each a three-letter code and its value) into a [DriversLicense].
 */
object ScanResultParser {
    sealed class Result {
        data class License(val license: DriversLicense) : Result()
        data class Error(val message: String) : Result()
    }

    private val subfileStart = Regex("(?:DL|ID)(D[A-Z]{2})")

    fun parse(text: String): Result {
        if (!text.trimStart().startsWith("@") && !text.contains("ANSI ") && !text.contains("AAMVA")) {
            return Result.Error("This is not a driver's licence barcode")
        }
        val elements = mutableMapOf<String, String>()
        for (raw in text.split('\n', '\r', '\u001e')) {
            var line = raw
            // The header line runs on into the licence subfile's first element ("...DLDAQ...").
            if (line.startsWith("ANSI") || line.startsWith("AAMVA")) {
                val start = subfileStart.find(line) ?: continue
                line = line.substring(start.range.first + 2)
            }
            if (line.length >= 3 && line[0] == 'D' && line.substring(0, 3).all { it.isUpperCase() }) {
                elements.putIfAbsent(line.substring(0, 3), line.substring(3).trim())
            }
        }
        fun value(code: String) = elements[code]?.takeIf { it.isNotEmpty() && it != "NONE" && it != "unavl" }
        val country = value("DCG") ?: "USA"
        fun date(code: String): LocalDate? = value(code)?.takeIf { it.length == 8 && it.all(Char::isDigit) }?.let {
            runCatching {
                // Canada writes CCYYMMDD, the United States MMDDCCYY.
                if (country == "CAN") LocalDate(it.substring(0, 4).toInt(), it.substring(4, 6).toInt(), it.substring(6, 8).toInt())
                else LocalDate(it.substring(4, 8).toInt(), it.substring(0, 2).toInt(), it.substring(2, 4).toInt())
            }.getOrNull()
        }
        val missing = listOf(
            "DAQ" to "licence number", "DCS" to "family name", "DBA" to "expiration date", "DBB" to "date of birth",
            "DAG" to "street", "DAI" to "city", "DAJ" to "state", "DAK" to "postal code",
        ).firstOrNull { (code, _) -> if (code.startsWith("DB")) date(code) == null else value(code) == null }
        if (missing != null) return Result.Error("The licence barcode has no ${missing.second}")
        val firstName = value("DAC") ?: value("DCT") ?: return Result.Error("The licence barcode has no first name")
        return Result.License(
            DriversLicense(
                expirationDate = date("DBA")!!,
                familyName = value("DCS")!!,
                firstName = firstName,
                middleNames = value("DAD").orEmpty(),
                issueDate = date("DBD") ?: date("DBA")!!,
                dateOfBirth = date("DBB")!!,
                addressStreet = value("DAG")!!,
                addressCity = value("DAI")!!,
                addressState = value("DAJ")!!,
                addressPostalCode = value("DAK")!!,
                idNumber = value("DAQ")!!,
                country = country,
                sex = value("DBC"),
                eyeColor = value("DAY"),
                height = value("DAU"),
                addressStreet2 = value("DAH"),
            ),
        )
    }
}
