/*
 * Lists what the autofill service and its screens read from the application's graph as properties
 * instead of receiving it by field injection; ChangePauseFragment, for one, reads
 * changePausePresenter through EntryPointAccessors.fromApplication with this interface. Interface
 * types resolve through AutofillApiInternalBindModule's bindings, and concrete classes through
 * their injectable constructors.
 */
package com.dorlezo.autofill.dagger

import com.dorlezo.autofill.AppContainer
import com.dorlezo.autofill.FillRequestHandler
import com.dorlezo.autofill.SaveRequestHandler
import com.dorlezo.autofill.api.rememberaccount.ApplicationFormSourceAuthentifiantPreferencesLinker
import com.dorlezo.autofill.changepause.presenter.ChangePausePresenter
import com.dorlezo.autofill.core.AutoFillDataBaseAccess
import com.dorlezo.autofill.fillresponse.DataSetCreator
import com.dorlezo.autofill.pause.presenter.AskPausePresenter
import com.dorlezo.autofill.request.autofill.database.ItemLoader
import com.dorlezo.credentialmanager.CredentialLoader
import com.dorlezo.credentialmanager.CredentialManagerHandler
import com.dorlezo.credentialmanager.CredentialManagerLockerImpl
import com.dorlezo.limitations.PasswordLimiter

/**
 * What the autofill service and its screens take from the application's component.
 */
interface AutofillApiInternalEntryPoint {
    val fillRequestHandler: FillRequestHandler
    val saveRequestHandler: SaveRequestHandler
    val dataSetCreator: DataSetCreator
    val autoFillDataBaseAccess: AutoFillDataBaseAccess
    val applicationLinker: ApplicationFormSourceAuthentifiantPreferencesLinker
    val askPausePresenter: AskPausePresenter
    /**
     * ChangePausePresenter declares no scope, so each read builds a new presenter, and its view
     * field then belongs to one fragment view only.
     */
    val changePausePresenter: ChangePausePresenter
    val itemLoader: ItemLoader
    val passwordLimiter: PasswordLimiter
    val credentialManagerHandler: CredentialManagerHandler
    val credentialLoader: CredentialLoader
    val credentialManagerLocker: CredentialManagerLockerImpl
    val appContainer: AppContainer
}
