package com.dorlezo.ui.dialogs.fragment

import javax.inject.Inject

/** Tells the user that their team removed them; home is handed it. */
class TeamRevokedDialogDisplayer @Inject constructor()
