package com.briterio.intake.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briterio.intake.IntakeStep

/**
 * One page per intake step. Pages keep the user-visible hint, which the steps use to track views.
 */
class IntakePagerAdapter(fm: FragmentManager, private val steps: List<IntakeStep>) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount() = steps.size

    /**
     * A new fragment from the no-argument constructor, which every step's fragment class needs; it
     * throws otherwise.
     */
    override fun getItem(position: Int): Fragment = steps[position].fragmentClass.newInstance()

    // A step keeps its fragment when the list changes around it.
    override fun getItemId(position: Int) = steps[position].fragmentClass.name.hashCode().toLong()
}
