/*
 * Sharing keys, groups, group members, shared items, remote sharing transactions and emergency
 * bundles are read from DataDao and handed back as token arrays through each domain class's
 * fromCursor plus toTokens or toStringArray. Writes go the other way: fromTokens parses the array,
 * then save or DataDao.saveItem stores it. Most removals set SyncState.Deleted and save the record
 * rather than deleting the row. markAllAsClean is the step that purges groups and keys pending
 * deletion and sets modified ones to Synced. List lookups differ on empty results: some return
 * null and others an empty array, as noted per method.
 */
package com.dorlezo.nativeapi;

import android.database.Cursor;

import com.dorlezo.core.CoreProvider;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.domain.emergency.EmergencyBundle;
import com.dorlezo.core.domain.emergency.EmergencyBundleItem;
import com.dorlezo.core.domain.emergency.EmergencyBundleItemContent;
import com.dorlezo.core.domain.sharing.RemoteSharingTransaction;
import com.dorlezo.core.domain.sharing.SharedItem;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.domain.sharing.SharingGroupMember;
import com.dorlezo.core.domain.sharing.SharingKey;
import com.dorlezo.core.domain.sharing.SharingMember;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.CursorUtils;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Static bridge between the sharing and emergency-bundle tables and callers that pass records as
 * String[] token arrays. Every query runs against CurrentSession.getContext(). Most methods log a
 * DorlezoException and return null instead of throwing, so callers must treat null as "failed or
 * not found".
 */
public class SharingNativeDao {
    public static String getSharingGroupForName(String itemUid) {
        String[] itemTokens = new String[0];
        DebugUtils.logMethodEntry(itemTokens);
        DebugUtils.warn("THIS METHOD getSharingGroupForName(String itemuid) HAS NO SENSE !");
        String originObjectUid = new String();
        return originObjectUid;

    }

