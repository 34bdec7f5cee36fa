/*
 * Tells Hilt which implementation serves each follow-up notification interface in the
 * application's component, and adds the vault copy listener to a set of listeners.
 * FollowUpNotificationApi itself is not bound here; the listener and the receivers reach it
 * through the API provider, which picks an implementation on each call.
 */
package com.dorlezo.followupnotification

import com.dorlezo.followupnotification.api.FollowUpNotificationApiProvider
import com.dorlezo.followupnotification.api.FollowUpNotificationApiProviderImpl
import com.dorlezo.followupnotification.data.FollowUpNotificationRepository
import com.dorlezo.followupnotification.data.FollowUpNotificationRepositoryMemoryImpl
import com.dorlezo.followupnotification.domain.CopyFollowUpNotificationToClipboard
import com.dorlezo.followupnotification.domain.CopyFollowUpNotificationToClipboardImpl
import com.dorlezo.followupnotification.domain.CreateFollowUpNotification
import com.dorlezo.followupnotification.domain.CreateFollowUpNotificationImpl
import com.dorlezo.followupnotification.domain.FollowUpNotificationSettings
import com.dorlezo.followupnotification.domain.FollowUpNotificationSettingsImpl
import com.dorlezo.followupnotification.services.FollowUpNotificationDisplayService
import com.dorlezo.followupnotification.services.FollowUpNotificationDisplayServiceImpl
import com.dorlezo.followupnotification.services.FollowUpNotificationVaultItemCopyListenerImpl
import com.dorlezo.followupnotification.services.FollowUpNotificationsStrings
import com.dorlezo.followupnotification.services.FollowUpNotificationsStringsImpl
import com.dorlezo.followupnotification.services.VaultItemContentService
import com.dorlezo.followupnotification.services.VaultItemContentServiceImpl
import com.dorlezo.util.clipboard.vault.VaultItemCopyListener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Binds the follow-up notification's pieces, and hands its copy listener to the vault copy service. */
@Module
@InstallIn(SingletonComponent::class)
interface FollowUpNotificationModule {
    /**
     * The provider reads the settings each time it is asked, so switching notifications off takes
     * effect at the next copy.
     */
    @Binds
    fun bindApiProvider(impl: FollowUpNotificationApiProviderImpl): FollowUpNotificationApiProvider

    /**
     * Unscoped, so each injection gets a new map; the notifications are shared because
     * FollowUpNotificationApiImpl, a singleton, holds the one it receives.
     */
    @Binds
    fun bindRepository(impl: FollowUpNotificationRepositoryMemoryImpl): FollowUpNotificationRepository

    @Binds
    fun bindCreate(impl: CreateFollowUpNotificationImpl): CreateFollowUpNotification

    @Binds
    fun bindCopy(impl: CopyFollowUpNotificationToClipboardImpl): CopyFollowUpNotificationToClipboard

    @Binds
    fun bindSettings(impl: FollowUpNotificationSettingsImpl): FollowUpNotificationSettings

    /**
     * The display service keeps no state of its own, so a new instance per injection still cancels
     * what another posted, since notifications are keyed by tag and id hash.
     */
    @Binds
    fun bindDisplayService(impl: FollowUpNotificationDisplayServiceImpl): FollowUpNotificationDisplayService

    @Binds
    fun bindStrings(impl: FollowUpNotificationsStringsImpl): FollowUpNotificationsStrings

    @Binds
    fun bindVaultItemContentService(impl: VaultItemContentServiceImpl): VaultItemContentService

    /**
     * IntoSet adds this listener to the Set<VaultItemCopyListener> multibinding instead of binding
     * the interface, so it sits alongside the set's other listeners.
     */
    @Binds
    @IntoSet
    fun bindCopyListener(impl: FollowUpNotificationVaultItemCopyListenerImpl): VaultItemCopyListener
}
