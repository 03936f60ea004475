package com.sydelio.core.model

/** What a user's role allows; checked before the guarded jobs run. */
enum class Permission {
    CREATE_ITEM,
    CREATE_PAYMENT,
    EDIT_ACCOUNT,
    EDIT_CATEGORIES,
    EDIT_COMMODITIES,
    EDIT_LOCATIONS,
    EDIT_QUICK_WORDS,
    EDIT_USERS,
    MANAGE_TILL_STATIONS,
    SET_PRICE,
}
