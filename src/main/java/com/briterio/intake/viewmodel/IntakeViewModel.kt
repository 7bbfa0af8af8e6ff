/*
 * Builds the ordered list of intake steps from the enabled modules the app has plus every identity
 * provider, and publishes it through steps. The owner loads the first list with loadInitialSteps,
 * reports the visible page with setCurrentStepIndex, and pairs registerReceiver with
 * unregisterReceiver. Each local broadcast reloads the steps, and the new list replaces the old
 * one only when the pages after the current one would change.
 */
package com.briterio.intake.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briterio.base.CoreApp
import com.briterio.base.IModule
import com.briterio.base.Modules
import com.briterio.base.util.flattenList
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.intake.IntakeStep

class IntakeViewModel : ViewModel() {

    private val _steps = MutableLiveData<List<IntakeStep>>()
    val steps: LiveData<List<IntakeStep>> = _steps

    /**
     * Position the UI reports through setCurrentStepIndex. It is only read when deciding whether a
     * reload may replace the list, and it is not reset when the list changes.
     */
    private var currentStepIndex: Int = 0

    companion object {
        fun shouldShowIntake(context: Context) = loadSteps(context).isNotEmpty()

        private fun loadSteps(context: Context): List<IntakeStep> {

            val app = CoreApp.from(context)

            val allSteps = Modules.ENABLED_MODULES
                .filter {
                    app.hasModule(it)
                } // route addresses are in the same order as the enabled modules
                .map { address ->
                    val module: IModule? = app.getModuleFeature(address, IModule::class.java)
                    module?.getIntakeSteps(context)
                } + IdentityProviderManager.getInstance()
                    .getIdentityProviders()
                    .map { it.getIntakeSteps(context) }

            // Modules without an IModule feature, or with no steps, yield null and are dropped.
            // The final order comes from the comparator, not from module or provider order.
            return allSteps
                .filterNotNull()
                .flattenList()
                .sortedWith(IntakeViewModelLoadStepsComparator())
        }
    }

    private var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // LocalBroadcastManager delivers on the main thread, which the direct _steps.value
            // assignments in handlePotentialStepUpdate require.
            if (intent.action == "InterestsDataProvider.IntakeStepsUpdated") {
                handlePotentialStepUpdate(context)
            }
        }
    }

    fun unregisterReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    fun registerReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter("InterestsDataProvider.IntakeStepsUpdated"))
    }


    /**
     * Keeps the old list only if the current page is still in the reload and every page after it
     * matches in order. Example: with current [A,B,C] at index 1, a reload of [A,B,C] keeps the
     * old list. A reload of [B,C,D] finds B at 0, and its tail [C,D] is longer than [C], so the
     * new list is published.
     */
    private fun handlePotentialStepUpdate(context: Context) {
        val currentSteps = _steps.value ?: emptyList()
        val loadedSteps = loadSteps(context)

        if (currentSteps.isEmpty() || currentStepIndex >= currentSteps.size) {
            _steps.value = loadedSteps
            return
        }

        val currentStep = currentSteps[currentStepIndex]
        val currentIndexInNewSequence = loadedSteps.indexOfFirst { it.page == currentStep.page }
        if (currentIndexInNewSequence < 0) {
            _steps.value = loadedSteps
            return
        }
        val subSequence1 = currentSteps.subList(currentStepIndex + 1, currentSteps.size)
        val subSequence2 = loadedSteps.subList(currentIndexInNewSequence + 1, loadedSteps.size)
        if (subSequence2.size > subSequence1.size || !areSubsequencesEqual(subSequence1, subSequence2)) {
            _steps.value = loadedSteps
            return
        }
    }

    private fun areSubsequencesEqual(seq1: List<IntakeStep>, seq2: List<IntakeStep>): Boolean {
        if (seq1.size != seq2.size) return false

        return seq1.indices.all { index ->
            val step1 = seq1[index]
            val step2 = seq2[index]
            step1.page == step2.page
        }
    }

    fun loadInitialSteps(context: Context) {
        _steps.value = loadSteps(context)
    }

    fun setCurrentStepIndex(index: Int) {
        currentStepIndex = index
    }
}
