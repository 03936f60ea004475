package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * DateFields: a date entered as text under its label (the first commit's LogFilter.DateRangeField,
 * out with LogFilter.java, which its callers also name DateFields.datePicker and
 * LogFilter.showDateField). A date that parses (ISO or MM/DD/YYYY) and lies within
 * [minDate]..[maxDate] goes to [onDateChange]; text that doesn't parse marks the field in error.
 */
object DateFields {
    @JvmStatic
    @Composable
    fun datePicker(
        date: LocalDate?,
        onDateChange: SingleArgLambda,
        label: StringResource,
        modifier: Modifier = Modifier,
        minDate: LocalDate? = null,
        maxDate: LocalDate? = null,
    ) {
        var text by remember { mutableStateOf(date?.toString() ?: "") }
        // A date set from outside replaces the text; the text that gave the date stays as typed.
        LaunchedEffect(date) {
            if (parseDate(text) != date) text = date?.toString() ?: ""
        }
        val parsed = parseDate(text)
        OutlinedTextField(
            value = text,
            onValueChange = { entered ->
                text = entered
                val entry = parseDate(entered)
                if (entry != null && (minDate == null || entry >= minDate) && (maxDate == null || entry <= maxDate)) {
                    onDateChange.invoke(entry)
                }
            },
            modifier = modifier,
            label = { Text(stringResource(label)) },
            isError = text.isNotBlank() && parsed == null,
            singleLine = true,
        )
    }
}
