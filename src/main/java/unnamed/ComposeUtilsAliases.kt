package unnamed

// Library types under the names ComposeUtils.kt gives them.
typealias FieldColors = androidx.compose.material3.TextFieldColors
typealias RailState = androidx.compose.material3.WideNavigationRailState
