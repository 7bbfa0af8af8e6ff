package com.briterio.base

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.ViewGroup
import com.briterio.intake.IntakeStep
import com.briterio.settings.SettingsItem

/**
 * A module of the app, made by CoreApp as <module id>.Module; every member has a default.
 */
interface IModule {

    fun onCreate(context: Context) {}

    /**
     * Empty by default: the module adds no intake steps.
     */
    fun getIntakeSteps(context: Context): List<IntakeStep> = emptyList()

    /**
     * Empty by default: the module adds no settings.
     */
    fun getSettingItems(context: Context): List<SettingsItem> = emptyList()

    /**
     * One preferences file per module, named after its package.
     */
    fun getModuleSharedPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(javaClass.name.substringBeforeLast('.'), Context.MODE_PRIVATE)

    /**
     * Null by default, for any key.
     */
    fun getData(context: Context, key: String): Any? = null

    /**
     * Adds the module's widget called [name] to [container], if it has one.
     */
    fun getWidget(context: Context, name: String, container: ViewGroup, extras: Bundle?) {}
}
