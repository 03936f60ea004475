package unnamed

import com.sydelio.core.model.DocumentType
import com.sydelio.hardware.print.PrinterType

/**
 * Something the app prints through the PrintQueue: a receipt, a label or a document. It names
 * itself, says which printer setting it goes to (its document type) and builds its print elements
 * for the kind of printer found there. isEnabled is true for a receipt that opens the cash drawer.
 */
interface DocumentSource {
    val name: String
    val documentType: DocumentType

    fun isEnabled(): Boolean = false

    fun buildElements(printerType: PrinterType): List<*>
}
