package com.dorlezo.autofill.dagger

import com.dorlezo.autofill.FillRequestHandler
import com.dorlezo.autofill.FillRequestHandlerImpl
import com.dorlezo.autofill.fillresponse.DataSetCreator
import com.dorlezo.autofill.fillresponse.DataSetCreatorImpl
import com.dorlezo.autofill.fillresponse.FillResponseCreator
import com.dorlezo.autofill.fillresponse.FillResponseCreatorImpl
import com.dorlezo.autofill.fillresponse.RemoteViewProvider
import com.dorlezo.autofill.fillresponse.RemoteViewProviderImpl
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
}
