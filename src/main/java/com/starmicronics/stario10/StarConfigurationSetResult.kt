package com.starmicronics.stario10

/**
 * Whether a new Star configuration took effect at once (Applied) or is taken on later (Accepted).
 */
enum class StarConfigurationSetResult {
    Accepted,
    Applied
}
