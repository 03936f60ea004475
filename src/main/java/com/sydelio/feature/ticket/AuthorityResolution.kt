/*
 * Three resolutions a caller can choose: retry, cancel or override.
 */
package com.sydelio.feature.ticket

enum class AuthorityResolution { Retry, Cancel, Override }
