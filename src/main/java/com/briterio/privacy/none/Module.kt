/*
 * Privacy module used when there is no privacy intake. On creation it grants global consent on an
 * IO coroutine, so onCreate returns before the update finishes.
 */
package com.briterio.privacy.none

import android.content.Context

import com.briterio.base.IModule
import com.briterio.consent.ConsentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Module : IModule {

    override fun onCreate(context: Context) {
        super.onCreate(context)

        // Without a privacy intake, global consent is granted right away
        CoroutineScope(Dispatchers.IO).launch {
            ConsentManager.getInstance(context).updateGlobalConsent(true)
        }
    }

}