    /**
     * Parses a key from tokens and stores it, logging and swallowing any DorlezoException from
     * save, so the caller cannot tell whether the key was stored.
     */
    public static void addSharingKey(String[] keyTokens, boolean isFromSync) {
        DebugUtils.logMethodEntry(keyTokens);
        SharingKey tRowItem2SharingKey = SharingKey.fromTokens(keyTokens);
        Logger.debug("-> ADD daoSharingKey : uid : " + tRowItem2SharingKey.getItemUid()
                + " user:" + tRowItem2SharingKey.getUsername()
                + " version:" + tRowItem2SharingKey.getVersion());
        // Each call sets a newly generated uid after parsing, so the stored key gets its own uid
        // whatever the tokens held; adding the same tokens twice gives two different uids.
        tRowItem2SharingKey.setUid(StringUtils.generateUid());
        try {
            // isFromSync is passed straight to save, which decides how the write is treated for
            // syncing.
            tRowItem2SharingKey.save(isFromSync);
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }

    /**
     * Looks up one key by item uid, username and version and returns the first matching row as a
     * string array; null means either no match or a DorlezoException.
     */
    public static String[] getSharingKey(String itemUid, String username, String fromVersion) {
        String[] result = null;
        String[] keyTokens = null;
        Cursor c = null;
        DebugUtils.logMethodEntry(itemUid, username, fromVersion);
        Logger.debug("-> GET daoSharingKey : uid : " + itemUid
                + " user:" + username
                + " version:" + fromVersion);
        try {
            c = DataDao.getInstance().getSharingKey(CurrentSession.getContext(), itemUid, username, fromVersion);
            // getCount is checked before moveToFirst, so an empty cursor goes to the else branch
            // and keyTokens stays null.
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                keyTokens = SharingKey.fromCursor(c).toStringArray();
                CursorUtils.close(c);
                Logger.debug("-> RETRIEVED ITEM: Method end");
            } else {
                CursorUtils.close(c);
                Logger.debug("ERROR NO CORRESPONDING ITEM IN DATABASE");
                Logger.debug("Method end");
            }
            // Runs on both branches, so result is the parsed tokens on a hit and null on a miss.
            result = keyTokens;

        } catch (DorlezoException e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * Stores the login-to-public-key pair in the member key cache; failures are logged and the
     * method returns normally.
     */
    public static void addPublicKeyToCache(String accountLogin, String publicKey) {
        try {
            Logger.info("DataDao", "Storing public key:" + accountLogin + ":" + publicKey);

            DataDao.getInstance().savePublicKeyInCacheForMember(CurrentSession.getContext(), accountLogin, publicKey);

            Logger.info("DataDao", "Storing public key:DONE");
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }


    /**
     * Returns the cached key or null on a DorlezoException; the "Found" log line is written
     * whenever the DataDao call returns, whatever value it gave.
     */
    public static String getPublickKeyFromCache(String accountLogin) {
        String result = null;

        Logger.info("DataDao", "Query public key:" + accountLogin);
        try {
            result = DataDao.getInstance().getPublicKeyFromCacheForMember(CurrentSession.getContext(), accountLogin);

            Logger.info("DataDao", "Found public key:" + accountLogin);

        } catch (DorlezoException e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * Unlike most lookups here, a failure gives an empty array rather than null, because
     * auxListCache starts as an empty list.
     */
    public static String[] getAllSharingKeysFromCache() {
        Logger.info("DataDao", "getAllSharingKeysFromCache:");
        List<String> auxListCache = new LinkedList<String>();
        try {
            auxListCache = DataDao.getInstance().getallPublicKeysFromCache(CurrentSession.getContext());
        } catch (DorlezoException e) {
            Logger.error(e);
        }
        // A list of n keys becomes an array of length n; for example three cached keys give a
        // three-element array in list order.
        final String[] resultTokens = auxListCache.toArray(new String[auxListCache.size()]);
        return resultTokens;
    }

	/**
	 * Returns the sharing_member_email of every member row, or null when the cursor is null or
	 * empty.
	 */
	public static String[] getAllSharingUsers() {
		String[] result = null;
		try {
			Cursor c = DataDao.getInstance().getSharingMembers(CurrentSession.getContext());
			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				// The array is sized from getCount and filled by cursor position, which is
				// zero-based, so three rows fill indexes 0, 1 and 2 exactly.
				result = new String[c.getCount()];
				do {
					result[c.getPosition()] = c.getString(c.getColumnIndex("sharing_member_email"));
				} while (c.moveToNext());
			}

            // This close is skipped when getColumnIndex or getString throws a DorlezoException
            // inside the loop.
            CursorUtils.close(c);
        } catch (DorlezoException e) {
            Logger.error(e);
        }

		return result;
	}

    /**
     * The group is converted with toStringArray on a hit; a DorlezoException is only logged as
     * "Method end" and gives null like a miss.
     */
    public static String[] getGroupForUUID(String uuid) {
        DebugUtils.logMethodEntry(uuid);
        String[] result = null;
        try {
            final SharingGroup group = DataDao.getInstance().getSharingGroup(CurrentSession.getContext(), uuid);

            if (group != null) {
                result = group.toStringArray();
                Logger.debug("-> RETRIEVED ITEM: Method end");
            } else {

                Logger.debug("ERROR NO ENTRY WITH THIS UID IN SHARING GROUP TABLE");
                Logger.debug("Method end");
            }
        } catch (DorlezoException e) {
            Logger.debug("Method end");
        }
        return result;
    }

    /**
     * Looks up a sharing key by its own uid rather than by item and user as getSharingKey does.
     */
    public static String[] getKeyForUUID(String uuid) {
        DebugUtils.logMethodEntry(uuid);
        String[] resultTokens = null;
        Cursor c = null;
        SharingKey tRowItem2SharingKey = null;
        try {
            c = DataDao.getInstance().getSharingKeyWithUID(CurrentSession.getContext(), uuid);

            // Set before the row check, so a missing key gives an empty array while only a
            // DorlezoException gives null; callers must handle both.
            resultTokens = new String[0];
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                tRowItem2SharingKey = SharingKey.fromCursor(c);
                resultTokens = tRowItem2SharingKey.toStringArray();
            }

            CursorUtils.close(c);
            Logger.debug("-> RETRIEVED ITEM: Method end");

        } catch (DorlezoException ex) {
            Logger.debug("Method end");
            return null;
        }
        return resultTokens;
    }

    /**
     * Collects the shared_item_sharing_group_uid of every group row that includes the shared
     * object uid.
     */
    public static String[] getGroupUIDsBySharedObjectId(String string) {
        DebugUtils.logMethodEntry(string);
        Cursor c;
        List<String> newArray = new ArrayList<String>();
        String[] result = null;
        try {
            c = DataDao.getInstance().getGroupIncludingSharedItem(CurrentSession.getContext(), string);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                do {
                    newArray.add(c.getString(c.getColumnIndex("shared_item_sharing_group_uid")));
                } while (c.moveToNext());

                CursorUtils.close(c);
                Logger.debug("-> RETRIEVED ITEM: Method end");
            } else {
                CursorUtils.close(c);
                Logger.debug("No groups in database");
                Logger.debug("Method end");
                // No matching group returns null rather than an empty array, the same value a
                // DorlezoException gives.
                return null;
            }
        } catch (DorlezoException e) {
            Logger.debug("Method end");
            return null;
        }
        // Reached only when at least one row was read, so the returned array always has one or
        // more entries.
        result = new String[0];
        result = newArray.toArray(result);
        return result;
    }

	/**
	 * Returns the sharing_group_uid of each group containing the user, or null when there are none
	 * or the query fails.
	 */
	public static String[] getSharingGroupsForOneUser(String username) {
		DebugUtils.logMethodEntry(username);
		String[] result = null;
		try {
			Cursor c = DataDao.getInstance().getSharingGroupsWithUser(CurrentSession.getContext(), username);
			if (c != null && c.getCount() > 0) {
				List<String> newArray = new ArrayList<String>();
				c.moveToFirst();
				do {
					newArray.add(c.getString(c.getColumnIndex("sharing_group_uid")));
				} while (c.moveToNext());

				CursorUtils.close(c);
				Logger.debug("-> RETRIEVED ITEM: Method end");

				result = newArray.toArray(new String[0]);
			} else {
				CursorUtils.close(c);
				Logger.debug("No Data Retrieved = Method end");
			}

		} catch (DorlezoException e) {
			Logger.error(e);
		}

		return result;
	}

	/**
	 * Each member row of the group is compared with accountLogin until one matches. If no row
	 * matches, the method reports "not in the group" and returns null.
	 */
	public static String[] getMemberForGroupUidAndLogin(String uid, String accountLogin) {
		String[] result = null;
		Logger.info("DataDao", "getMemberForGroupUidAndLogin:" + uid + ":" + accountLogin);

		try {
			final Cursor c = DataDao.getInstance().getSharingGroupMembers(CurrentSession.getContext(), uid);
			// moveToFirst returns false on an empty cursor, so that case takes the else branch
			// without reading any row.
			if ((c != null) && c.moveToFirst()) {
				do {
					final String itemLogin = c.getString(c.getColumnIndex("sharing_group_member_email"));
					// itemLogin.equals throws a NullPointerException if the email column is null. That
					// exception is not a DorlezoException, so it escapes this method.
					if (itemLogin.equals(accountLogin)) {
						result = SharingGroupMember.fromCursor(c).toTokens();
					}
				} while ((result == null) && c.moveToNext());
				if (result == null) {
					Logger.debug("DataDao", "Member Not in the group?");
				}
			} else {
				Logger.debug("DataDao", "Group is empty  ?? No members in the group?");
			}
			CursorUtils.close(c);
		} catch (DorlezoException e) {
			Logger.error(e);
		}
		return result;
	}

	/**
	 * Returns the first member row that matches both group id and email, converted with toTokens;
	 * no match or a DorlezoException gives null.
	 */
	public static String[] getMemberByEmailAndGroupId(String email, String groupId) {
		DebugUtils.logMethodEntry(email, groupId);
		String[] result = null;
		try {

			Cursor c = DataDao.getInstance().getSharingGroupMember(CurrentSession.getContext(), groupId, email);
			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				result = SharingGroupMember.fromCursor(c).toTokens();
			}

			CursorUtils.close(c);
			Logger.debug("Method end");
			Logger.debug("-> RETRIEVED ITEM: Method end");
		} catch (DorlezoException e) {
			Logger.debug("Method end");
		}
		return result;
	}

    /**
     * Collects the sharing_group_member_email value of each member row of the group, in cursor
     * order; an empty group or a failure gives null.
     */
    public static String[] getMembersUIDsForGroupId(String uid) {
        DebugUtils.logMethodEntry(uid);
        String[] resultTokens = null;
        try {
            final Cursor c = DataDao.getInstance().getSharingGroupMembers(CurrentSession.getContext(), uid);
            if (c != null && c.getCount() > 0) {
                List<String> membersList = new ArrayList<String>();
                c.moveToFirst();
                do {
                    final String tempResultsUid = c.getString(c.getColumnIndex("sharing_group_member_email"));
                    membersList.add(tempResultsUid);
                } while (c.moveToNext());
                CursorUtils.close(c);
                Logger.debug("-> RETRIEVED ITEM: Method end");
                resultTokens = membersList.toArray(new String[0]);
            } else {
                CursorUtils.close(c);
                Logger.debug("Method end");
            }
        } catch (DorlezoException ex) {
            Logger.debug("Method end");
        }
        return resultTokens;
    }

    /**
     * Parses a bundle and saves it, passing is_shared on to saveItem; no exception is caught here.
     */
    public static void saveEmergencyBundle(String[] bundleTokens, boolean is_shared) {
        DebugUtils.logMethodEntry();
        EmergencyBundle bundle = (EmergencyBundle) EmergencyBundle.fromTokens(bundleTokens);
        // A bundle that is not shared is stored as Synced before saving; a shared bundle keeps the
        // sync state parsed from its tokens.
        if (!is_shared) {
            bundle.setSyncState(SyncState.Synced);
        }
        DataDao.getInstance().saveItem(bundle, is_shared);
    }

    public static String[] getEmergencyBundleForGroup(String uid, boolean is_input_group_id) {
        DebugUtils.logMethodEntry();
        return null;
    }

    /**
     * Parses and saves one bundle item, logging a DorlezoException instead of passing it on.
     */
    public static void saveEmergencyBundleItem(String[] bundleItemTokens) {
        // bundleItemTokens[0] is read before the try, so an empty array throws
        // ArrayIndexOutOfBoundsException that is not caught here.
        DebugUtils.logMethodEntry(bundleItemTokens[0]);
        try {
            EmergencyBundleItem emergencyBundleItem = EmergencyBundleItem.fromTokens(bundleItemTokens);
            emergencyBundleItem.save();
        } catch (DorlezoException e) {
            Logger.debug("Error when saving emergency bundle item");
            Logger.error(e);
        }
    }

    /**
     * Parses and saves one bundle item content record; a DorlezoException is logged and the method
     * returns normally.
     */
    public static void saveEmergencyBundleItemContent(String[] bundleItemTokens) {
        DebugUtils.logMethodEntry();
        try {
            EmergencyBundleItemContent emergencyBundleItem = EmergencyBundleItemContent.fromTokens(bundleItemTokens);
            emergencyBundleItem.save();
        } catch (DorlezoException e) {
            Logger.debug("Error when saving emergency bundle item content");
            Logger.error(e);
        }
    }

    /**
     * Returns the content row at a zero-based position among the bundle's content rows, for
     * example position 2 is the third row, or null when there are no rows or the query fails.
     */
    public static String[] getEmergencyBundleItemContentForBundleItem(String bundleUid, int position) {
        String[] result = null;
        DebugUtils.logMethodEntry();
        Cursor c = null;
        EmergencyBundleItemContent content;
        try {
            c = DataDao.getInstance().getCursorEmergencyBundleItemContentForBundle(CurrentSession.getContext(), bundleUid);
            if (c != null && c.moveToFirst()) {
                // moveToFirst is tried first only to check that the cursor has a row; the read
                // then happens at the requested position.
                c.moveToPosition(position);
                content = EmergencyBundleItemContent.fromCursor(c);
            } else {
                content = null;
            }
        } catch (DorlezoException e) {
            Logger.debug("Error when getting items uids for bundle uid");
            Logger.error(e);
            content = null;
        }
        // Placed after the try so the cursor is closed on the hit, miss and failure paths alike.
        CursorUtils.close(c);
        return content != null ? content.toTokens() : result;
    }

    /**
     * Returns the item uid of each bundle item in list order; null only if the DataDao call
     * throws.
     */
    public static String[] getEmergencyBundleItemUIDSForBundle(String bundleUid) {
        String[] result = null;
        DebugUtils.logMethodEntry();
        try {
            final List<EmergencyBundleItem> list = DataDao.getInstance().getListEmergencyBundleItemsForBundle(CurrentSession.getContext(), bundleUid);
            // An empty list gives an empty array, not null, so zero items and a failed query can
            // be told apart.
            result = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                EmergencyBundleItem bundleItem = list.get(i);
                result[i] = bundleItem.getItemUid();
            }
        } catch (DorlezoException e) {
            Logger.debug("Error when getting items uids for bundle uid");
            Logger.error(e);
        }

        return result;
    }

