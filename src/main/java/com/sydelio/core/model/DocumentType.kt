/*
 * Three document kinds without extra data: receipt, label and document.
 */
package com.sydelio.core.model

enum class DocumentType {
    RECEIPT,
    LABEL,
    DOCUMENT,
}
