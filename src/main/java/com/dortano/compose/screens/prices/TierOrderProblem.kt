package com.dortano.compose.screens.prices

/** Why a tier's lower bound breaks the ascending order of the tiers. */
internal enum class TierOrderProblem { MissingMinimum, NotAbovePrevious }
