/*
 * Adapts a Kotlin one-argument callback so that a toggle change on a
 * PasswordGeneratorConfigurationView refreshes that view and, when a listener is set, hands the
 * listener a freshly built configuration. The option fixed at construction picks the listener
 * method: 0, 1 and 2 go to the first, second and third option methods, and any other value goes to
 * the fourth. Every branch returns Unit.INSTANCE, the value Kotlin expects from a Unit function.
 */
package com.dorlezo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigurationChangeHandler implements Function1 {
    // Selects which option toggle of the view this callback reports.
    public final int option;
    public final PasswordGeneratorConfigurationView view;

    public ConfigurationChangeHandler(PasswordGeneratorConfigurationView passwordGeneratorConfigurationView, int option) {
        this.option = option;
        this.view = passwordGeneratorConfigurationView;
    }

    public final Object invoke(Object obj) {
        PasswordGeneratorConfigurationView passwordGeneratorConfigurationView = this.view;
        // Each branch first casts the argument to Boolean, so a non-Boolean argument throws
        // ClassCastException and null throws NullPointerException from getClass, before any
        // refresh or listener call.
        switch (this.option) {
            case 0: {
                ((Boolean) obj).getClass();
                passwordGeneratorConfigurationView.refreshViews();
                // The field is read once into a local, so the null check and the call use the same
                // listener even if the field is reassigned between them.
                PasswordGeneratorConfigurationView.ConfigurationChangeListener listener = passwordGeneratorConfigurationView.configurationChangeListener;
                if (listener != null) {
                    listener.onFirstOptionChanged(passwordGeneratorConfigurationView.buildConfiguration(null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Boolean) obj).getClass();
                passwordGeneratorConfigurationView.refreshViews();
                PasswordGeneratorConfigurationView.ConfigurationChangeListener listener = passwordGeneratorConfigurationView.configurationChangeListener;
                if (listener != null) {
                    listener.onSecondOptionChanged(passwordGeneratorConfigurationView.buildConfiguration(null));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Boolean) obj).getClass();
                passwordGeneratorConfigurationView.refreshViews();
                PasswordGeneratorConfigurationView.ConfigurationChangeListener listener = passwordGeneratorConfigurationView.configurationChangeListener;
                if (listener != null) {
                    listener.onThirdOptionChanged(passwordGeneratorConfigurationView.buildConfiguration(null));
                }
                return Unit.INSTANCE;
            }
            // Any option outside 0 to 2, for example 3 or -1, lands here and is reported as the
            // fourth option.
            default: {
                ((Boolean) obj).getClass();
                passwordGeneratorConfigurationView.refreshViews();
                PasswordGeneratorConfigurationView.ConfigurationChangeListener listener = passwordGeneratorConfigurationView.configurationChangeListener;
                if (listener != null) {
                    listener.onFourthOptionChanged(passwordGeneratorConfigurationView.buildConfiguration(null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
