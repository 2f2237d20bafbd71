package com.valbevan.app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.Paint
import androidx.exifinterface.media.ExifInterface
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import coil.size.Dimension
import coil.size.Scale
import java.io.InputStream
import java.nio.ByteOrder
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okio.Buffer
import okio.ForwardingSource
import okio.Source

// The pieces that SwitchedInvoker's library branches read where the branch reads a library-internal one.

/** A bitmap decode (SwitchedInvoker 1): the image's bytes, the request's options and when to read EXIF. */
class BitmapDecoder(val source: ImageSource, val options: Options, val exifOrientationPolicy: ExifOrientationPolicy)

fun ImageSource.openSource(): Source = source()

fun ImageSource.metadata(): ImageSource.Metadata? = metadata

/** Keeps the read error that BitmapFactory would swallow. */
class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long =
        try { super.read(sink, byteCount) } catch (e: Exception) { exception = e; throw e }
}

/** The flip and rotation that an image's EXIF orientation asks for. */
data class ExifInfo(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object { @JvmField val NONE = ExifInfo(false, 0) }
}

object DecoderPaint { val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG) }

object ExifMimeTypes { val supported = setOf("image/jpeg", "image/webp", "image/heic", "image/heif") }

class ExifInputStream(val stream: InputStream)

/** Reads EXIF tags; a tag's value is read back as a number. */
class ExifReader(input: ExifInputStream) {
    private val exif = ExifInterface(input.stream)
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun getAttribute(tag: String): ExifValue? = exif.getAttribute(tag)?.let(::ExifValue)
}

class ExifValue(private val text: String) {
    fun getIntValue(order: ByteOrder): Int = text.trim().toInt()
}

object ColorSpaceHelper {
    fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) { options.inPreferredColorSpace = colorSpace }
}

object SourceMetadata { fun isHardwareConfig(config: Bitmap.Config) = config == Bitmap.Config.HARDWARE }

object Dimensions {
    /** An undefined side is as small as possible when filling and as large as possible when fitting. */
    fun toPx(dimension: Dimension, scale: Scale): Int =
        if (dimension is Dimension.Pixels) dimension.px else if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}

/** The serializer of an object such as kotlin.Unit (SwitchedInvoker 7). */
class UnitObjectSerializer

/** Fills a built descriptor: 4, an object's (no elements); 8, a polymorphic value's type name and value. */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
class DescriptorBuilder(private val target: Any, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (kind != 8) return
        builder.element("type", String.serializer().descriptor)
        val base = (target as PolymorphicSerializer<*>).baseClass
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${base.simpleName}>", SerialKind.CONTEXTUAL))
    }
}

/** A descriptor tied to the class it stands for. */
class ContextualDescriptor(original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName = "${original.serialName}<${kClass.simpleName}>"
}

/** A descriptor with its type parameters' descriptors. */
class BuiltSerialDescriptor(original: SerialDescriptor, val typeParameterDescriptors: Array<SerialDescriptor>) : SerialDescriptor by original

object SerialDescriptorUtils {
    fun hashCodeImpl(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
