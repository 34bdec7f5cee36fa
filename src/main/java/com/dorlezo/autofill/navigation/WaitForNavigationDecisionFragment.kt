/*
 * Declares an empty fragment that adds nothing to Fragment.
 */
package com.dorlezo.autofill.navigation

import androidx.fragment.app.Fragment

class WaitForNavigationDecisionFragment : Fragment()
