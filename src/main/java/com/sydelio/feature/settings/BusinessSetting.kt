/*
 * Enumerates eight business setting sections, from account to till stations.
 */
package com.sydelio.feature.settings

enum class BusinessSetting {
    ACCOUNT,
    USERS,
    MY_PROFILE,
    LOCATIONS,
    COMMODITIES,
    CATEGORIES,
    QUICK_WORDS,
    TILL_STATIONS
}
