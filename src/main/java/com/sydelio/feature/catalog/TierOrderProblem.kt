package com.sydelio.feature.catalog

/**
 * A problem with the order of price tiers by their minimum weight.
 */
enum class TierOrderProblem {
    /** The tier has no minimum weight. */
    MissingMinimum,

    /** The tier's weight does not exceed the previous (lighter) tier's. */
    NotAbovePrevious,
}
