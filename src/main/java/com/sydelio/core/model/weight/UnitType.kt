package com.sydelio.core.model.weight

/** Whether a unit measures weight or counts pieces. */
enum class UnitType { WEIGHT, COUNT }
