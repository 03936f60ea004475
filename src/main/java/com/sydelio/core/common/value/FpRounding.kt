package com.sydelio.core.common.value

/**
 * Rounding mode for fixed-point arithmetic:
 * [HALF_EVEN] is banker's rounding, [HALF_AWAY_FROM_ZERO] rounds ties away from zero.
 */
enum class FpRounding { HALF_EVEN, HALF_AWAY_FROM_ZERO }
