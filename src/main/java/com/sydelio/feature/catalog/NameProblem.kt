package com.sydelio.feature.catalog

/**
 * A problem with a name being entered: it is [Invalid] or already [Taken].
 */
enum class NameProblem { Invalid, Taken }
