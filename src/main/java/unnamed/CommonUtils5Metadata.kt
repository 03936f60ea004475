/*
 * Maps the names used by the lenient metadata read onto kotlin-metadata-jvm. Type aliases cover
 * the parsed-metadata classes and versions, extension properties expose MetadataVersion's
 * strictness flag and two of its constants, and factory functions build each KotlinClassMetadata
 * kind. The file suppresses visibility checks because some of the library members it references
 * are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.metadata.internal.metadata.deserialization.MetadataVersion
import kotlin.metadata.jvm.KotlinClassMetadata

// kotlin-metadata-jvm (org.jetbrains.kotlin:kotlin-metadata-jvm), whose lenient read
// CommonUtils5.readMetadata copies (KotlinClassMetadata.readLenient): the names it uses, pointed at
// the library's classes, and its readers' lenient constructors.
typealias ParsedMetadata = KotlinClassMetadata
typealias MetadataVersionInfo = MetadataVersion
typealias MetadataVersionValue = kotlin.metadata.jvm.JvmMetadataVersion
typealias MultiFileFacadeMetadata = KotlinClassMetadata.MultiFileClassFacade

val MetadataVersion.strict: Boolean get() = isStrictSemantics
/**
 * INSTANCE is the library's current metadata version, and INSTANCE_NEXT, read by maxVersion, is
 * the version after it.
 */
val MetadataVersion.Companion.maxStrictVersion: MetadataVersion get() = MetadataVersion.INSTANCE
val MetadataVersion.Companion.maxVersion: MetadataVersion get() = MetadataVersion.INSTANCE_NEXT

/**
 * Every factory below passes true as the second argument, which is the readers' lenient flag, so
 * the kind is built without strict version checks.
 */
@Suppress("FunctionName")
fun ClassMetadata(metadata: Metadata): KotlinClassMetadata = KotlinClassMetadata.Class(metadata, true)

@Suppress("FunctionName")
fun FileFacadeMetadata(metadata: Metadata): KotlinClassMetadata = KotlinClassMetadata.FileFacade(metadata, true)

@Suppress("FunctionName")
fun SyntheticClassMetadata(metadata: Metadata): KotlinClassMetadata = KotlinClassMetadata.SyntheticClass(metadata, true)

@Suppress("FunctionName")
fun MultiFilePartMetadata(metadata: Metadata): KotlinClassMetadata = KotlinClassMetadata.MultiFileClassPart(metadata, true)

@Suppress("FunctionName")
fun UnknownMetadata(metadata: Metadata): KotlinClassMetadata = KotlinClassMetadata.Unknown(metadata, true)

/** The library's error for metadata that can't be read (kotlin-metadata-jvm's InconsistentKotlinMetadataException, internal there). */
@Suppress("FunctionName")
fun MetadataReadException(message: String, cause: Throwable): IllegalArgumentException =
    kotlin.metadata.InconsistentKotlinMetadataException(message, cause)
