/*
 * Click listener that sends a see-all or see-less command to one of two view models. A type of 0
 * reaches the dashboard view model through an AuthenticatorDashboardViewProxy target, and any
 * other value casts the target to AuthenticatorSuggestionsViewModel. The seeAll flag picks the
 * command. When true, it sends SeeAllCommand on the view model's userCommandChannel and queues a
 * Click event for Button.SEE_ALL on that view model's logger. When false, it sends SeeLessCommand
 * and logs nothing.
 */
package com.dorlezo.authenticator.dashboard;

import android.view.View;

import com.dorlezo.authenticator.AuthenticatorBaseViewModelContract;
import com.dorlezo.authenticator.AuthenticatorLogger;
import com.dorlezo.authenticator.suggestions.AuthenticatorSuggestionsViewModel;
import com.dorlezo.hermes.generated.definitions.Button;
import com.dorlezo.hermes.generated.events.user.Click;

public final class SeeAllClickListener implements View.OnClickListener {
    public final int type;
    public final boolean seeAll;
    public final Object target;

    public SeeAllClickListener(boolean seeAll, Object target, int type) {
        this.type = type;
        this.seeAll = seeAll;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean seeAll = this.seeAll;
        Object target = this.target;
        // The type must match the target's class, or the cast fails with a ClassCastException.
        switch (this.type) {
            case 0:
                AuthenticatorDashboardViewModel authenticatorDashboardViewModel = ((AuthenticatorDashboardViewProxy) target).viewModel;
                if (seeAll) {
                    AuthenticatorBaseViewModelContract.UserCommand.SeeAllCommand command = AuthenticatorBaseViewModelContract.UserCommand.SeeAllCommand.INSTANCE;
                    // trySend does not suspend, and its result is not checked, so a send the
                    // channel refuses is not retried.
                    authenticatorDashboardViewModel.userCommandChannel.trySend_JP2dKIU(command);
                    AuthenticatorLogger authenticatorLogger = authenticatorDashboardViewModel.logger;
                    // Calling getClass() on the logger throws a NullPointerException when the
                    // logger is null, before any event is queued.
                    authenticatorLogger.getClass();
                    authenticatorLogger.logRepository.queueEvent(new Click(Button.SEE_ALL, null));
                    return;
                }
                // Collapsing the list is not logged; only see-all queues a Click event.
                AuthenticatorBaseViewModelContract.UserCommand.SeeLessCommand command2 = AuthenticatorBaseViewModelContract.UserCommand.SeeLessCommand.INSTANCE;
                authenticatorDashboardViewModel.userCommandChannel.trySend_JP2dKIU(command2);
                return;
            default:
                // Same steps as case 0, aimed at the suggestions view model.
                AuthenticatorSuggestionsViewModel authenticatorSuggestionsViewModel = (AuthenticatorSuggestionsViewModel) target;
                if (seeAll) {
                    AuthenticatorBaseViewModelContract.UserCommand.SeeAllCommand command3 = AuthenticatorBaseViewModelContract.UserCommand.SeeAllCommand.INSTANCE;
                    authenticatorSuggestionsViewModel.userCommandChannel.trySend_JP2dKIU(command3);
                    AuthenticatorLogger authenticatorLogger2 = authenticatorSuggestionsViewModel.logger;
                    authenticatorLogger2.getClass();
                    authenticatorLogger2.logRepository.queueEvent(new Click(Button.SEE_ALL, null));
                    return;
                }
                AuthenticatorBaseViewModelContract.UserCommand.SeeLessCommand command4 = AuthenticatorBaseViewModelContract.UserCommand.SeeLessCommand.INSTANCE;
                authenticatorSuggestionsViewModel.userCommandChannel.trySend_JP2dKIU(command4);
                return;
        }
    }
}
