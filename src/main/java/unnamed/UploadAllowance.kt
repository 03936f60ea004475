package unnamed

import com.sydelio.data.repository.UploadLane

/** Whether the back end's health lets the lane send: every lane sends while the back end is reachable. */
fun Boolean.allowsUpload(lane: UploadLane): Boolean = this
