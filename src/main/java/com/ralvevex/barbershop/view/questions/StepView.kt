/*
 * Draws one step indicator in brandColor: an outlined circle with the step number, or a filled
 * circle with a white check, inside a ViewFlipper, plus three dots toward the next step. The
 * constructor builds all the drawables and starts on the number. The caller sets the number and
 * the dots, and setStepSelected switches to the check; nothing public switches back.
 */
package com.ralvevex.barbershop.view.questions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ContentStepBinding
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf

/**
 * One step of the feedback dialog's progress row: a circle with the question's number, which
 * turns into a filled circle with a check mark once the question is done, followed by dots leading
 * to the next step.
 */
class StepView(context: Context, @ColorInt private val brandColor: Int) : FrameLayout(context) {

    private val binding = ContentStepBinding.inflate(LayoutInflater.from(context), this, true)
    private val circle = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    private val density = resources.displayMetrics.density

    init {
        // The outline width is twice the truncated density, and at least 2 px. Density 2.75 gives
        // 4 px; 0.75 gives 2 px.
        circle.setStroke(density.toInt().coerceAtLeast(1) * 2, brandColor)
        circle.setColor(Color.TRANSPARENT)
        binding.stepNumberTv.background = circle
        binding.stepNumberTv.setTextColor(brandColor)
        binding.stepIv.setImageResource(R.drawable.ic_blueberry_check_checked)
        binding.stepIv.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.stepIv.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(brandColor)
        }
        listOf(binding.dot1, binding.dot2, binding.dot3).forEach {
            it.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(brandColor)
            }
        }
        showNumber()
    }

    fun setStepNumber(stepNumber: Int) {
        binding.stepNumberTv.text = stepNumber.toString()
    }

    /**
     * The dots lead to the next step, so the last step has none.
     */
    fun setDividerVisibility(isVisible: Boolean) {
        binding.dotsContainer.visibleIf(isVisible)
        // Each dot is toggled as well as their container.
        listOf(binding.dot1, binding.dot2, binding.dot3).forEach { it.visibleIf(isVisible) }
    }

    /**
     * Marks the step as done.
     */
    fun setStepSelected() {
        binding.stepNumberTv.gone()
        binding.stepIv.visible()
        // Besides visibility, the flipper is moved to the check when the check is its direct
        // child; indexOfChild returns -1 otherwise, and that case is skipped.
        if (binding.stepIndicatorViewFlipper.indexOfChild(binding.stepIv) >= 0) {
            binding.stepIndicatorViewFlipper.displayedChild =
                binding.stepIndicatorViewFlipper.indexOfChild(binding.stepIv)
        }
    }

    private fun showNumber() {
        binding.stepIv.gone()
        binding.stepNumberTv.visible()
        // The same switch for the number, used to set the starting look.
        if (binding.stepIndicatorViewFlipper.indexOfChild(binding.stepNumberTv) >= 0) {
            binding.stepIndicatorViewFlipper.displayedChild =
                binding.stepIndicatorViewFlipper.indexOfChild(binding.stepNumberTv)
        }
    }
}