    /**
     * Counts content rows for the bundle with the same query as
     * getEmergencyBundleItemContentForBundleItem, so valid positions for that method run from 0 to
     * this count minus 1; a failure or null cursor counts as 0.
     */
    public static int getMapEntryCountEmergencyBundleItemContentForBundleItem(String bundle_uid_store_item_type) {
        DebugUtils.logMethodEntry();
        int entriesCount = 0;
        Cursor c = null;
        try {
            c = DataDao.getInstance().getCursorEmergencyBundleItemContentForBundle(CurrentSession.getContext(), bundle_uid_store_item_type);
            if(c != null){
                entriesCount = c.getCount();
            }
        } catch (DorlezoException e) {
            Logger.debug("Error when getting items uids for bundle uid");
            Logger.error(e);
        }
        CursorUtils.close(c);
        return entriesCount;
    }

    /**
     * Passes DataDao's array through; a DorlezoException gives null.
     */
    public static String[] getEmergencyBundlesUIDs() {
        DebugUtils.logMethodEntry();
        String[] result = null;
        try {
            result = DataDao.getInstance().getEmergencyBundlesUIDs(CurrentSession.getContext());
        } catch (DorlezoException e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * Soft-deletes a bundle: it is marked Deleted and saved with the flag true instead of having
     * its row removed; an unknown uid does nothing.
     */
    public static void removeEmergencyBundleWithUID(String uid) {
        try {
            DebugUtils.logMethodEntry(uid);
            EmergencyBundle emergencyBundle = DataDao.getInstance().getEmergencyBundleWithUID(CurrentSession.getContext(), uid);
            if (emergencyBundle != null) {
                emergencyBundle.setSyncState(SyncState.Deleted);
                DataDao.getInstance().saveItem(emergencyBundle, true);
            }
            Logger.debug("-> REMOVED ITEM: Method end");
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }

    /**
     * Returns the bundle as toStringArray output, or null when it is missing or the lookup fails.
     */
    public static String[] getEmergencyBundleWithUID(String uid) {
        DebugUtils.logMethodEntry();
        String[] result = null;
        try {
            EmergencyBundle emergencyBundle = DataDao.getInstance().getEmergencyBundleWithUID(CurrentSession.getContext(), uid);
            if(emergencyBundle != null){
                result = emergencyBundle.toStringArray();
            }
        } catch (DorlezoException e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * Looks up one item inside the given bundle and returns its tokens, or null when it is not in
     * that bundle or the lookup fails.
     */
    public static String[] getEmergencyBundleItemHavingUID(String uid, String item_uid) {
        DebugUtils.logMethodEntry();
        String[] result = null;
        try {
            EmergencyBundleItem emergencyBundleItem = DataDao.getInstance().getEmergencyBundleItemHavingUIDInBundle(CurrentSession.getContext(), uid, item_uid);
            if(emergencyBundleItem != null){
                result = emergencyBundleItem.toTokens();
            }
        } catch (DorlezoException e) {
            Logger.debug("Error when getting items uids for bundle uid");
            Logger.error(e);
        }
        return result;
    }

    /**
     * Removes a single item from a bundle through DataDao directly rather than by marking it
     * Deleted.
     */
    public static void removeEmergencyBundleItemWithUIDFromBundle(String uid, String item_uid) {
        try {
            DebugUtils.logMethodEntry(uid);
            DataDao.getInstance().deleteBundleItemFromBundle(CurrentSession.getContext(), uid, item_uid);
            Logger.debug("-> REMOVED EMERGENCY BUNDLE ITEM: Method end");
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }

    /**
     * Removes every item of the bundle in one DataDao call; the bundle itself is left in place.
     */
    public static void removeAllEmergencyBundleItemsForBundle(String bundleUid) {
        try {
            DebugUtils.logMethodEntry(bundleUid);
            DataDao.getInstance().deleteAllBundleItemFromBundle(CurrentSession.getContext(), bundleUid);
            Logger.debug("-> REMOVED ALL EMERGENCY BUNDLE ITEM: Method end");
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }


    /**
     * A pending sync is cancelled before a new sync is started with true; the provider is looked
     * up from the session separately for each call.
     */
    public static void triggerSync() {
        DebugUtils.logMethodEntry();
        CoreProvider.forSession(CurrentSession.getContext()).cancelPendingSync();
        CoreProvider.forSession(CurrentSession.getContext()).sync(CurrentSession.getContext(), true);
    }

    /**
     * Marks every key stored for the item as Deleted and saves each with isFromCore, so the keys
     * stay in the table until markAllAsClean purges them.
     */
    public static void removeSharingKeyForObject(String uid, boolean isFromCore) {
        DebugUtils.logMethodEntry();
        try {
            Cursor c = DataDao.getInstance().getSharingKeysForItem(CurrentSession.getContext(), uid);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                do {
                    SharingKey tRowItem2SharingKey = SharingKey.fromCursor(c);
                    tRowItem2SharingKey.setSyncState(SyncState.Deleted);
                    DataDao.getInstance().saveItem(tRowItem2SharingKey, isFromCore);
                } while (c.moveToNext());
            }
            CursorUtils.close(c);
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }

    /**
     * Parses and saves a remote transaction; no exception is caught, so a save failure reaches the
     * caller, unlike saveSharingUnwantedItem, which saves the same type and logs the failure.
     */
    public static void saveRemoteSharedTransaction(String[] value) {
        DebugUtils.logMethodEntry();
        final RemoteSharingTransaction result = RemoteSharingTransaction.fromTokens(value);
        result.save();
    }

    /**
     * Every row's _id is collected, so the result holds all stored ids, or is null when there
     * are no rows.
     */
    public static String[] getAllRemoteSharingTransactionIds() {
        DebugUtils.logMethodEntry();
        String[] result = null;
        try {
            final Cursor c = DataDao.getInstance().getAllRemoteSharingTransactionIds(CurrentSession.getContext());
            List<String> toReturn = new LinkedList<String>();
            if (c != null && c.moveToFirst()) {
                do {
                    Logger.debug("DataDao", "returning:" + c.getString(c.getColumnIndex("_id")));
                    toReturn.add(c.getString(c.getColumnIndex("_id")));
                } while (c.moveToNext());
                CursorUtils.close(c);
                result = (String[]) toReturn.toArray(new String[0]);
            } else {
                CursorUtils.close(c);
            }

        } catch (DorlezoException e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * An empty cursor is closed and the result stays null.
     */
    public static String[] getRemoteSharingTransaction(String itemUUid, String groupUUid) {
        DebugUtils.logMethodEntry(itemUUid, groupUUid);
        Cursor c = null;
        String[] result = null;
        try {
            c = DataDao.getInstance().getRemoteSharingTransaction(CurrentSession.getContext(), itemUUid, groupUUid);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                final RemoteSharingTransaction result2 = RemoteSharingTransaction.fromCursor(c);
                CursorUtils.close(c);
                result = result2.toTokens();
            } else {
                CursorUtils.close(c);
            }
        } catch (DorlezoException e) {
            Logger.error(e);
        }
        return result;
    }

    public static void deleteRemoteSharingTransaction(String itemUUidInput, String groupUUidInput) {
        DebugUtils.logMethodEntry(itemUUidInput, groupUUidInput);
        // The looked-up tokens, null when no row matched, are passed straight to the token
        // overload below.
        final String[] tempResult = getRemoteSharingTransaction(itemUUidInput, groupUUidInput);
        deleteRemoteSharingTransaction(tempResult);
    }

    /**
     * Rebuilds the transaction from tokens and deletes it, logging a DorlezoException from delete.
     */
    public static void deleteRemoteSharingTransaction(String[] itemTokens) {
        DebugUtils.logMethodEntry(itemTokens);
        final RemoteSharingTransaction result = RemoteSharingTransaction.fromTokens(itemTokens);
        try {
            result.delete();
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }

    /**
     * Runs the same steps as removeSharingKeyForObject; only the logged entry argument differs.
     */
    public static void removeSharingKey(String uid, boolean isFromCore) {
        DebugUtils.logMethodEntry(uid);
        try {
            Cursor c = DataDao.getInstance().getSharingKeysForItem(CurrentSession.getContext(), uid);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                do {
                    SharingKey tRowItem2SharingKey = SharingKey.fromCursor(c);
                    tRowItem2SharingKey.setSyncState(SyncState.Deleted);
                    DataDao.getInstance().saveItem(tRowItem2SharingKey, isFromCore);
                } while (c.moveToNext());
            }
            CursorUtils.close(c);
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }

    /**
     * Returns the uid of the group DataDao reports as auto-created for the object, or null on a
     * DorlezoException.
     */
    public static String getAutoSharingGroupForObjectUid(String objectUid) {
        String result = null;
        DebugUtils.logMethodEntry();
        try {
            result = DataDao.getInstance().getSharingGroupAutoCreatedForItem(CurrentSession.getContext(), objectUid);
        } catch (DorlezoException e) {
            Logger.error(e);
        }
        return result;
    }

	/**
	 * Reads one transaction by database id, deletes it, and returns its tokens, so a second call
	 * with the same id finds nothing.
	 */
	public static String[] getAndRemoveRemoteSharedTransaction(String itemDbId) {
		String[] result = null;
		DebugUtils.logMethodEntry(itemDbId);
		try {
			Logger.debug("About to get remote transaction");
            final Cursor c = DataDao.getInstance().getRemoteSharingTransactionByDbId(CurrentSession.getContext(), itemDbId);

			if ((c != null) && c.moveToFirst()) {
				Logger.debug("c.count =" + c.getCount());
				final RemoteSharingTransaction result2 = RemoteSharingTransaction.fromCursor(c);
				// The cursor is closed before delete, since the transaction has already been
				// copied into result2.
				CursorUtils.close(c);
				result2.delete();
				// Runs only after delete returns, so if delete throws, the row was read but result
				// stays null.
				result  = result2.toTokens();
			} else {
				Logger.debug("no item: " + c);
				CursorUtils.close(c);
			}
		} catch (DorlezoException e) {
			Logger.error(e);
		}
		return result;
	}

    /**
     * Returns the shared_item_item_uid of every item shared in the group, or null when there are
     * none or the query fails.
     */
    public static String[] getShareObjectUIDsForGroupId(String uidIn) {
        DebugUtils.logMethodEntry(uidIn);
        String[] result = null;
        try {
            final Cursor c = DataDao.getInstance().getSharedItemsForGroup(CurrentSession.getContext(), uidIn);
            if (c != null && c.getCount() > 0) {
                List<String> newArray = new ArrayList<String>();
                c.moveToFirst();
                do {
                    newArray.add(c.getString(c.getColumnIndex("shared_item_item_uid")));
                } while (c.moveToNext());
                CursorUtils.close(c);
                Logger.debug("-> RETRIEVED ITEM: Method end");
                result = newArray.toArray(new String[0]);
            } else {
                CursorUtils.close(c);
                Logger.debug("-> NOT RETRIEVED ITEM: Method end");
                Logger.debug("Method end");
            }
        } catch (DorlezoException ex) {
            Logger.error(ex);
        }
        return result;
    }


    /**
     * Marks the group Deleted and saves it with isFromCore instead of removing the row; an unknown
     * uid does nothing.
     */
    public static void removeGroup(String uid, boolean isFromCore) {
        try {
            DebugUtils.logMethodEntry(uid);
            final SharingGroup group = DataDao.getInstance().getSharingGroup(CurrentSession.getContext(), uid);

            if (group != null) {
                group.setSyncState(SyncState.Deleted);
                DataDao.getInstance().saveItem(group, isFromCore);
            }
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }

	/**
	 * Stores the tokens as a RemoteSharingTransaction, the same type saveRemoteSharedTransaction
	 * writes, but logs a DorlezoException instead of passing it on.
	 */
	public static void saveSharingUnwantedItem(String[] bundleTokens) {
        DebugUtils.logMethodEntry(bundleTokens);
        final RemoteSharingTransaction itemToSave = RemoteSharingTransaction.fromTokens(bundleTokens);
        try {
            itemToSave.save();
        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }

    /**
     * Returns the uid of each modified group, the same rows markAllAsClean later sets to Synced.
     */
    public static String[] getModifiedGroupUIDs() {
        String[] result = null;
        try {
            Logger.debug("jni", "getModifiedGroupUIDs");
            Logger.debug("jni", "0");
            Logger.debug("jni", "0");
            Cursor c = DataDao.getInstance().getModifiedSharingGroups(CurrentSession.getContext());
            Logger.debug("jni", "1");
            if (c != null && c.getCount() > 0) {
                Logger.debug("jni", "2");
                List<String> toReturn = new ArrayList<String>();
                c.moveToFirst();
                do {
                    Logger.debug("jni", "3");
                    toReturn.add(c.getString(c.getColumnIndex("uid")));

                    Logger.debug("jni", "returning : " + c.getString(c.getColumnIndex("uid")));
                } while (c.moveToNext());
                Logger.debug("jni", "4");
                CursorUtils.close(c);
                Logger.debug("-> RETRIEVED ITEM: Method end");
                result = (String[]) toReturn.toArray(new String[toReturn.size()]);
            } else {
                Logger.debug("jni", "NO MODIFIED GROUP");
                Logger.debug("jni", "Method end");
                CursorUtils.close(c);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return result;
    }

	/**
	 * flag is never read; the member row gets the group private key set after parsing and before
	 * it is saved.
	 */
	public static void saveGroupMember(String[] tokens, String groupPrivateKey, boolean flag) {
        DebugUtils.logMethodEntry(tokens);
		SharingGroupMember memberDbItem = SharingGroupMember.fromTokens(tokens);
		memberDbItem.setGroupPrivateKey(groupPrivateKey);
        SharingMember selectedMember = new SharingMember(memberDbItem.getMemberLogin());
		try {
			// The member is saved by login first, then the group-member row, so a failure in the
			// first save skips the second.
			selectedMember.save();
			memberDbItem.save();
		} catch (DorlezoException e) {
			Logger.error(e);
		}
	}

	/**
	 * Order matters: groups and keys pending deletion are removed first, so the modified-group and
	 * modified-key scans that follow mark only the remaining rows as Synced.
	 */
	public static void markAllAsClean() {
		DebugUtils.logMethodEntry();
		try {
			List<SharingGroup> listToRemove = DataDao.getInstance().getSharingGroupToDelete(CurrentSession.getContext());
			for (SharingGroup currentItemToRemove : listToRemove) {
				// deleteJniItem takes the record uid and the ordinal of its ItemType2 entry, so
				// reordering that enum changes which type is deleted.
				DataDao.getInstance().deleteJniItem(currentItemToRemove.getUid(),ItemType2.SharingGroup.ordinal());
			}
			List<SharingKey> listToRemove2 = DataDao.getInstance().getSharingKeyToDelete(CurrentSession.getContext());
			for (SharingKey currentItemToRemove : listToRemove2) {
				DataDao.getInstance().deleteJniItem(currentItemToRemove.getUid(),ItemType2.SharingKey.ordinal());
			}
			// Each modified group is rebuilt from its row, set to Synced and saved with false.
			Cursor listItems = DataDao.getInstance().getModifiedSharingGroups(CurrentSession.getContext());
            if (listItems != null && listItems.getCount() > 0) {
                listItems.moveToFirst();
                do {
                    SharingGroup currentItem = SharingGroup.fromCursor(listItems);
                    currentItem.setSyncState(SyncState.Synced);
                    DataDao.getInstance().saveItem(currentItem,false);
                } while (listItems.moveToNext());
            }
            CursorUtils.close(listItems);

            // Modified keys are fetched with false here, while getAllModifiedSharingKeysUids
            // passes true, so the two calls may return different rows.
            Cursor listItems2 = DataDao.getInstance().getModifiedSharingKeys(CurrentSession.getContext(),false);
            if (listItems2 != null && listItems2.getCount() > 0) {
                listItems2.moveToFirst();
                do {
                    SharingKey currentItem = SharingKey.fromCursor(listItems2);
                    currentItem.setSyncState(SyncState.Synced);
                    DataDao.getInstance().saveItem(currentItem,false);
                } while (listItems2.moveToNext());
            }
            CursorUtils.close(listItems2);
        } catch (DorlezoException e) {
            Logger.error(e);
        }
		Logger.debug("Method end");
	}
    
     /**
      * Returns the uid of each modified key; an empty result gives an empty array and only a
      * DorlezoException gives null.
      */
     public static String[] getAllModifiedSharingKeysUids() {
        DebugUtils.logMethodEntry();
        String[] result = null;
        try {
            final Cursor c = DataDao.getInstance().getModifiedSharingKeys(CurrentSession.getContext(), true);
            List<String> toReturn = new ArrayList<String>();
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                do {
                    toReturn.add(c.getString(c.getColumnIndex("uid")));
                } while (c.moveToNext());
            }

            CursorUtils.close(c);
            Logger.debug("-> RETRIEVED ITEM: Method end");
            
            result = toReturn.toArray(new String[0]);
        } catch (DorlezoException ex) {
            Logger.debug("Method end");
        }
        return result;
    }

    /**
     * The token parsing and group assignment are done, then the item is saved. isFromSync is
     * unused.
     */
    public static void saveSharedObject(String[] objectTokens, String groupUid, boolean isFromSync) {
        DebugUtils.logMethodEntry();
        SharedItem result = SharedItem.fromTokens(objectTokens);
        result.setGroupUid(groupUid);
        result.save();
    }

    /**
     * Returns the first shared item matching both item uid and group uid as tokens, or null when
     * there is no match or the query fails.
     */
    public static String[] getSharedObjectByUID(String uid, String groupUid) {
        DebugUtils.logMethodEntry(uid, groupUid);
        String[] result = null;
        try {
            final Cursor c = DataDao.getInstance().getSharedItemWithUID(CurrentSession.getContext(), uid, groupUid);

            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                SharedItem sharedItem = SharedItem.fromCursor(c);
                result = sharedItem.toTokens();
            }

            CursorUtils.close(c);
            Logger.debug("Method end");
            Logger.debug("-> RETRIEVED ITEM: Method end");
        } catch (DorlezoException ex) {
            Logger.error(ex);
        }
        return result;
    }

    /**
     * Saves only the group row parsed from the tokens; member rows are stored separately through
     * saveGroupMember.
     */
    public static void saveGroupWithoutMemberLists(String[] objectTokens, boolean isFromSync) {
        SharingGroup tRowItem2SharingGroup = SharingGroup.fromTokens(objectTokens);
        DataDao.getInstance().saveItem(tRowItem2SharingGroup, isFromSync);
        Logger.debug("-> SAVED ITEM: saveGroupWithoutMemberLists Method end");
    }

    /**
     * Returns every sharing key uid; toReturn stays null for an empty or null cursor, so that case
     * returns null instead of an empty array.
     */
    public static String[] getAllSharedKeyUIDs() {
        DebugUtils.logMethodEntry();
        String[] result = null;
        try {
            final Cursor c = DataDao.getInstance().getSharingKeysUIDs(CurrentSession.getContext());

            List<String> toReturn = null;
            if (c != null && c.getCount() > 0) {
                toReturn = new ArrayList<String>();
                c.moveToFirst();
                do {
                    toReturn.add(c.getString(c.getColumnIndex("uid")));
                } while (c.moveToNext());
            }

            CursorUtils.close(c);
            Logger.debug("Method end");
            if (toReturn == null) {
                Logger.debug("-> RETRIEVED NO ITEM: Method end");
            } else {
                Logger.debug("-> RETRIEVED ITEM: Method end");
                result = toReturn.toArray(new String[0]);
            }
        } catch (DorlezoException ex) {
            Logger.error(ex);
        }
        return result;
    }

    /**
     * Returns the uid of every sharing group, or null when there are none or the query fails.
     */
    public static String[] getAllGroupUIDs() {
        String[] result = null;
        DebugUtils.logMethodEntry();
        try {
            Cursor c = DataDao.getInstance().getSharingGroups(CurrentSession.getContext());
            if (c != null && c.getCount() > 0) {
                List<String> newArray = new ArrayList<String>();
                c.moveToFirst();
                do {
                    newArray.add(c.getString(c.getColumnIndex("uid")));
                } while (c.moveToNext());

                CursorUtils.close(c);
                Logger.debug("-> RETRIEVED ITEM: Method end");

                result = newArray.toArray(new String[0]);
            } else {
                CursorUtils.close(c);
                Logger.debug("NO DATA TO FETCH; Method end");
            }
        } catch (DorlezoException e) {
            Logger.error(e);
        }

        return result;
    }

    /**
     * Only the first key row for the user is used; its public key is returned, or null when the
     * user has no key or the query fails.
     */
    public static String getPublicKeyForUser(String username) {
        DebugUtils.logMethodEntry(username);
        String result = null;
        try {
            final Cursor c = DataDao.getInstance().getSharingKeysForUser(CurrentSession.getContext(), username);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                SharingKey tempResult = SharingKey.fromCursor(c);
                result = tempResult.getPublicKey();
            }

            CursorUtils.close(c);
        } catch (DorlezoException e) {
            Logger.error(e);
        }
        return result;
    }
}
