/*
 * Computes a layout's min and max intrinsic width and height by running its MeasurePolicy against
 * wrapped children instead of the real ones. Each measure* function wraps every child in a
 * DefaultIntrinsicMeasurable tagged Min or Max and Width or Height. It then calls the policy's
 * measure inside an IntrinsicsMeasureScope built from the caller's scope and layout direction, and
 * reads one side of the result. The four unprefixed functions only forward to these, and no state
 * is kept between calls. The file-level suppression lets the code reference Compose layout types
 * that are not public API.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.valbevan.app.ui

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

object IntrinsicMeasureHelper {
		/**
		 * Forwards unchanged: for a height query the width argument bounds the cross axis, and the
		 * same pattern holds for the three wrappers below.
		 */
		fun minIntrinsicHeight(measurePolicy: MeasurePolicy, scope: IntrinsicMeasureScope, measuables: List<IntrinsicMeasurable>, width: Int): Int {
			return measureMinIntrinsicHeight(measurePolicy, scope, measuables, width)

				}

		fun minIntrinsicWidth(measurePolicy: MeasurePolicy,scope: IntrinsicMeasureScope,measurables: List<IntrinsicMeasurable>,height: Int): Int {
			return measureMinIntrinsicWidth(measurePolicy, scope, measurables, height)
				}
		fun maxIntrinsicHeight(measurePolicy: MeasurePolicy,scope: IntrinsicMeasureScope,measurables: List<IntrinsicMeasurable>, width: Int): Int {
			return measureMaxIntrinsicHeight(measurePolicy, scope, measurables, width)

				}

		fun maxIntrinsicWidth(measurePolicy: MeasurePolicy, scope: IntrinsicMeasureScope,measurables: List<IntrinsicMeasurable>, height: Int): Int {
			return measureMaxIntrinsicWidth(measurePolicy, scope, measurables, height)
		}

		/**
		 * The result is the width the policy reports when each child answers with its min
		 * intrinsic width. For example, a policy that lays two children side by side, with min
		 * widths 40 and 60, returns width 100. An empty list measures the policy with no children.
		 */
		fun measureMinIntrinsicWidth(measurePolicy: MeasurePolicy,scope: IntrinsicMeasureScope,measurables: List<IntrinsicMeasurable>, height: Int): Int {
			val intrinsicMeasurables = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
			var index = 0
			val size: Int = measurables.size
			while (index < size) {
				intrinsicMeasurables.add(
					DefaultIntrinsicMeasurable(
						measurables[index],
						IntrinsicMinMax.Min,
						IntrinsicWidthHeight.Width
					)
				)
				++index
			}

			// with is needed because measure is declared as a MeasureScope extension inside
			// MeasurePolicy. The constraints cap only the height, so width is left free from 0 to
			// unbounded.
			return with(measurePolicy) {
				IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
					intrinsicMeasurables,
					Constraints(maxHeight = height)
				)
			}.width
		}

		fun measureMinIntrinsicHeight(
			measurePolicy: MeasurePolicy,
			scope: IntrinsicMeasureScope,
			measurables: List<IntrinsicMeasurable>,
			width: Int
		): Int {
			val intrinsicMeasurables = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
			var index = 0
			val size: Int = measurables.size
			while (index < size) {
				intrinsicMeasurables.add(
					DefaultIntrinsicMeasurable(
						measurables[index],
						IntrinsicMinMax.Min,
						IntrinsicWidthHeight.Height
					)
				)
				++index
			}

			// Mirror of the width case: only the width is capped, so the height the policy returns
			// is its min intrinsic height for that width.
			return with(measurePolicy) {
				IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
					intrinsicMeasurables,
					Constraints(maxWidth = width)
				)
			}.height
		}

		fun measureMaxIntrinsicWidth(
			measurePolicy: MeasurePolicy,
			scope: IntrinsicMeasureScope,
			measurables: List<IntrinsicMeasurable>,
			height: Int
		): Int {
			val intrinsicMeasurables = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
			var index = 0
			val size: Int = measurables.size
			while (index < size) {
				intrinsicMeasurables.add(
					DefaultIntrinsicMeasurable(
						measurables[index],
						IntrinsicMinMax.Max,
						IntrinsicWidthHeight.Width
					)
				)
				++index
			}

			return with(measurePolicy) {
				IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
					intrinsicMeasurables,
					Constraints(maxHeight = height)
				)
			}.width
		}

		fun measureMaxIntrinsicHeight(
			measurePolicy: MeasurePolicy,
			scope: IntrinsicMeasureScope,
			measurables: List<IntrinsicMeasurable>,
			width: Int
		): Int {
			val intrinsicMeasurables = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
			var index = 0
			val size: Int = measurables.size
			while (index < size) {
				intrinsicMeasurables.add(
					DefaultIntrinsicMeasurable(
						measurables[index],
						IntrinsicMinMax.Max,
						IntrinsicWidthHeight.Height
					)
				)
				++index
			}

			return with(measurePolicy) {
				IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
					intrinsicMeasurables,
					Constraints(maxWidth = width)
				)
			}.height
		}
	}
