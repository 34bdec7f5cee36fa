package com.dorlezo.ui.activities.intro;

/**
 * The presenter of an intro screen: an image, a title, a description and two buttons.
 */
public interface IntroScreenPresenter {
    void onClickPositiveButton();

    void onClickNegativeButton();

    void onClickLink();

    void onViewChanged();
}
