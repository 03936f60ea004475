package com.dortano.compose.components

// --- Commodity drill-down ----------------------------------------------

private enum class DrillStage { Categories, Commodities }
