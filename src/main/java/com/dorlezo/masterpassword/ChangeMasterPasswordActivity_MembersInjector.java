/*
 * Static setters write each injected collaborator of ChangeMasterPasswordActivity straight into
 * its field, one setter per field. The setters share no state and can run in any order. Each one
 * only assigns, so the activity must expose these fields to this package, and it cannot rely on
 * them until injection has run.
 */
package com.dorlezo.masterpassword;

import com.dorlezo.hermes.LogRepository;
import com.dorlezo.lock.LockManager;
import com.dorlezo.navigation.Navigator;
import com.dorlezo.passwordstrength.PasswordStrengthEvaluatorZxcvbn;
import com.dorlezo.session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
public final class ChangeMasterPasswordActivity_MembersInjector implements MembersInjector<ChangeMasterPasswordActivity> {
  @Override
  public void injectMembers(ChangeMasterPasswordActivity instance) {
    throw null;
  }

  /**
   * There is no null check here: a null argument leaves the field null, and a second call
   * overwrites the earlier value.
   */
  public static void injectFeatureAccessChecker(ChangeMasterPasswordActivity instance,
      ChangeMasterPasswordFeatureAccessChecker featureAccessChecker) {
    instance.featureAccessChecker = featureAccessChecker;
  }

  public static void injectLogoutHelper(ChangeMasterPasswordActivity instance,
      ChangeMasterPasswordLogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  public static void injectDataProvider(ChangeMasterPasswordActivity instance,
      ChangeMasterPasswordDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectLockManager(ChangeMasterPasswordActivity instance,
      LockManager lockManager) {
    instance.lockManager = lockManager;
  }

  public static void injectLogRepository(ChangeMasterPasswordActivity instance,
      LogRepository logRepository) {
    instance.logRepository = logRepository;
  }

  /**
   * The default and main dispatchers share the type CoroutineDispatcher, so only the choice
   * between this setter and injectMainDispatcher decides which field gets which dispatcher;
   * swapped arguments still compile.
   */
  public static void injectDefaultDispatcher(ChangeMasterPasswordActivity instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  public static void injectMainDispatcher(ChangeMasterPasswordActivity instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  public static void injectNavigator(ChangeMasterPasswordActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPasswordStrengthEvaluator(ChangeMasterPasswordActivity instance,
      PasswordStrengthEvaluatorZxcvbn passwordStrengthEvaluator) {
    instance.passwordStrengthEvaluator = passwordStrengthEvaluator;
  }

  public static void injectSessionManager(ChangeMasterPasswordActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
