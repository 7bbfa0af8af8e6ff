package com.briterio.intake.viewmodel

import com.briterio.intake.IntakeStep

/** Orders intake steps by their order, lowest first. */
class IntakeViewModelLoadStepsComparator : Comparator<IntakeStep> {
    /**
     * Equal orders compare as 0; there is no tie-break on other fields.
     */
    override fun compare(a: IntakeStep, b: IntakeStep) = a.order.compareTo(b.order)
}
