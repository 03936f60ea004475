package com.sydelio.core.model

/**
 * A queued change whose stored JSON names no change type this version knows: it belongs to no
 * category and the upload loop cannot send it. Not one of the serializer's subtypes.
 */
data object UnknownChange : Change
