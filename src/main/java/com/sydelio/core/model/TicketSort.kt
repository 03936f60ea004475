/*
 * Four orderings: by date or by total, each either descending or ascending.
 */
package com.sydelio.core.model

enum class TicketSort {
  DATE_NEWEST,
  DATE_OLDEST,
  TOTAL_HIGHEST,
  TOTAL_LOWEST,
}
