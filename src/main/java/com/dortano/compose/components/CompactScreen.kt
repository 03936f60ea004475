package com.dortano.compose.components

/** The full‑screen layer visible in the compact (phone) layout. */
private enum class CompactScreen { Categories, Commodities, Search }
