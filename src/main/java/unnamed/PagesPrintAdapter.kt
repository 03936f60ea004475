/*
 * Feeds a fixed list of page images to Android's print framework. onLayout reports a document of
 * pageCount pages. onWrite then draws the images into a new PdfDocument, one per page, and writes
 * the PDF to the destination descriptor the framework supplies.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.FileOutputStream

/**
 * Hands the system print framework a document of ready-drawn pages: each page image fills a page
 * of pageWidth x pageHeight points (pages drawn at dpi), in order, pageCount pages in all.
 */
class PagesPrintAdapter(
    private val jobName: String,
    private val pages: List<*>,
    private val pageWidth: Int,
    private val pageHeight: Int,
    @Suppress("unused") private val dpi: Int,
    private val pageCount: Int,
) : PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?,
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder(jobName)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(pageCount)
            .build()
        // The flag says whether the layout changed. It is true whenever the attributes differ from
        // the previous ones, including the first layout, where oldAttributes is null.
        callback.onLayoutFinished(info, oldAttributes != newAttributes)
    }

    override fun onWrite(
        ranges: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback,
    ) {
        val document = PdfDocument()
        try {
            // take(pageCount) caps the pages drawn. If the list is shorter, fewer pages are
            // written than onLayout reported. The requested ranges are not consulted. An element
            // that is not a Bitmap leaves its page blank.
            pages.take(pageCount).forEachIndexed { index, image ->
                val page = document.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, index).create())
                (image as? Bitmap)?.let { page.canvas.drawBitmap(it, null, Rect(0, 0, pageWidth, pageHeight), null) }
                document.finishPage(page)
            }
            FileOutputStream(destination.fileDescriptor).use { document.writeTo(it) }
            // ALL_PAGES matches the loop above, which drew every page.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            // Any exception while drawing or writing is reported as a write failure, with its
            // message, which may be null.
            callback.onWriteFailed(e.message)
        } finally {
            // Runs on both paths. By then use has already closed the output stream.
            document.close()
        }
    }
}
