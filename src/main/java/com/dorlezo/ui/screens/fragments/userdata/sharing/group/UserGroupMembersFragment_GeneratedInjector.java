/*
 * Hilt entry point installed in FragmentComponent. Hilt_UserGroupMembersFragment.inject casts its
 * generated component to this interface and calls its single method once per fragment.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UserGroupMembersFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserGroupMembersFragment_GeneratedInjector {
    void injectUserGroupMembersFragment(UserGroupMembersFragment userGroupMembersFragment);
}
