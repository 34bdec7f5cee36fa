/*
 * Handles taps on the link-service view, with the branch chosen by kind. Kind 0 logs a decline and
 * closes. Any other kind logs the selected credential as linked, together with its space, domain
 * and form source, and then closes.
 */
package com.dorlezo.autofill.rememberaccount.view;

import android.view.View;

import com.dorlezo.hermes.generated.definitions.Space;
import com.dorlezo.teamspaces.TeamSpaceUtilsKt;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.AuthentifiantKt;
import com.dorlezo.vault.summary.CommonSummary;
import com.dorlezo.vault.summary.SummaryObject;

public final class AutofillLinkServiceClickListener implements View.OnClickListener {

    public final AutofillLinkServiceViewProxy proxy;
    /**
     * Fixed at construction. Only 0 picks the decline branch; every other value, negative ones
     * included, picks the link branch.
     */
    public final int kind;

    public AutofillLinkServiceClickListener(AutofillLinkServiceViewProxy proxy, int kind) {
        this.kind = kind;
        this.proxy = proxy;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
       {
        proxy.logger.logDecline();
        proxy.close(true, false);
        return;
       }
            default:
       {
        SummaryObject.Authentifiant authentifiant = proxy.viewModel.selectedAuthentifiant;
        // With no selected credential, nothing is logged, but the view still closes with both
        // flags true.
        if (authentifiant != null) {
            final boolean inTeamSpace = TeamSpaceUtilsKt.isTeamSpaceItem(authentifiant);
            CommonSummary commonSummary = authentifiant.summary;
            // PROFESSIONAL only when both tests pass. For example, a team-space item whose team id
            // is empty is logged as PERSONAL.
            Boolean professional = inTeamSpace && StringUtils.isNotEmpty(commonSummary.getTeamId()) ? Boolean.TRUE : Boolean.FALSE;
            proxy.logger.logLinked(commonSummary.getTitle(), professional.booleanValue() ? Space.PROFESSIONAL : Space.PERSONAL, AuthentifiantKt.getDomainForLogs(authentifiant), proxy.viewModel.args.formSource);
        }
        proxy.close(true, true);
        return;
       }
        }
    }
}
