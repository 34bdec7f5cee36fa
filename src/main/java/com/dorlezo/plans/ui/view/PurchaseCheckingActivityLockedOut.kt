/*
 * Declares a subclass of PurchaseCheckingActivity that adds no members.
 */
package com.dorlezo.plans.ui.view

class PurchaseCheckingActivityLockedOut : PurchaseCheckingActivity()
