package unnamed

// Library types under the names ComposeUtils.kt gives them.
typealias InputOptions = androidx.compose.foundation.text.input.KeyboardActionHandler
typealias FieldColors = androidx.compose.material3.TextFieldColors
typealias RailState = androidx.compose.material3.WideNavigationRailState
