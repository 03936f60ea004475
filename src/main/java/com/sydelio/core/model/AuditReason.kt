package com.sydelio.core.model

/**
 * Represents the reason for an entry in the audit log.
 */
enum class AuditReason {
    /**
     * No encoding strings here, unlike AccountStatus; toString gives the constant name.
     */
    VOIDED, REOPENED, EXPIRED_LICENSE_PAYMENT, MANUAL_PRICE
}
