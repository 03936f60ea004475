/*
 * Direction of a cash movement, which TillMovementType.direction sets to IN or OUT for each
 * movement kind.
 */
package com.sydelio.core.model.till

enum class MovementDirection {
    IN,
    OUT,
}
