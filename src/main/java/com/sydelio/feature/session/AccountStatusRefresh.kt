package com.sydelio.feature.session

/**
 * Outcome has only STILL_INACTIVE and FAILED; it has no success constant.
 */
class AccountStatusRefresh {
    /** Исход попытки обновить статус. */
    enum class Outcome { STILL_INACTIVE, FAILED }
}
