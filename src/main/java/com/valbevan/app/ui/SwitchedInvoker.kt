/*
 * Acts as one no-argument function object whose behaviour is chosen by kind, with target cast to
 * whatever type that branch needs; pairing a kind with the wrong target throws ClassCastException.
 * Kind 1 carries most of the logic: it decodes an image source into a BitmapDrawable. It first
 * reads only the bounds, then the EXIF orientation, then picks the bitmap config and the sample
 * and density scaling, decodes the pixels, and finally mirrors or rotates the bitmap. The other
 * kinds return a held instance, report the activity fully drawn, show a toast, launch view-model
 * load coroutines, return a list size, build or hash serial descriptors, or check a username
 * before submitting it.
 */
package com.valbevan.app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import coil.decode.DecodeResult
import coil.decode.ResourceMetadata
import coil.size.Size
import com.dorvatec.sattamatka.ui.screens.auth.PlaystoreOnboardingViewModel
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okio.buffer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class SwitchedInvoker(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Throws if the held value is not a HeldInstance.
            0 -> return (target as InstanceHolder).instance.value as HeldInstance
            1 -> {
                val options = BitmapFactory.Options()
                val pendingRequest = target as BitmapDecoder
                val source = pendingRequest.source
                // After each pass over the stream, any exception recorded by countingSource is
                // rethrown, so a read failure appears as that exception and not as a null or
                // partial decode.
                val countingSource = ExceptionCatchingSource(source.openSource())
                val buffer = countingSource.buffer()
                // With inJustDecodeBounds set, decodeStream only fills outWidth, outHeight,
                // outMimeType and related fields, without allocating pixels. Reading through
                // peek() leaves the buffer unconsumed for the real decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(buffer.peek().inputStream(), null, options)
                val throwable = countingSource.exception
                if (throwable != null) {
                    throw throwable
                }
                // This is reset so that the second decodeStream call produces pixels.
                options.inJustDecodeBounds = false
                val orientation: ExifInfo
                val paint = DecoderPaint.paint
                val outMimeType = options.outMimeType
                val mimeSet = ExifMimeTypes.supported
                val exifPolicy = pendingRequest.exifOrientationPolicy
                val ordinal = exifPolicy.ordinal
                // Policy ordinal 0 never reads EXIF, ordinal 1 reads it only for mime types in
                // ExifMimeTypes.supported, ordinal 2 reads it for any type, and any other ordinal
                // throws.
                orientation =
                    if (ordinal == 0) {
                        ExifInfo.NONE
                    } else if (ordinal == 1 || ordinal == 2) {
                        // Only the first policy restricts EXIF reading to the supported mime types
                        if (ordinal == 1 && (outMimeType == null || !ExifMimeTypes.supported.contains(outMimeType))) {
                            ExifInfo.NONE
                        } else {
                            val exif =
                                    ExifReader(ExifInputStream(buffer.peek().inputStream()))
                            val flipAttribute = exif.getAttribute("Orientation")
                            var flipOrientation = 1
                            if (flipAttribute != null) {
                                try {
                                    // A missing or unparseable value keeps orientation 1, which
                                    // means no mirror and no rotation.
                                    flipOrientation = flipAttribute.getIntValue(exif.byteOrder)
                                } catch (unused: NumberFormatException) {
                                    // keeps the default orientation
                                }
                            }
                            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                            val z =
                                    (flipOrientation == 2 ||
                                            flipOrientation == 7 ||
                                            flipOrientation == 4) ||
                                            flipOrientation == 5
                            val rotationAttribute = exif.getAttribute("Orientation")
                            var rotationOrientation = 1
                            if (rotationAttribute != null) {
                                try {
                                    rotationOrientation = rotationAttribute.getIntValue(exif.byteOrder)
                                } catch (unused2: NumberFormatException) {
                                    // keeps the default orientation
                                }
                            }
                            // For example, orientation 5 gives a mirrored image rotated 270
                            // degrees, 6 gives 90 degrees without a mirror, and an unknown value
                            // such as 9 gives 0 degrees.
                            val degrees =
                                    when (rotationOrientation) {
                                        3 -> 180
                                        4 -> 180
                                        5 -> 270
                                        6 -> 90
                                        7 -> 90
                                        8 -> 270
                                        else -> 0
                                    }

                            ExifInfo(z, degrees)
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                val throwable2 = countingSource.exception
                if (throwable2 != null) {
                    throw throwable2
                }
                options.inMutable = false
                val i = Build.VERSION.SDK_INT
                val decodeOptions = pendingRequest.options
                // A preferred colour space is only applied on API 26 and above, and only when one
                // was requested.
                if (i >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        ColorSpaceHelper.setPreferredColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotation = orientation.rotationDegrees
                var bitmapConfig = decodeOptions.config
                // When the bitmap will be transformed, a null or hardware config is replaced by
                // ARGB_8888, because the transform draws this bitmap onto a software Canvas.
                if ((orientation.isFlipped || rotation > 0) && (bitmapConfig == null || SourceMetadata.isHardwareConfig(bitmapConfig))) {
                    bitmapConfig = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only for JPEG sources when ARGB_8888 would otherwise be used
                // and the options allow it.
                if (decodeOptions.allowRgb565 &&
                                bitmapConfig == Bitmap.Config.ARGB_8888 &&
                                options.outMimeType == "image/jpeg"
                ) {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                // On API 26 and above, an F16 source stays F16 unless a hardware config was
                // chosen.
                if (i >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && bitmapConfig != Bitmap.Config.HARDWARE
                ) {
                    bitmapConfig = Bitmap.Config.RGBA_F16
                }

                options.inPreferredConfig = bitmapConfig
                val metadata = source.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size

                // A resource decoded at its original size is not subsampled; instead BitmapFactory
                // scales it from the resource density to the screen density.
                if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // When the bounds are unknown, the image is decoded without sampling or
                    // scaling.
                    if (outWidth <= 0 || outHeight <= 0) {
                        options.inSampleSize = 1
                        options.inScaled = false
                    } else {
                        // For a 90 or 270 degree rotation, width and height are swapped, because
                        // the target size applies to the image after rotation.
                        val srcWidth = if (rotation == 90 || rotation == 270) outHeight else outWidth
                        val srcHeight = if (rotation == 90 || rotation == 270) outWidth else outHeight
                        val scale = decodeOptions.scale
                        val original = Size.ORIGINAL
                        val width = if (size == original) srcWidth else Dimensions.toPx(size.width, scale)
                        val height =
                                if (size == original) {
                                    srcHeight
                                } else {
                                    Dimensions.toPx(size.height, scale)
                                }
                        // highestOneBit rounds each ratio down to a power of two. For example, a
                        // 4000x3000 source with a 1000x1000 target gives widthSample 4 and
                        // heightSample 2; ordinal 0 takes 2 and ordinal 1 takes 4. A ratio below 1
                        // gives 0, which is then raised to 1.
                        val widthSample = Integer.highestOneBit(srcWidth / width)
                        val heightSample = Integer.highestOneBit(srcHeight / height)
                        var sampleSize =
                                when (scale.ordinal) {
                                    0 -> Math.min(widthSample, heightSample)
                                    1 -> Math.max(widthSample, heightSample)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        // The multiplier is the scale still needed after sampling. Continuing the
                        // example with a sample size of 2, the decoded image is 2000x1500, so the
                        // ratios are 0.5 and about 0.667; ordinal 0 keeps 0.667 and ordinal 1
                        // keeps 0.5.
                        var multiplier =
                                when (scale.ordinal) {
                                    0 ->
                                            Math.max(
                                                    width / (srcWidth / sampleSize.toDouble()),
                                                    height / (srcHeight / sampleSize.toDouble())
                                            )
                                    1 ->
                                            Math.min(
                                                    width / (srcWidth / sampleSize.toDouble()),
                                                    height / (srcHeight / sampleSize.toDouble())
                                            )
                                    else -> throw NoWhenBranchMatchedException()
                                }
                        // With inexact sizes allowed, a multiplier above 1 is dropped, so the
                        // image is never upscaled.
                        if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        val z2 = multiplier == 1.0
                        options.inScaled = !z2
                        // BitmapFactory scales by inTargetDensity divided by inDensity, so the
                        // multiplier is written as that ratio with Integer.MAX_VALUE on one side.
                        // For example, a multiplier of 0.5 gives inTargetDensity 1073741824
                        // against inDensity Integer.MAX_VALUE.
                        if (!z2) {
                            if (multiplier > 1.0) {
                                options.inDensity = (Integer.MAX_VALUE / multiplier).roundToInt()
                                options.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                options.inDensity = Integer.MAX_VALUE
                                options.inTargetDensity =
                                        (Integer.MAX_VALUE * multiplier).roundToInt()
                            }
                        }
                    }
                }

                // This decode consumes the buffer, and use closes it afterwards.
                val decoded =
                        buffer.use { bufferedSource ->
                            BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options)
                        }
                val throwable3 = countingSource.exception
                if (throwable3 != null) {
                    throw throwable3
                }
                var bitmap =
                        decoded
                                ?: throw IllegalStateException(
                                        "BitmapFactory returned a null bitmap. " +
                                                "Often this means BitmapFactory could not decode the image data " +
                                                "read from the input source (e.g. network, disk, or memory) as " +
                                                "it's not encoded as a valid image format."
                                )
                // The bitmap's density is set to the screen density so that the drawable shows it
                // at pixel size.
                bitmap.setDensity(context.resources.displayMetrics.densityDpi)
                if (orientation.isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val fWidth = (bitmap.width / 2f)
                    val fHeight = (bitmap.height / 2f)
                    // The mirror and then the rotation are both applied about the bitmap's centre.
                    if (orientation.isFlipped) {
                        matrix.postScale(-1f, 1f, fWidth, fHeight)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(
                                rotation.toFloat(),
                                fWidth,
                                fHeight
                        )
                    }
                    val rectF =
                            RectF(
                                    0f,
                                    0f,
                                    bitmap.width.toFloat(),
                                    bitmap.height.toFloat()
                            )
                    // mapRect gives the bounds after the transform, and the translation moves them
                    // back to the origin. For example, turning a 400x200 bitmap 90 degrees gives
                    // left 100 and top -100, so the matrix shifts by -100 and +100.
                    matrix.mapRect(rectF)
                    val left = rectF.left
                    if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top)
                    }
                    // For a quarter turn the new bitmap takes the swapped dimensions; a null
                    // config falls back to ARGB_8888.
                    val transformed =
                            if (rotation != 90 && rotation != 270) {
                                val config2 = bitmap.config
                                Bitmap.createBitmap(
                                        bitmap.width,
                                        bitmap.height,
                                        config2 ?: Bitmap.Config.ARGB_8888
                                )
                            } else {
                                val config3 = bitmap.config
                                Bitmap.createBitmap(
                                        bitmap.height,
                                        bitmap.width,
                                        config3 ?: Bitmap.Config.ARGB_8888
                                )
                            }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecoderPaint.paint)
                    // Once the transformed copy is drawn, the original is recycled, and only the
                    // copy is returned.
                    bitmap.recycle()
                    bitmap = transformed
                }

                // The result is marked as sampled when the image was subsampled or density-scaled.
                return DecodeResult(
                        BitmapDrawable(context.resources, bitmap),
                        options.inSampleSize > 1 || options.inScaled
                )
            }
            2 -> {
                (target as ComponentActivity).reportFullyDrawn()
                return null
            }
            3 -> {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                                target as Context,
                                "Balance reset requested successfully!",
                                0
                        )
                        .show()
                return Unit
            }
            4 -> {
                (target as GameRateViewModel).let {
                    viewModel ->
                    viewModel.viewModelScope.launch(block = GameRateLoadTask(viewModel, null))
                }
                return Unit
            }
            5 -> {
                (target as GameTypeViewModel).let {
                    viewModel ->
                    viewModel.viewModelScope.launch(block = GameTypeLoadTask(viewModel, null))
                }
                return Unit
            }
            6 -> {
                return (target as List<*>).size
            }
            7 -> {
                // Builds an OBJECT-kind descriptor named kotlin.Unit that has no type parameters;
                // its contents come from DescriptorBuilder with mode 4.
                return buildSerialDescriptor(
                        "kotlin.Unit",
                        StructureKind.OBJECT,
                        *emptyArray<SerialDescriptor>(),
                        builder = DescriptorBuilder(target as UnitObjectSerializer, 4)
                )
            }
            8 -> {
                (target as PlaystoreOnboardingViewModel).let {
                    viewModel ->
                    val mutableStateFlow = viewModel.uiState
                    // The username is trimmed before it is checked. For example, "  ab " becomes
                    // "ab", which has length 2, so the error is set and nothing is submitted. Only
                    // a trimmed name of 3 or more characters is submitted.
                    val trim =
                            (mutableStateFlow.value as OnboardingUiState).username.trim()
                                    .toString()
                    if (trim.isEmpty()) {
                        mutableStateFlow.value =
                                (mutableStateFlow.value as OnboardingUiState).copy(
                                        error = "Please enter a username"
                                )
                    } else if (trim.length < 3) {
                        mutableStateFlow.value =
                                (mutableStateFlow.value as OnboardingUiState).copy(
                                        error = "Username must be at least 3 characters"
                                )
                    } else {
                        viewModel.viewModelScope.launch(block = UsernameSubmitTask(viewModel, trim, null))
                    }
                }
                return Unit
            }
            9 -> {
                val serializer = target as PolymorphicSerializer<*>
                // The open polymorphic descriptor is wrapped in a ContextualDescriptor tied to the
                // serializer's base class.
                return ContextualDescriptor(
                        buildSerialDescriptor(
                                "kotlinx.serialization.Polymorphic",
                                PolymorphicKind.OPEN,
                                *emptyArray<SerialDescriptor>(),
                                builder = DescriptorBuilder(serializer, 8)
                        ),
                        serializer.baseClass
                )
            }
            10 -> {
                val descriptor = target as BuiltSerialDescriptor
                // The hash covers the descriptor together with its type parameter descriptors.
                return SerialDescriptorUtils.hashCodeImpl(descriptor, descriptor.typeParameterDescriptors)
            }
            11 -> {
                (target as SupportViewModel).let {
                    viewModel ->
                    viewModel.viewModelScope.launch(block = SupportLoadTask(viewModel, null))
                }
                return Unit
            }
            else -> {
                (target as TimeTableViewModel).let {
                    viewModel ->
                    viewModel.viewModelScope.launch(block = TimeTableLoadTask(viewModel, null))
                }
                return Unit
            }
        }
    }
}
