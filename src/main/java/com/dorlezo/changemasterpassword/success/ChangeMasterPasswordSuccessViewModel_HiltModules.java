/*
 * Groups two empty Dagger modules for ChangeMasterPasswordSuccessViewModel, both installed in
 * Hilt's ViewModelComponent, with OriginatingElement linking them to the view model class.
 */
package com.dorlezo.changemasterpassword.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ChangeMasterPasswordSuccessViewModel.class)
public final class ChangeMasterPasswordSuccessViewModel_HiltModules {

    /**
     * Abstract with no members, so it declares no bindings of its own.
     */
    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static final class KeyModule {
    }
}
