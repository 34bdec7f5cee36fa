/*
 * Tells Dagger which implementation answers each autofill and credential manager interface, so
 * code that asks for an interface gets the bound class. Each @Binds method maps one interface to
 * one implementation and has no body. Dagger builds each implementation through its injectable
 * constructor, as the @Inject constructors of SaveRequestHandlerImpl and
 * PreferencesPausedFormSourcesRepository show. No binding carries a scope, so each injection
 * creates a new instance unless the implementation class declares a scope itself.
 */
package com.dorlezo.autofill.dagger

import com.dorlezo.autofill.FillRequestHandler
import com.dorlezo.autofill.FillRequestHandlerImpl
import com.dorlezo.autofill.SaveRequestHandler
import com.dorlezo.autofill.SaveRequestHandlerImpl
import com.dorlezo.autofill.api.PausedFormSourcesRepository
import com.dorlezo.autofill.api.PreferencesPausedFormSourcesRepository
import com.dorlezo.autofill.fillresponse.DataSetCreator
import com.dorlezo.autofill.fillresponse.DataSetCreatorImpl
import com.dorlezo.autofill.fillresponse.FillResponseCreator
import com.dorlezo.autofill.fillresponse.FillResponseCreatorImpl
import com.dorlezo.autofill.fillresponse.RemoteViewProvider
import com.dorlezo.autofill.fillresponse.RemoteViewProviderImpl
import com.dorlezo.autofill.request.autofill.database.ItemLoader
import com.dorlezo.autofill.request.autofill.database.ItemLoaderImpl
import com.dorlezo.credentialmanager.CredentialLoader
import com.dorlezo.credentialmanager.CredentialLoaderImpl
import com.dorlezo.credentialmanager.CredentialManagerHandler
import com.dorlezo.credentialmanager.CredentialManagerHandlerImpl
import com.dorlezo.credentialmanager.CredentialManagerIntent
import com.dorlezo.credentialmanager.CredentialManagerIntentImpl
import dagger.Binds
import dagger.Module

@Module
interface AutofillApiInternalBindModule {
    @Binds
    fun bindFillRequestHandler(impl: FillRequestHandlerImpl): FillRequestHandler

    @Binds
    fun bindDataSetCreator(impl: DataSetCreatorImpl): DataSetCreator

    @Binds
    fun bindFillResponseCreator(impl: FillResponseCreatorImpl): FillResponseCreator

    @Binds
    fun bindRemoteViewProvider(impl: RemoteViewProviderImpl): RemoteViewProvider

    @Binds
    fun bindSaveRequestHandler(impl: SaveRequestHandlerImpl): SaveRequestHandler

    @Binds
    fun bindItemLoader(impl: ItemLoaderImpl): ItemLoader

    /**
     * ChangePausePresenter and ActionsSourcesDataProvider both ask for
     * PausedFormSourcesRepository, and this binding gives each of them the preferences-backed
     * store.
     */
    @Binds
    fun bindPausedFormSourcesRepository(impl: PreferencesPausedFormSourcesRepository): PausedFormSourcesRepository

    @Binds
    fun bindCredentialManagerHandler(impl: CredentialManagerHandlerImpl): CredentialManagerHandler

    @Binds
    fun bindCredentialLoader(impl: CredentialLoaderImpl): CredentialLoader

    @Binds
    fun bindCredentialManagerIntent(impl: CredentialManagerIntentImpl): CredentialManagerIntent
}
