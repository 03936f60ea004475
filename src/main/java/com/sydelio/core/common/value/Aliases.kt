// Names that the tree uses for library classes, pointed at the real libraries
// (see shared notes, aliases.md section 1). One typealias per name.
package com.sydelio.core.common.value

typealias Uuid = kotlin.uuid.Uuid
