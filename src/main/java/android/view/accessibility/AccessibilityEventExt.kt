package android.view.accessibility
