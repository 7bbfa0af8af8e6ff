/*
 * Runs a multi-step intake flow in a ViewPager and hands off to the app's launch activity once the
 * flow ends. The view model's observed step list drives updateUI, which rebuilds the pager adapter
 * and a map from pager position to progress-indicator slot. Pages are stored reversed in
 * right-to-left layouts, so the navigation code steps toward index 0 there. Page callbacks read
 * that map to move and fade the indicator. finishIntake runs when the list is empty or the last
 * step is passed.
 */
package com.briterio.intake.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.briterio.base.CoreApp
import com.briterio.base.databinding.IntakeActivityBinding
import com.briterio.base.util.setBottomInsets
import com.briterio.base.util.setBottomInsetsMargin
import com.briterio.base.view.CoreActivity
import com.briterio.intake.IntakeStep
import com.briterio.intake.adapter.IntakePagerAdapter
import com.briterio.intake.viewmodel.IntakeViewModel
import kotlin.math.roundToInt

class IntakeActivity : CoreActivity(), ViewPager.OnPageChangeListener {
    private lateinit var binding: IntakeActivityBinding
    private lateinit var viewModel: IntakeViewModel
    private var steps: List<IntakeStep> = emptyList()

    private var currentPage: Int = -1
    /**
     * Pager position to indicator slot among the steps that show it; -1 marks a step whose
     * indicator is hidden.
     */
    private var stepIndicatorIndexes: MutableMap<Int, Int> = mutableMapOf()

    companion object {
        const val EXTRA_SKIP_SYSTEM_SPLASH = "skip_system_splash"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = IntakeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewpager.setPagingEnabled(false)
        binding.viewpager.addOnPageChangeListener(this)

        binding.progressIndicator.setBottomInsetsMargin(false)
        binding.viewpager.setBottomInsets()

        this.viewModel = ViewModelProvider(this).get(IntakeViewModel::class.java)
        // Paired with unregisterReceiver in onDestroy.
        viewModel.registerReceiver(this)
        viewModel.steps.observe(this) { steps ->
            this.steps = steps

            // An empty step list ends intake at once instead of showing an empty pager.
            if (steps.isEmpty()) {
                finishIntake()
            } else {
                updateUI()
            }
        }

        // If the app can open the intent's data link, clear it so it isn't handled again.
        intent.data?.let { data ->
            if (CoreApp.from(this).open(this, data)) {
                intent.data = null
            }
        }

        // Called after the observer is attached so the first emitted list reaches updateUI.
        this.viewModel.loadInitialSteps(this)
    }

    override fun onDestroy() {
        viewModel.unregisterReceiver(this)
        super.onDestroy()
    }

    private fun updateUI() {
        // Ends up as the count of steps showing the indicator, which becomes the indicator's page
        // count.
        var stepWithIndicatorIndex = 0

        this.stepIndicatorIndexes = mutableMapOf()
        // Check RTL
        val isRTL = (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)

        for (step in steps.withIndex()) {
            // Keyed by page: in right-to-left layouts the pages are the steps reversed.
            val page = if (isRTL) steps.size - 1 - step.index else step.index
            if (step.value.showIndicator) {
                this.stepIndicatorIndexes[page] = stepWithIndicatorIndex
                ++stepWithIndicatorIndex
            } else {
                this.stepIndicatorIndexes[page] = -1 // Setting invalid index, hide indicator.
            }
        }

        // The adapter is null only before the first update, so later updates keep the user's
        // place.
        val initialSetup = binding.viewpager.adapter == null
        
        val initialPage = binding.viewpager.currentItem
        // Reversed to match the page keys used in stepIndicatorIndexes.
        val steps = if (isRTL) this.steps.reversed() else this.steps

        val pagerAdapter = IntakePagerAdapter(this.supportFragmentManager, steps)
        binding.viewpager.adapter = pagerAdapter

        if (initialSetup) {
            /*  When this is the initial setup and LTR, just go to the first page (index 0), otherwise
                go to the last page (count - 1). */
            binding.viewpager.currentItem = if (isRTL) pagerAdapter.count - 1 else 0
        } else {
            /*  On a next update we need to check if the current page still has a valid index. If
                elements got removed, clamp it to the last valid page. */
            val maxIndex = minOf(initialPage, pagerAdapter.count - 1)

            if (maxIndex >= 0) {
                // Example: on page 4 when the list shrinks to 3 steps, maxIndex is min(4, 2) = 2;
                // a negative value leaves the pager untouched.
                binding.viewpager.currentItem = maxIndex
            }
        }

        binding.progressIndicator.setPageCount(stepWithIndicatorIndex)

        // Update with correct visibility.
        this.onPageSelected(binding.viewpager.currentItem)
    }

    /**
     * Uses the same end-of-flow checks as moveToNextPage, so it is false exactly when that call
     * would finish intake.
     */
    fun hasNextPage(): Boolean {
        // RTL support
        val isRTL = (binding.viewpager.layoutDirection == View.LAYOUT_DIRECTION_RTL)

        if (isRTL && binding.viewpager.currentItem <= 0) {
            return false
        }

        if (!isRTL) {
            val pagerAdapter = binding.viewpager.adapter

            if (pagerAdapter != null && binding.viewpager.currentItem == pagerAdapter.count - 1) {
                return false
            }
        }

        return true
    }

    fun moveToNextPage() {
        // RTL support
        val isRTL = (binding.viewpager.layoutDirection == View.LAYOUT_DIRECTION_RTL)

        if (isRTL && binding.viewpager.currentItem <= 0) {
            finishIntake()
            return
        }

        if (!isRTL) {
            val pagerAdapter = binding.viewpager.adapter

            if (pagerAdapter != null && binding.viewpager.currentItem == pagerAdapter.count - 1) {
                finishIntake()
                return
            }
        }

        // In RTL the next step sits at a lower index.
        binding.viewpager.currentItem += if (isRTL) -1 else +1
    }

    private fun finishIntake() {
        // The clear-task and new-task flags replace this task with a fresh launch activity, which
        // is told to skip the system splash.
        val intent = packageManager?.getLaunchIntentForPackage(packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(EXTRA_SKIP_SYSTEM_SPLASH, true)
        }

        // Forwards the data link, which onCreate has already cleared if the app opened it.
        intent?.data = this.intent.data

        // Keep all extras.
        this.intent.extras?.let { bundle ->
            intent?.putExtras(bundle)
        }

        startActivity(intent)
        finish()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Update the progress indicator for steps that show it.
        val currentStepIndex = this.stepIndicatorIndexes[position] ?: return
        
        if (currentStepIndex >= 0) {
            // Example: slot 2 with the swipe 60% done gives 2.6, which rounds to slot 3.
            val effectiveStepIndex = currentStepIndex.toFloat() + positionOffset
            binding.progressIndicator.setCurrentIndex(effectiveStepIndex.roundToInt())
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        this.currentPage = position
        this.viewModel.setCurrentStepIndex(position)

        val currentStepIndex = this.stepIndicatorIndexes[position]?.takeIf { it >= 0 }
        // Cancels any running fade so fast page changes don't leave the indicator at a stale
        // alpha.
        binding.progressIndicator.animate().cancel()

        val targetAlpha = if (currentStepIndex != null) 1.0f else 0.0f
        binding.progressIndicator.animate().apply {
            alpha(targetAlpha)
            withEndAction {
                // Sets the final alpha explicitly once the animation ends.
                binding.progressIndicator.alpha = targetAlpha
            }
        }.start()
    }
}
