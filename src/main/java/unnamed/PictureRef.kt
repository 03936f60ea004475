package unnamed

/**
 * The tree's name for a file the app writes or reads by path: kotlinx-io's Path. StateLambda kind 6
 * (a customer statement's export: the chosen file, the two dates and the report style handed to its
 * callback) takes one, as the first commit's TicketViewModel.exportTicketPdf does for a ticket
 * (TaggedLambda3's reference names it exportTicketPdf(Lkotlinx/io/files/Path;)V). The licence
 * pictures (DuplicateState's picture, PictureFiles.toFile, PictureRefs.parse of a camera path) are
 * the same class.
 */
typealias PictureRef = kotlinx.io.files.Path
