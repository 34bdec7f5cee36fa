/*
 * Provides one static setter per injectable field of AttachmentListActivity: announcement center,
 * data saver, data sync, file deletion, download and upload data providers, session manager,
 * secure file storage, user feature checker, vault query and vault item logger. Each setter takes
 * the activity and one dependency and writes exactly that field, with no checks or side effects.
 */
package com.dorlezo.attachment.ui;

import com.dorlezo.announcements.AnnouncementCenter;
import com.dorlezo.featureflipping.UserFeaturesChecker;
import com.dorlezo.securefile.DeleteFileManager;
import com.dorlezo.securefile.DownloadFileDataProvider;
import com.dorlezo.securefile.UploadFileDataProvider;
import com.dorlezo.securefile.storage.SecureFileStorageImpl;
import com.dorlezo.session.SessionManager;
import com.dorlezo.storage.userdata.accessor.DataSaver;
import com.dorlezo.storage.userdata.accessor.VaultDataQuery;
import com.dorlezo.sync.DataSync;
import com.dorlezo.vault.VaultItemLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AttachmentListActivity_MembersInjector implements MembersInjector<AttachmentListActivity> {
    @Override
    public void injectMembers(AttachmentListActivity instance) {
    }

    /**
     * Public and static so the field can be assigned with an instance already resolved elsewhere,
     * without an injector object.
     */
    public static void injectAnnouncementCenter(AttachmentListActivity attachmentListActivity, AnnouncementCenter announcementCenter) {
        attachmentListActivity.announcementCenter = announcementCenter;
    }

    public static void injectDataSaver(AttachmentListActivity attachmentListActivity, DataSaver dataSaver) {
        attachmentListActivity.dataSaver = dataSaver;
    }

    public static void injectDataSync(AttachmentListActivity attachmentListActivity, DataSync dataSync) {
        attachmentListActivity.dataSync = dataSync;
    }

    /**
     * Like every setter here, it stores the argument as passed, so a null argument leaves the
     * field null.
     */
    public static void injectDeleteFileManager(AttachmentListActivity attachmentListActivity, DeleteFileManager deleteFileManager) {
        attachmentListActivity.deleteFileManager = deleteFileManager;
    }

    public static void injectDownloadFileDataProvider(AttachmentListActivity attachmentListActivity, DownloadFileDataProvider downloadFileDataProvider) {
        attachmentListActivity.downloadFileDataProvider = downloadFileDataProvider;
    }

    public static void injectSessionManager(AttachmentListActivity attachmentListActivity, SessionManager sessionManager) {
        attachmentListActivity.sessionManager = sessionManager;
    }

    /**
     * Takes the concrete SecureFileStorageImpl class, so the activity's secureFileStorage field
     * must accept that type.
     */
    public static void injectSecureFileStorage(AttachmentListActivity attachmentListActivity, SecureFileStorageImpl secureFileStorageImpl) {
        attachmentListActivity.secureFileStorage = secureFileStorageImpl;
    }

    public static void injectUploadFileDataProvider(AttachmentListActivity attachmentListActivity, UploadFileDataProvider uploadFileDataProvider) {
        attachmentListActivity.uploadFileDataProvider = uploadFileDataProvider;
    }

    /**
     * The feature checker is set independently of the other setters; the activity relies on
     * whoever calls these to set each field it uses.
     */
    public static void injectUserFeaturesChecker(AttachmentListActivity attachmentListActivity, UserFeaturesChecker userFeaturesChecker) {
        attachmentListActivity.userFeaturesChecker = userFeaturesChecker;
    }

    public static void injectVaultDataQuery(AttachmentListActivity attachmentListActivity, VaultDataQuery vaultDataQuery) {
        attachmentListActivity.vaultDataQuery = vaultDataQuery;
    }

    /**
     * Setters can be called in any order, since each writes a different field of the activity.
     */
    public static void injectVaultItemLogger(AttachmentListActivity attachmentListActivity, VaultItemLogger vaultItemLogger) {
        attachmentListActivity.vaultItemLogger = vaultItemLogger;
    }
}
